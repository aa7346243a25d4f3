/*
 * Binds the view_event_filter layout: a ConstraintLayout holding two TabLayout rows, each paired
 * with a divider View. inflate produces the view tree, and bind looks up the four children in a
 * fixed order: primary divider, primary tabs, secondary divider, secondary tabs. The dividers are
 * typed as plain View, so any view class at those ids satisfies their lookups. Only a binding with
 * all four children found is ever constructed.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlevo.sports.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewEventFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View primaryDivider;

  @NonNull
  public final TabLayout primaryFilterTabs;

  @NonNull
  public final View secondaryDivider;

  @NonNull
  public final TabLayout secondaryFilterTabs;

  private ViewEventFilterBinding(@NonNull ConstraintLayout rootView, @NonNull View primaryDivider,
      @NonNull TabLayout primaryFilterTabs, @NonNull View secondaryDivider,
      @NonNull TabLayout secondaryFilterTabs) {
    this.rootView = rootView;
    this.primaryDivider = primaryDivider;
    this.primaryFilterTabs = primaryFilterTabs;
    this.secondaryDivider = secondaryDivider;
    this.secondaryFilterTabs = secondaryFilterTabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventFilterBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, the parent only shapes the root's layout params; it is not added
    // here.
    View root = inflater.inflate(R.layout.view_event_filter, parent, false);
    // A null parent combined with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventFilterBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in declaration order, and the first failure breaks out. If both tab rows are
    // missing, the error names primary_filter_tabs, and the secondary ids are never checked.
    missingId: {
      id = R.id.primary_divider;
      View primaryDivider = ViewBindings.findChildViewById(rootView, id);
      if (primaryDivider == null) {
        break missingId;
      }

      id = R.id.primary_filter_tabs;
      // The result must be a TabLayout or subclass. Otherwise the assignment from the generic
      // lookup throws ClassCastException instead of reaching the null check.
      TabLayout primaryFilterTabs = ViewBindings.findChildViewById(rootView, id);
      if (primaryFilterTabs == null) {
        break missingId;
      }

      id = R.id.secondary_divider;
      View secondaryDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondaryDivider == null) {
        break missingId;
      }

      id = R.id.secondary_filter_tabs;
      TabLayout secondaryFilterTabs = ViewBindings.findChildViewById(rootView, id);
      if (secondaryFilterTabs == null) {
        break missingId;
      }

      // The root is cast, not searched for, so its type must be ConstraintLayout.
      return new ViewEventFilterBinding((ConstraintLayout) rootView, primaryDivider,
          primaryFilterTabs, secondaryDivider, secondaryFilterTabs);
    }
    // Reached only after a break, with id naming the first missing child. getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
