package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.evlevo.sports.R;
import com.evlevo.sports.views.JalvedorErrorView;

import androidx.viewbinding.ViewBinding;

/**
 * The layout is one JalvedorErrorView, so no child lookups are needed and only the root's type can
 * fail.
 */
public final class RowGeneralErrorBinding implements ViewBinding {
    @NonNull
    private final JalvedorErrorView rootView;

    @NonNull
    public final JalvedorErrorView errorLabel;

    @NonNull
    public static RowGeneralErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowGeneralErrorBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; attachment, if asked for, happens on the next line.
        View root = inflater.inflate(R.layout.row_general_error, parent, false);
        if (attachToParent) {
            // Throws if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public JalvedorErrorView getRoot() {
        return rootView;
    }

    private RowGeneralErrorBinding(@NonNull JalvedorErrorView rootView,
            @NonNull JalvedorErrorView errorLabel) {
        this.rootView = rootView;
        this.errorLabel = errorLabel;
    }

    @NonNull
    public static RowGeneralErrorBinding bind(@NonNull View rootView) {
        // This explicit null check stands in for the missing-ID path other bindings use, and fails
        // with "rootView" as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        JalvedorErrorView jalvedorErrorView = (JalvedorErrorView) rootView;
        // rootView and errorLabel end up as the same object; the cast throws if the root is not a
        // JalvedorErrorView.
        return new RowGeneralErrorBinding((JalvedorErrorView) rootView, jalvedorErrorView);
    }
}
