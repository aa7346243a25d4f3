/*
 * Binds the accounts-connected dialog layout, whose root is a ConstraintLayout, to three typed
 * children. These are an acknowledge control, an ellipse image and a more-info text. inflate
 * builds the layout and calls bind. bind requires all three children and throws a
 * NullPointerException naming the first absent one. Callers therefore either get a fully populated
 * binding or an exception.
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

public final class DialogWbAccountsConnectedBinding implements ViewBinding {
    /**
     * getRoot returns this field typed as ConstraintLayout, so callers can use constraint-specific
     * APIs without casting.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView accountsConnectedAcknowledgeCta;

    @NonNull
    public final ImageView accountsConnectedEllipseImage;

    @NonNull
    public final TextView accountsConnectedMoreInfo;

    private DialogWbAccountsConnectedBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView accountsConnectedAcknowledgeCta,
            @NonNull ImageView accountsConnectedEllipseImage,
            @NonNull TextView accountsConnectedMoreInfo) {
        this.rootView = rootView;
        this.accountsConnectedAcknowledgeCta = accountsConnectedAcknowledgeCta;
        this.accountsConnectedEllipseImage = accountsConnectedEllipseImage;
        this.accountsConnectedMoreInfo = accountsConnectedMoreInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWbAccountsConnectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWbAccountsConnectedBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated root as the view bound below, whatever attachToParent says.
        // Attaching needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_wb_accounts_connected, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWbAccountsConnectedBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // The acknowledge control is a TextView, not a Button. A Button under this id would
            // still pass, since Button extends TextView.
            id = R.id.accounts_connected_acknowledge_cta;
            TextView accountsConnectedAcknowledgeCta = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (accountsConnectedAcknowledgeCta == null) {
                break missingId;
            }

            id = R.id.accounts_connected_ellipse_image;
            ImageView accountsConnectedEllipseImage = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (accountsConnectedEllipseImage == null) {
                break missingId;
            }

            id = R.id.accounts_connected_more_info;
            TextView accountsConnectedMoreInfo = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (accountsConnectedMoreInfo == null) {
                break missingId;
            }

            // Cast after the three lookups succeed. A root of another layout type throws
            // ClassCastException here.
            return new DialogWbAccountsConnectedBinding((ConstraintLayout) rootView,
                    accountsConnectedAcknowledgeCta, accountsConnectedEllipseImage,
                    accountsConnectedMoreInfo);
        }
        // Converts the failed id to its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
