/*
 * Connects the row_page_unavailable layout, whose root is a LinearLayout, to its title and
 * description labels. inflate builds the tree and hands it to bind. bind finds both labels by ID,
 * description first, and throws an error naming whichever one is missing first.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evlevo.sports.R;

import d.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class RowPageUnavailableBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView pageUnavailableDescriptionLabel;

    @NonNull
    public final TextView pageUnavailableTitleLabel;

    private RowPageUnavailableBinding(@NonNull LinearLayout rootView,
            @NonNull TextView pageUnavailableDescriptionLabel,
            @NonNull TextView pageUnavailableTitleLabel) {
        this.rootView = rootView;
        this.pageUnavailableDescriptionLabel = pageUnavailableDescriptionLabel;
        this.pageUnavailableTitleLabel = pageUnavailableTitleLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowPageUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated without attaching so the layout root comes back. Adding it to parent is
     * then done by hand, which needs a non-null parent whenever attachToParent is true.
     */
    @NonNull
    public static RowPageUnavailableBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_page_unavailable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If both labels are missing, the error names page_unavailable_description_label, because that
     * lookup runs first and breaks out before the title is checked.
     */
    @NonNull
    public static RowPageUnavailableBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.page_unavailable_description_label;
            TextView pageUnavailableDescriptionLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (pageUnavailableDescriptionLabel == null) {
                break missingId;
            }
            id = R.id.page_unavailable_title_label;
            TextView pageUnavailableTitleLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (pageUnavailableTitleLabel == null) {
                break missingId;
            }
            // Casting the root to LinearLayout throws ClassCastException if the root has another
            // type, even when both labels were found.
            return new RowPageUnavailableBinding((LinearLayout) rootView, pageUnavailableDescriptionLabel, pageUnavailableTitleLabel);
        }
        // id still holds the ID of the lookup that failed, and getResourceName turns it into its
        // full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
