/*
 * Binds the selection status layout: a FrameLayout root holding a background FrameLayout and a
 * status ImageView. Both inflate overloads inflate the layout and hand its root to bind. bind
 * looks up the two children in a fixed order and builds the binding only when both are found.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.evlevo.sports.R;

import d.ViewLookup;

import androidx.viewbinding.ViewBinding;

public final class ViewSelectionStatusBinding implements ViewBinding {
    @NonNull
    private final android.widget.FrameLayout rootView;

    @NonNull
    public final android.widget.FrameLayout myBetsSelectionStatusBackground;

    @NonNull
    public final android.widget.ImageView myBetsStatusImage;

    @NonNull
    public static ViewSelectionStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated without parent layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSelectionStatusBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is used here only for layout params. Attaching is done by the addView below,
        // so attachToParent true requires a non-null parent.
        android.view.View root = inflater.inflate(R.layout.view_selection_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    private ViewSelectionStatusBinding(@NonNull android.widget.FrameLayout rootView,
            @NonNull android.widget.FrameLayout myBetsSelectionStatusBackground,
            @NonNull android.widget.ImageView myBetsStatusImage) {
        this.rootView = rootView;
        this.myBetsSelectionStatusBackground = myBetsSelectionStatusBackground;
        this.myBetsStatusImage = myBetsStatusImage;
    }

    @NonNull
    public static ViewSelectionStatusBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        missingId: {
            // The lookups run background first, then image. id always holds the id being checked,
            // so a break reports the first missing one. For example, a layout lacking both views
            // reports the background id.
            id = R.id.my_bets_selection_status_background;
            android.widget.FrameLayout myBetsSelectionStatusBackground = (android.widget.FrameLayout) ViewLookup.findChildViewById(id, rootView);
            if (myBetsSelectionStatusBackground == null) {
                break missingId;
            }

            // Reached only when the background exists. A view with this id that is not an
            // ImageView throws ClassCastException, not the missing-view error.
            id = R.id.my_bets_status_image;
            android.widget.ImageView myBetsStatusImage = (android.widget.ImageView) ViewLookup.findChildViewById(id, rootView);
            if (myBetsStatusImage == null) {
                break missingId;
            }

            // The root is cast last, after both children are found. A non-FrameLayout root fails
            // here with ClassCastException.
            return new ViewSelectionStatusBinding((android.widget.FrameLayout) rootView, myBetsSelectionStatusBackground, myBetsStatusImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
