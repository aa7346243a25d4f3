/*
 * Binds the logged-out pre-match stream layout under a LinearLayout root. bind first finds the
 * included countdown view and wraps it in a nested ViewWbCountdownBinding. It then finds the
 * access-button container, a logo ImageView, and login and register TextViews. All five are kept
 * as final fields, and a binding is built only when every lookup succeeds.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evlevo.sports.R;

import d.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ViewWbStreamPreMatchLoggedOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewWbCountdownBinding remainingTime;

  @NonNull
  public final LinearLayout userAccessButtons;

  @NonNull
  public final ImageView watchLiveLogo;

  @NonNull
  public final TextView wbPreMatchLogin;

  @NonNull
  public final TextView wbPreMatchRegister;

  @NonNull
  public static ViewWbStreamPreMatchLoggedOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the new root is returned unattached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWbStreamPreMatchLoggedOutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent by hand after inflation, so this method still returns the
    // new root rather than the parent.
    View root = inflater.inflate(R.layout.view_wb_stream_pre_match_logged_out, parent, false);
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

  private ViewWbStreamPreMatchLoggedOutBinding(@NonNull LinearLayout rootView,
      @NonNull ViewWbCountdownBinding remainingTime, @NonNull LinearLayout userAccessButtons,
      @NonNull ImageView watchLiveLogo, @NonNull TextView wbPreMatchLogin,
      @NonNull TextView wbPreMatchRegister) {
    this.rootView = rootView;
    this.remainingTime = remainingTime;
    this.userAccessButtons = userAccessButtons;
    this.watchLiveLogo = watchLiveLogo;
    this.wbPreMatchLogin = wbPreMatchLogin;
    this.wbPreMatchRegister = wbPreMatchRegister;
  }

  @NonNull
  public static ViewWbStreamPreMatchLoggedOutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    // The countdown view is searched first, and its nested binding is built before any other child
    // is looked up. The remaining lookups follow in field order: access buttons, logo, login,
    // register. A null at any step breaks out with id set to that child.
    missingId: {
      id = R.id.remaining_time;
      View remainingTime = ViewFinder.findChildViewById(id, rootView);
      if (remainingTime == null) {
        break missingId;
      }
      // Wrapping the included root here gives callers typed access to the countdown's children
      // through the remainingTime field.
      ViewWbCountdownBinding binding_remainingTime = ViewWbCountdownBinding.bind(remainingTime);

      id = R.id.user_access_buttons;
      // The container is cast to LinearLayout. Its own children are reached separately through the
      // login and register fields.
      LinearLayout userAccessButtons = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (userAccessButtons == null) {
        break missingId;
      }

      id = R.id.watch_live_logo;
      ImageView watchLiveLogo = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (watchLiveLogo == null) {
        break missingId;
      }

      id = R.id.wb_pre_match_login;
      TextView wbPreMatchLogin = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (wbPreMatchLogin == null) {
        break missingId;
      }

      id = R.id.wb_pre_match_register;
      TextView wbPreMatchRegister = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (wbPreMatchRegister == null) {
        break missingId;
      }

      // The final cast requires the inflated root to be a LinearLayout.
      return new ViewWbStreamPreMatchLoggedOutBinding((LinearLayout) rootView,
          binding_remainingTime, userAccessButtons, watchLiveLogo, wbPreMatchLogin,
          wbPreMatchRegister);
    }
    // Every break lands here. The stored id is resolved to its resource name to report which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
