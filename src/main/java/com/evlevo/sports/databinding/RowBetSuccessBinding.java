/*
 * Binds the bet-success row layout, a ConstraintLayout holding an icon and a text label, to typed
 * fields. Inflation always ends in bind, which looks up the icon and then the label. The binding
 * is constructed only when both are present.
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

public final class RowBetSuccessBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView jalvedorSuccessIcon;

    @NonNull
    public final TextView jalvedorSuccessLabel;

    @NonNull
    public static RowBetSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so layout params from a container are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowBetSuccessBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the row itself, which bind needs as its
        // root. parent.addView follows when attachToParent is true, so a null parent is allowed
        // only when it is false.
        View root = inflater.inflate(R.layout.row_bet_success, parent, false);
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

    private RowBetSuccessBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView jalvedorSuccessIcon, @NonNull TextView jalvedorSuccessLabel) {
        this.rootView = rootView;
        this.jalvedorSuccessIcon = jalvedorSuccessIcon;
        this.jalvedorSuccessLabel = jalvedorSuccessLabel;
    }

    @NonNull
    public static RowBetSuccessBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.jalvedor_success_icon;
            // If a child with this ID is not an ImageView, the cast throws ClassCastException
            // rather than the missing-view exception.
            ImageView jalvedorSuccessIcon = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (jalvedorSuccessIcon == null) {
                break missingId;
            }

            id = R.id.jalvedor_success_label;
            TextView jalvedorSuccessLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (jalvedorSuccessLabel == null) {
                break missingId;
            }

            return new RowBetSuccessBinding((ConstraintLayout) rootView, jalvedorSuccessIcon, jalvedorSuccessLabel);
        }
        // For example, if the icon is present and the label is absent, id is left at
        // jalvedor_success_label and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
