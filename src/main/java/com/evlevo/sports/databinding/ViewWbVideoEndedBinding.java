/*
 * Binds the video-ended layout, a LinearLayout root holding one go-to-live TextView. inflate
 * builds the tree and calls bind, which finds that single child or throws.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evlevo.sports.R;

import d.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ViewWbVideoEndedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView wbGoToLiveButton;

  @NonNull
  public static ViewWbVideoEndedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWbVideoEndedBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Adding the root afterwards keeps the parent's layout parameters while returning the inflated
    // root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_wb_video_ended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ViewWbVideoEndedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView wbGoToLiveButton) {
    this.rootView = rootView;
    this.wbGoToLiveButton = wbGoToLiveButton;
  }

  @NonNull
  public static ViewWbVideoEndedBinding bind(@NonNull View rootView) {
    // With only one child, a plain if replaces the labeled block used for several lookups.
    int id = R.id.wb_go_to_live_button;
    TextView wbGoToLiveButton = (TextView) ViewFinder.findChildViewById(id, rootView);
    if (wbGoToLiveButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast to LinearLayout, so another root type fails here.
    return new ViewWbVideoEndedBinding((LinearLayout) rootView, wbGoToLiveButton);
  }
}
