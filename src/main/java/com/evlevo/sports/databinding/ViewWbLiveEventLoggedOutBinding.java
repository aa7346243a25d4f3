/*
 * Binds a logged-out prompt layout, exposing login and register texts and a title container.
 * inflate builds the tree and calls bind, which checks the three children in order and throws,
 * naming the first missing id, before the private constructor runs, so every field of a returned
 * instance is non-null.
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

public final class ViewWbLiveEventLoggedOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView wbLoggedOutLogin;

  @NonNull
  public final TextView wbLoggedOutRegister;

  @NonNull
  public final LinearLayout wbLoggedOutTitle;

  /**
   * Called only by bind, after all three views are found.
   */
  private ViewWbLiveEventLoggedOutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView wbLoggedOutLogin, @NonNull TextView wbLoggedOutRegister,
      @NonNull LinearLayout wbLoggedOutTitle) {
    this.rootView = rootView;
    this.wbLoggedOutLogin = wbLoggedOutLogin;
    this.wbLoggedOutRegister = wbLoggedOutRegister;
    this.wbLoggedOutTitle = wbLoggedOutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWbLiveEventLoggedOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent only for layout params; attaching happens through addView, which
   * needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ViewWbLiveEventLoggedOutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_wb_live_event_logged_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout. Because wb_logged_out_register is checked before the title,
   * it is the one reported when both are missing.
   */
  @NonNull
  public static ViewWbLiveEventLoggedOutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id set to that
    // view's id.
    missingId: {
      id = R.id.wb_logged_out_login;
      TextView wbLoggedOutLogin = (TextView) ViewFinder.findChildView(id, rootView);
      if (wbLoggedOutLogin == null) {
        break missingId;
      }

      id = R.id.wb_logged_out_register;
      TextView wbLoggedOutRegister = (TextView) ViewFinder.findChildView(id, rootView);
      if (wbLoggedOutRegister == null) {
        break missingId;
      }

      id = R.id.wb_logged_out_title;
      LinearLayout wbLoggedOutTitle = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (wbLoggedOutTitle == null) {
        break missingId;
      }

      return new ViewWbLiveEventLoggedOutBinding((LinearLayout) rootView, wbLoggedOutLogin,
          wbLoggedOutRegister, wbLoggedOutTitle);
    }
    // Builds the message from the resource name of the stored id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
