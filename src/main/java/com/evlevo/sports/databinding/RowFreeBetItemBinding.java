/*
 * Binds the free-bet item row: a FrameLayout root, a ConstraintLayout main layout, an apply
 * button, an image, and title and detail labels. The inflate overloads inflate the layout and pass
 * its root to bind. bind resolves the five children in field order and constructs the binding only
 * after all are found. The resulting fields are final and non-null, and they expose the children
 * directly rather than through nested bindings.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlevo.sports.R;

import d.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class RowFreeBetItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button rowFreeBetItemApplyButton;

    @NonNull
    public final TextView rowFreeBetItemDetailLabel;

    @NonNull
    public final ImageView rowFreeBetItemFreeImage;

    /**
     * A child found by ID, not the root itself; getRoot returns the FrameLayout.
     */
    @NonNull
    public final ConstraintLayout rowFreeBetItemMainLayout;

    @NonNull
    public final TextView rowFreeBetItemTitleLabel;

    @NonNull
    public static RowFreeBetItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The row is created without parent layout params and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowFreeBetItemBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the row as the inflate result, so bind receives the FrameLayout
        // root. Attaching happens below only if requested, and parent is then required to be
        // non-null.
        View root = inflater.inflate(R.layout.row_free_bet_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    private RowFreeBetItemBinding(@NonNull FrameLayout rootView,
            @NonNull Button rowFreeBetItemApplyButton, @NonNull TextView rowFreeBetItemDetailLabel,
            @NonNull ImageView rowFreeBetItemFreeImage,
            @NonNull ConstraintLayout rowFreeBetItemMainLayout,
            @NonNull TextView rowFreeBetItemTitleLabel) {
        this.rootView = rootView;
        this.rowFreeBetItemApplyButton = rowFreeBetItemApplyButton;
        this.rowFreeBetItemDetailLabel = rowFreeBetItemDetailLabel;
        this.rowFreeBetItemFreeImage = rowFreeBetItemFreeImage;
        this.rowFreeBetItemMainLayout = rowFreeBetItemMainLayout;
        this.rowFreeBetItemTitleLabel = rowFreeBetItemTitleLabel;
    }

    @NonNull
    public static RowFreeBetItemBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.row_free_bet_item_apply_button;
            // If a view with this ID is not a Button, the cast throws ClassCastException instead
            // of the missing-view exception.
            Button rowFreeBetItemApplyButton = (Button) ViewFinder.findChildViewById(id, rootView);
            if (rowFreeBetItemApplyButton == null) {
                break missingId;
            }

            id = R.id.row_free_bet_item_detail_label;
            TextView rowFreeBetItemDetailLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (rowFreeBetItemDetailLabel == null) {
                break missingId;
            }

            id = R.id.row_free_bet_item_free_image;
            ImageView rowFreeBetItemFreeImage = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (rowFreeBetItemFreeImage == null) {
                break missingId;
            }

            id = R.id.row_free_bet_item_main_layout;
            // This is the fourth of five lookups, so if the main layout is missing the title label
            // is never searched for.
            ConstraintLayout rowFreeBetItemMainLayout = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
            if (rowFreeBetItemMainLayout == null) {
                break missingId;
            }

            id = R.id.row_free_bet_item_title_label;
            TextView rowFreeBetItemTitleLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (rowFreeBetItemTitleLabel == null) {
                break missingId;
            }

            // The cast of the root to FrameLayout runs last. A root of another type throws
            // ClassCastException only after all five children are found.
            return new RowFreeBetItemBinding((FrameLayout) rootView, rowFreeBetItemApplyButton, rowFreeBetItemDetailLabel, rowFreeBetItemFreeImage, rowFreeBetItemMainLayout, rowFreeBetItemTitleLabel);
        }
        // id holds the failing lookup. For example, with the button and detail label present and
        // the image missing, the message names row_free_bet_item_free_image.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
