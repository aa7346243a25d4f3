/*
 * Binds a connect-accounts layout, exposing its message, call-to-action and title texts and
 * wrapping the remaining_time subview in a ViewWbCountdownBinding. bind looks up remaining_time
 * first and delegates straight to ViewWbCountdownBinding.bind, so a countdown missing one of its
 * own children fails before the three texts are checked. inflate produces the tree and passes it
 * to bind.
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

public final class ViewWbEventPageConnectAccountsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding; the countdown's text views and columns are reached through remainingTime, not
   * directly on this class.
   */
  @NonNull
  public final ViewWbCountdownBinding remainingTime;

  @NonNull
  public final TextView wbConnectAccountsMessage;

  @NonNull
  public final TextView wbPreMatchConnectAccountsCta;

  @NonNull
  public final TextView wbPreMatchTitle;

  /**
   * Reached only from bind, once every required view has been found.
   */
  private ViewWbEventPageConnectAccountsBinding(@NonNull LinearLayout rootView,
      @NonNull ViewWbCountdownBinding remainingTime, @NonNull TextView wbConnectAccountsMessage,
      @NonNull TextView wbPreMatchConnectAccountsCta, @NonNull TextView wbPreMatchTitle) {
    this.rootView = rootView;
    this.remainingTime = remainingTime;
    this.wbConnectAccountsMessage = wbConnectAccountsMessage;
    this.wbPreMatchConnectAccountsCta = wbPreMatchConnectAccountsCta;
    this.wbPreMatchTitle = wbPreMatchTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWbEventPageConnectAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent; the view is added with addView after
   * inflation so the returned root is the layout root that bind casts.
   */
  @NonNull
  public static ViewWbEventPageConnectAccountsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_wb_event_page_connect_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout for the cast in the final return to succeed.
   */
  @NonNull
  public static ViewWbEventPageConnectAccountsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.remaining_time;
      View remainingTime = ViewFinder.findChildView(id, rootView);
      if (remainingTime == null) {
        break missingId;
      }
      // Exceptions from the nested bind propagate unchanged and carry the countdown child's id,
      // for instance countdown_hours, not remaining_time.
      ViewWbCountdownBinding binding_remainingTime = ViewWbCountdownBinding.bind(remainingTime);

      id = R.id.wb_connect_accounts_message;
      TextView wbConnectAccountsMessage = (TextView) ViewFinder.findChildView(id, rootView);
      if (wbConnectAccountsMessage == null) {
        break missingId;
      }

      id = R.id.wb_pre_match_connect_accounts_cta;
      TextView wbPreMatchConnectAccountsCta = (TextView) ViewFinder.findChildView(id, rootView);
      if (wbPreMatchConnectAccountsCta == null) {
        break missingId;
      }

      id = R.id.wb_pre_match_title;
      TextView wbPreMatchTitle = (TextView) ViewFinder.findChildView(id, rootView);
      if (wbPreMatchTitle == null) {
        break missingId;
      }

      return new ViewWbEventPageConnectAccountsBinding((LinearLayout) rootView, binding_remainingTime,
          wbConnectAccountsMessage, wbPreMatchConnectAccountsCta, wbPreMatchTitle);
    }
    // Only reached via a break; id holds the resource id of the first missing view, which is
    // rendered by name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
