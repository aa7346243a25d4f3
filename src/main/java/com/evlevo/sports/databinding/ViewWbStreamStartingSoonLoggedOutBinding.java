/*
 * Binds the logged-out starting-soon stream layout under a LinearLayout root. bind finds the
 * starting-soon TextView, the access-button LinearLayout, and login and register TextViews. These
 * are stored as final fields. Inflation and binding are split so an already inflated view can be
 * passed straight to bind. A binding exists only once all four children are found.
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

public final class ViewWbStreamStartingSoonLoggedOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView startingSoonTextView;

  @NonNull
  public final LinearLayout userAccessButtons;

  @NonNull
  public final TextView wbStartingSoonLogin;

  @NonNull
  public final TextView wbStartingSoonRegister;

  @NonNull
  public static ViewWbStreamStartingSoonLoggedOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWbStreamStartingSoonLoggedOutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Adding the root after inflation, instead of inflating attached, keeps the inflated root as
    // the result while the parent still shapes its layout parameters. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_wb_stream_starting_soon_logged_out, parent, false);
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

  private ViewWbStreamStartingSoonLoggedOutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView startingSoonTextView, @NonNull LinearLayout userAccessButtons,
      @NonNull TextView wbStartingSoonLogin, @NonNull TextView wbStartingSoonRegister) {
    this.rootView = rootView;
    this.startingSoonTextView = startingSoonTextView;
    this.userAccessButtons = userAccessButtons;
    this.wbStartingSoonLogin = wbStartingSoonLogin;
    this.wbStartingSoonRegister = wbStartingSoonRegister;
  }

  @NonNull
  public static ViewWbStreamStartingSoonLoggedOutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    // Lookups run text view, button container, login, then register. The first that comes back
    // null breaks out, so later children are never searched, and that child's id is reported.
    missingId: {
      id = R.id.starting_soon_text_view;
      TextView startingSoonTextView = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (startingSoonTextView == null) {
        break missingId;
      }

      id = R.id.user_access_buttons;
      // The container is cast to LinearLayout. Login and register are fetched from the root in
      // separate lookups rather than through this container.
      LinearLayout userAccessButtons = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (userAccessButtons == null) {
        break missingId;
      }

      id = R.id.wb_starting_soon_login;
      TextView wbStartingSoonLogin = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (wbStartingSoonLogin == null) {
        break missingId;
      }

      id = R.id.wb_starting_soon_register;
      TextView wbStartingSoonRegister = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (wbStartingSoonRegister == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast fails.
      return new ViewWbStreamStartingSoonLoggedOutBinding((LinearLayout) rootView,
          startingSoonTextView, userAccessButtons, wbStartingSoonLogin, wbStartingSoonRegister);
    }
    // Only reachable through a break. getResourceName turns the stored id into the readable name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
