/*
 * Gives typed access to a layout whose root view is itself the promo banners RecyclerView, so
 * there is no child lookup. Both inflate overloads end in bind, which null-checks and casts the
 * root. The finished binding holds that one view under two fields.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.evlevo.sports.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for view_promo_carousel, whose root view is the promo banners list.
 */
public final class ViewPromoCarouselBinding implements ViewBinding {
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView rootView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView promoBannersList;

    @NonNull
    public static ViewPromoCarouselBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the inflater has no parent to build layout params from, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPromoCarouselBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attach is always false here. The view is added by hand below, so attachToParent true
        // with a null parent fails at addView.
        android.view.View root = inflater.inflate(R.layout.view_promo_carousel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public androidx.recyclerview.widget.RecyclerView getRoot() {
        return rootView;
    }

    private ViewPromoCarouselBinding(
            @NonNull androidx.recyclerview.widget.RecyclerView rootView,
            @NonNull androidx.recyclerview.widget.RecyclerView promoBannersList) {
        this.rootView = rootView;
        this.promoBannersList = promoBannersList;
    }

    @NonNull
    public static ViewPromoCarouselBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at runtime, so a null root is rejected here with
        // the parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The list is the root itself. A root of any other type throws ClassCastException here
        // instead of a missing-view error.
        androidx.recyclerview.widget.RecyclerView promoBannersList = (androidx.recyclerview.widget.RecyclerView) rootView;

        return new ViewPromoCarouselBinding((androidx.recyclerview.widget.RecyclerView) rootView,
                promoBannersList);
    }
}
