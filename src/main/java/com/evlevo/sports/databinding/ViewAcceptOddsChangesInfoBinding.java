/*
 * Binds the accept odds changes info layout, whose root is a CardView, and exposes three of its
 * children plus the root as final fields. Inflation goes through the inflate overloads into bind.
 * bind looks up the children in a fixed order and builds the binding only when all three are
 * non-null; otherwise it throws an exception naming the first missing id.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evlevo.sports.R;

import d.ViewLookup;

public final class ViewAcceptOddsChangesInfoBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView autoAcceptDetail;

    @NonNull
    public final ImageView autoAcceptImage;

    @NonNull
    public final TextView autoAcceptMessage;

    /**
     * Set by bind to the root itself, so it is the same object that getRoot returns.
     */
    @NonNull
    public final CardView oddsChangeInfo;

    private ViewAcceptOddsChangesInfoBinding(@NonNull CardView rootView,
            @NonNull TextView autoAcceptDetail, @NonNull ImageView autoAcceptImage,
            @NonNull TextView autoAcceptMessage, @NonNull CardView oddsChangeInfo) {
        this.rootView = rootView;
        this.autoAcceptDetail = autoAcceptDetail;
        this.autoAcceptImage = autoAcceptImage;
        this.autoAcceptMessage = autoAcceptMessage;
        this.oddsChangeInfo = oddsChangeInfo;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAcceptOddsChangesInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAcceptOddsChangesInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and then calls addView itself, so passing true for
        // attachToParent together with a null parent fails at addView.
        View root = inflater.inflate(R.layout.view_accept_odds_changes_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAcceptOddsChangesInfoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The three lookups stop at the first null result and leave its id in id for the message
        // below. For example, a missing autoAcceptMessage is reported only after the detail and
        // image views were both found.
        missingId: {
            id = R.id.autoAcceptDetail;
            TextView autoAcceptDetail = (TextView) ViewLookup.findChildViewById(id, rootView);
            if (autoAcceptDetail == null) {
                break missingId;
            }

            id = R.id.autoAcceptImage;
            ImageView autoAcceptImage = (ImageView) ViewLookup.findChildViewById(id, rootView);
            if (autoAcceptImage == null) {
                break missingId;
            }

            id = R.id.autoAcceptMessage;
            TextView autoAcceptMessage = (TextView) ViewLookup.findChildViewById(id, rootView);
            if (autoAcceptMessage == null) {
                break missingId;
            }

            // Needs no lookup because the root is reused; a root that is not a CardView throws
            // ClassCastException here.
            CardView oddsChangeInfo = (CardView) rootView;

            return new ViewAcceptOddsChangesInfoBinding((CardView) rootView, autoAcceptDetail,
                    autoAcceptImage, autoAcceptMessage, oddsChangeInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
