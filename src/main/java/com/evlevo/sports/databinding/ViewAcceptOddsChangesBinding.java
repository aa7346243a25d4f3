/*
 * Binds the accept odds changes layout: a ConstraintLayout root holding a CardView, an ImageView,
 * three TextViews, a LinearLayout and a ToggleButton, each exposed as a final field. The inflate
 * overloads inflate the layout and pass its root to bind, which looks up the seven children in a
 * fixed order and null-checks each one. Only after all seven are found does bind build the binding
 * through the private constructor. The root is exposed twice, through getRoot and as
 * viewAcceptOddsChanges, and both refer to the same object.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evlevo.sports.R;

import d.ViewLookup;

public final class ViewAcceptOddsChangesBinding implements ViewBinding {
    /**
     * Same object as viewAcceptOddsChanges, because bind passes the one cast root to both
     * constructor parameters.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView autoAcceptBG;

    @NonNull
    public final TextView autoAcceptDetail;

    @NonNull
    public final ImageView autoAcceptImage;

    @NonNull
    public final TextView autoAcceptMessage;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final ToggleButton toggleAutoAccept;

    /**
     * Not looked up by id: bind takes it from the root, so it can never trigger the missing-view
     * error and always equals getRoot().
     */
    @NonNull
    public final ConstraintLayout viewAcceptOddsChanges;

    /**
     * Stores the eight views without checks. It is reached only from bind, after every looked-up
     * child has proved non-null.
     */
    private ViewAcceptOddsChangesBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView autoAcceptBG, @NonNull TextView autoAcceptDetail,
            @NonNull ImageView autoAcceptImage, @NonNull TextView autoAcceptMessage,
            @NonNull TextView errorText, @NonNull LinearLayout infoLayout,
            @NonNull ToggleButton toggleAutoAccept,
            @NonNull ConstraintLayout viewAcceptOddsChanges) {
        this.rootView = rootView;
        this.autoAcceptBG = autoAcceptBG;
        this.autoAcceptDetail = autoAcceptDetail;
        this.autoAcceptImage = autoAcceptImage;
        this.autoAcceptMessage = autoAcceptMessage;
        this.errorText = errorText;
        this.infoLayout = infoLayout;
        this.toggleAutoAccept = toggleAutoAccept;
        this.viewAcceptOddsChanges = viewAcceptOddsChanges;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAcceptOddsChangesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAcceptOddsChangesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used here only to build layout params. Attaching is done below with addView,
        // which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.view_accept_odds_changes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAcceptOddsChangesBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The seven lookups run in declaration order, and the first one that returns null breaks
        // out with id still set to its id. For example, if autoAcceptBG and autoAcceptDetail are
        // found but autoAcceptImage is not, the error names autoAcceptImage and the remaining four
        // lookups never run.
        missingId: {
            id = R.id.autoAcceptBG;
            // A child of a different view type under this id throws ClassCastException at the
            // cast, before any null check is reached.
            CardView autoAcceptBG = (CardView) ViewLookup.findChildViewById(id, rootView);
            if (autoAcceptBG == null) {
                break missingId;
            }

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

            id = R.id.errorText;
            TextView errorText = (TextView) ViewLookup.findChildViewById(id, rootView);
            if (errorText == null) {
                break missingId;
            }

            id = R.id.infoLayout;
            LinearLayout infoLayout = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.toggleAutoAccept;
            ToggleButton toggleAutoAccept = (ToggleButton) ViewLookup.findChildViewById(id, rootView);
            if (toggleAutoAccept == null) {
                break missingId;
            }

            // Taken from the root instead of a lookup, so it adds no step that could break out.
            // The cast fails with ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout viewAcceptOddsChanges = (ConstraintLayout) rootView;

            return new ViewAcceptOddsChangesBinding((ConstraintLayout) rootView, autoAcceptBG, autoAcceptDetail,
                    autoAcceptImage, autoAcceptMessage, errorText, infoLayout, toggleAutoAccept,
                    viewAcceptOddsChanges);
        }
        // id holds the last id assigned before the break, so the message names exactly the child
        // that was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
