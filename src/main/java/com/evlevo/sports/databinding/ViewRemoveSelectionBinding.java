/*
 * Binds the remove-selection layout, whose root FrameLayout holds a child FrameLayout used as the
 * button. Both inflate overloads inflate the layout and pass its root to bind. bind looks the
 * child up by id and either returns a binding holding both views or throws a NullPointerException
 * naming the missing id.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.evlevo.sports.R;

import d.ViewLookup;

import androidx.viewbinding.ViewBinding;

public final class ViewRemoveSelectionBinding implements ViewBinding {
    @NonNull
    private final android.widget.FrameLayout rootView;

    @NonNull
    public final android.widget.FrameLayout removeSelectionButton;

    @NonNull
    public static ViewRemoveSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no parent layout params and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewRemoveSelectionBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation. Attaching happens in the
        // addView below, which needs a non-null parent when attachToParent is true.
        android.view.View root = inflater.inflate(R.layout.view_remove_selection, parent, false);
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

    private ViewRemoveSelectionBinding(
            @NonNull android.widget.FrameLayout rootView,
            @NonNull android.widget.FrameLayout removeSelectionButton) {
        this.rootView = rootView;
        this.removeSelectionButton = removeSelectionButton;
    }

    @NonNull
    public static ViewRemoveSelectionBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        missingId: {
            // id is set before the lookup, so a break leaves it holding this id for the message
            // below.
            id = R.id.remove_selection_button;
            android.widget.FrameLayout removeSelectionButton = (android.widget.FrameLayout) ViewLookup.findChildViewById(id, rootView);
            if (removeSelectionButton == null) {
                break missingId;
            }

            // Reached only when the child exists. The root is cast only now, so a root that is not
            // a FrameLayout throws ClassCastException.
            return new ViewRemoveSelectionBinding((android.widget.FrameLayout) rootView, removeSelectionButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
