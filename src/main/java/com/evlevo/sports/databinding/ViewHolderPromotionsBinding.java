/*
 * Wraps the promotions row, whose root is a PromoCarousel and which exposes only getRoot. Inflate
 * creates view_holder_promotions and hands the root to bind. Bind rejects a null root with a
 * NullPointerException named rootView and casts anything else, so a root of another type fails
 * with ClassCastException.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.evlevo.sports.R;
import com.evlevo.sports.views.PromoCarousel;

import androidx.viewbinding.ViewBinding;

public final class ViewHolderPromotionsBinding implements ViewBinding {
  @NonNull
  private final PromoCarousel rootView;

  private ViewHolderPromotionsBinding(@NonNull PromoCarousel rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PromoCarousel getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here means the view is attached only through the addView call below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_promotions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderPromotionsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewHolderPromotionsBinding((PromoCarousel) rootView);
  }
}
