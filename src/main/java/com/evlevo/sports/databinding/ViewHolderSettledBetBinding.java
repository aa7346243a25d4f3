/*
 * Wraps the view_holder_settled_bet layout, whose root must itself be a SettledBetView. inflate
 * creates the layout and hands it to bind, which casts the root and stores that one object twice,
 * as the root and as myBetsBetView. No child lookups happen, so binding cannot fail for a missing
 * id, only for a null or wrongly typed root.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evlevo.sports.R;
import com.evlevo.sports.views.mybets.SettledBetView;

import androidx.viewbinding.ViewBinding;

public final class ViewHolderSettledBetBinding implements ViewBinding {
  @NonNull
  private final SettledBetView rootView;

  @NonNull
  public final SettledBetView myBetsBetView;

  @NonNull
  public static ViewHolderSettledBetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSettledBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_settled_bet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public SettledBetView getRoot() {
    return rootView;
  }

  private ViewHolderSettledBetBinding(@NonNull SettledBetView rootView,
      @NonNull SettledBetView myBetsBetView) {
    this.rootView = rootView;
    this.myBetsBetView = myBetsBetView;
  }

  @NonNull
  public static ViewHolderSettledBetBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is rejected here with a
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SettledBetView myBetsBetView = (SettledBetView) rootView;

    return new ViewHolderSettledBetBinding((SettledBetView) rootView, myBetsBetView);
  }
}
