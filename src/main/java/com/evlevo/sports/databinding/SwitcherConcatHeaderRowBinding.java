/*
 * Wraps the inflated switcher concat header row layout in an object that holds its
 * ConstraintLayout root and six child views as final fields. Callers either inflate the layout
 * through one of the inflate overloads, which both end in bind, or pass an already inflated root
 * straight to bind. bind looks up each child by id in a fixed order. The private constructor runs
 * only after every lookup has returned a non-null view, so a binding that bind returns never has a
 * null child field. A missing child stops the whole bind with an exception naming the id that
 * failed.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evlevo.sports.R;

import d.ViewLookup;

public final class SwitcherConcatHeaderRowBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. bind casts the given root to ConstraintLayout, so
     * a layout whose top view is another type fails there with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView switcherConcatHeaderAllLabel;

    @NonNull
    public final ImageView switcherConcatHeaderImage;

    @NonNull
    public final TextView switcherConcatHeaderImageLabel;

    @NonNull
    public final ImageView switcherConcatHeaderTickImage;

    @NonNull
    public final TextView switcherConcatHeaderTitleLabel;

    @NonNull
    public final LinearLayout switcherConcatNameLayout;

    /**
     * Private, so bind is the only way to build one. It stores the views as given and checks
     * nothing, because it relies on bind's null checks having already passed.
     */
    private SwitcherConcatHeaderRowBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView switcherConcatHeaderAllLabel, @NonNull ImageView switcherConcatHeaderImage,
            @NonNull TextView switcherConcatHeaderImageLabel,
            @NonNull ImageView switcherConcatHeaderTickImage, @NonNull TextView switcherConcatHeaderTitleLabel,
            @NonNull LinearLayout switcherConcatNameLayout) {
        this.rootView = rootView;
        this.switcherConcatHeaderAllLabel = switcherConcatHeaderAllLabel;
        this.switcherConcatHeaderImage = switcherConcatHeaderImage;
        this.switcherConcatHeaderImageLabel = switcherConcatHeaderImageLabel;
        this.switcherConcatHeaderTickImage = switcherConcatHeaderTickImage;
        this.switcherConcatHeaderTitleLabel = switcherConcatHeaderTitleLabel;
        this.switcherConcatNameLayout = switcherConcatNameLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SwitcherConcatHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to create layout params from, so the
        // returned root is detached and gets no params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SwitcherConcatHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true. Passing
        // parent still lets it build layout params that fit that container, and the attaching is
        // then done by hand just below. When attachToParent is true, parent must be non-null,
        // because addView is called on it.
        View root = inflater.inflate(R.layout.switcher_concat_header_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so if a child is missing the exception is thrown
        // while the root is already a child of parent.
        return bind(root);
    }

    @NonNull
    public static SwitcherConcatHeaderRowBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each failed null check breaks out of this labelled block to the throw below, and id
        // still holds the id of the lookup that failed; the normal exit is the return inside the
        // block. For example, if the all label is found but the image is not, id is
        // switcher_concat_header_image when the block is left, and the later four lookups never
        // run.
        missingId: {
            id = R.id.switcher_concat_header_all_label;
            // The cast happens before the null check, so a view of the wrong type under this id
            // throws ClassCastException instead of the missing-view error.
            TextView switcherConcatHeaderAllLabel = (TextView) ViewLookup.findChildViewById(id, rootView);
            if (switcherConcatHeaderAllLabel == null) {
                break missingId;
            }

            id = R.id.switcher_concat_header_image;
            ImageView switcherConcatHeaderImage = (ImageView) ViewLookup.findChildViewById(id, rootView);
            if (switcherConcatHeaderImage == null) {
                break missingId;
            }

            id = R.id.switcher_concat_header_image_label;
            TextView switcherConcatHeaderImageLabel = (TextView) ViewLookup.findChildViewById(id, rootView);
            if (switcherConcatHeaderImageLabel == null) {
                break missingId;
            }

            id = R.id.switcher_concat_header_tick_image;
            ImageView switcherConcatHeaderTickImage = (ImageView) ViewLookup.findChildViewById(id, rootView);
            if (switcherConcatHeaderTickImage == null) {
                break missingId;
            }

            id = R.id.switcher_concat_header_title_label;
            TextView switcherConcatHeaderTitleLabel = (TextView) ViewLookup.findChildViewById(id, rootView);
            if (switcherConcatHeaderTitleLabel == null) {
                break missingId;
            }

            id = R.id.switcher_concat_name_layout;
            LinearLayout switcherConcatNameLayout = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
            if (switcherConcatNameLayout == null) {
                break missingId;
            }

            return new SwitcherConcatHeaderRowBinding((ConstraintLayout) rootView,
                    switcherConcatHeaderAllLabel, switcherConcatHeaderImage, switcherConcatHeaderImageLabel,
                    switcherConcatHeaderTickImage, switcherConcatHeaderTitleLabel, switcherConcatNameLayout);
        }
        // getResourceName gives the full package:type/entry form, so the message reads like
        // "Missing required view with ID: <package>:id/switcher_concat_header_image".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
