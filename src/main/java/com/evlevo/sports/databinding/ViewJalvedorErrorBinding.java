/*
 * Inflates or wraps the view_jalvedor_error layout and binds its ConstraintLayout root to the two
 * children it needs. bind looks up the icon first and then the label. If either lookup returns
 * null it throws a NullPointerException naming that ID; otherwise it builds the binding through
 * the private constructor.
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

/**
 * Holds the icon and message label of the view_jalvedor_error layout. Both are required, and
 * instances come only from bind.
 */
public final class ViewJalvedorErrorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView jalvedorErrorIcon;

    @NonNull
    public final TextView jalvedorErrorLabel;

    @NonNull
    public static ViewJalvedorErrorBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return ViewJalvedorErrorBinding.inflate(layoutInflater, null, false);
    }

    /**
     * The inflater never attaches, so it returns the layout root that bind expects. When
     * attachToParent is true the root is added here by hand, which needs a non-null viewGroup.
     */
    @NonNull
    public static ViewJalvedorErrorBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                  ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.view_jalvedor_error, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return ViewJalvedorErrorBinding.bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ViewJalvedorErrorBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ImageView jalvedorErrorIcon, @NonNull TextView jalvedorErrorLabel) {
        this.rootView = rootView;
        this.jalvedorErrorIcon = jalvedorErrorIcon;
        this.jalvedorErrorLabel = jalvedorErrorLabel;
    }

    @NonNull
    public static ViewJalvedorErrorBinding bind(@NonNull View view) {
        // With the icon missing the label is never looked up, so the error names only
        // jalvedor_error_icon even if both are absent.
        int id = R.id.jalvedor_error_icon;
        ImageView errorIcon = (ImageView) ViewFinder.findChildViewById(id, view);
        if (errorIcon != null) {
            id = R.id.jalvedor_error_label;
            TextView errorLabel = (TextView) ViewFinder.findChildViewById(id, view);
            if (errorLabel != null) {
                // The root is cast only after both children were found, and a root of another
                // class throws ClassCastException instead.
                return new ViewJalvedorErrorBinding((ConstraintLayout) view, errorIcon, errorLabel);
            }
        }
        String rst = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(rst));
    }
}
