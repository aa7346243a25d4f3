/*
 * Binds view_holder_config_tabs, whose root view is itself a TabView, and exposes no child views.
 * inflate inflates the layout, optionally attaches it to parent, and then bind checks the root for
 * null and casts it.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.evlevo.sports.R;
import com.evlevo.sports.views.TabView;

import androidx.viewbinding.ViewBinding;

public final class ViewHolderConfigTabsBinding implements ViewBinding {
  @NonNull
  private final TabView rootView;

  private ViewHolderConfigTabsBinding(@NonNull TabView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TabView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderConfigTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderConfigTabsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the TabView root rather than parent.
    View root = inflater.inflate(R.layout.view_holder_config_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderConfigTabsBinding bind(@NonNull View rootView) {
    // Casting null to TabView would not throw, so this check is what rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be a TabView or a subclass of it; anything else throws a
    // ClassCastException here.
    return new ViewHolderConfigTabsBinding((TabView) rootView);
  }
}
