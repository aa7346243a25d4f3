/*
 * Binds the main dropdown row, whose ConstraintLayout root holds an icon and a title label. bind
 * looks up the icon and the title, and fills dropdownMainRoot from the root view itself. The
 * binding therefore exposes the root through both that field and getRoot.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlevo.sports.R;

import d.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class RowDropdownMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView dropdownMainIcon;

    /**
     * This is the same object as rootView, not a separate child.
     */
    @NonNull
    public final ConstraintLayout dropdownMainRoot;

    @NonNull
    public final TextView dropdownMainTitleLabel;

    @NonNull
    public static RowDropdownMainBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the row is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowDropdownMainBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is the row's root. When attachToParent is true
        // the row is then added to parent, which must not be null.
        View root = inflater.inflate(R.layout.row_dropdown_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private RowDropdownMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView dropdownMainIcon, @NonNull ConstraintLayout dropdownMainRoot,
            @NonNull TextView dropdownMainTitleLabel) {
        this.rootView = rootView;
        this.dropdownMainIcon = dropdownMainIcon;
        this.dropdownMainRoot = dropdownMainRoot;
        this.dropdownMainTitleLabel = dropdownMainTitleLabel;
    }

    @NonNull
    public static RowDropdownMainBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.dropdown_main_icon;
            ImageView dropdownMainIcon = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (dropdownMainIcon == null) {
                break missingId;
            }

            // Needs no lookup and cannot be missing, and id is not changed. The cast throws
            // ClassCastException if the root is not a ConstraintLayout, before the title label is
            // looked up.
            ConstraintLayout dropdownMainRoot = (ConstraintLayout) rootView;

            id = R.id.dropdown_main_title_label;
            TextView dropdownMainTitleLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (dropdownMainTitleLabel == null) {
                break missingId;
            }

            return new RowDropdownMainBinding((ConstraintLayout) rootView, dropdownMainIcon, dropdownMainRoot, dropdownMainTitleLabel);
        }
        // Only the icon and title lookups can reach here. For example, a missing title label makes
        // the message name dropdown_main_title_label.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
