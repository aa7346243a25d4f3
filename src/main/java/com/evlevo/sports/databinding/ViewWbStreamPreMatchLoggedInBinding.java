/*
 * Binds the logged-in pre-match stream layout under a ConstraintLayout root. bind finds a logo
 * ImageView and a game-starts-in TextView. It also finds the included countdown view and wraps it
 * in its own ViewWbCountdownBinding. The outer binding keeps all three as final fields, so callers
 * reach countdown children through remainingTime.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlevo.sports.R;

import d.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ViewWbStreamPreMatchLoggedInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ballySportsLogo;

  @NonNull
  public final TextView gameStartsInTextView;

  @NonNull
  public final ViewWbCountdownBinding remainingTime;

  @NonNull
  public static ViewWbStreamPreMatchLoggedInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWbStreamPreMatchLoggedInBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the parent's layout parameters while
    // returning the inflated root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_wb_stream_pre_match_logged_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ViewWbStreamPreMatchLoggedInBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ballySportsLogo, @NonNull TextView gameStartsInTextView,
      @NonNull ViewWbCountdownBinding remainingTime) {
    this.rootView = rootView;
    this.ballySportsLogo = ballySportsLogo;
    this.gameStartsInTextView = gameStartsInTextView;
    this.remainingTime = remainingTime;
  }

  @NonNull
  public static ViewWbStreamPreMatchLoggedInBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    // The order is logo, starts-in text, then countdown. The first missing child stops the search,
    // and its id is used in the exception.
    missingId: {
      id = R.id.bally_sports_logo;
      ImageView ballySportsLogo = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ballySportsLogo == null) {
        break missingId;
      }

      id = R.id.game_starts_in_text_view;
      TextView gameStartsInTextView = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (gameStartsInTextView == null) {
        break missingId;
      }

      id = R.id.remaining_time;
      // This lookup has no cast, because the included view is only passed on as the root of a
      // nested binding.
      View remainingTime = ViewFinder.findChildViewById(id, rootView);
      if (remainingTime == null) {
        break missingId;
      }
      // The nested bind runs only after the included root is known to be non-null.
      ViewWbCountdownBinding binding_remainingTime = ViewWbCountdownBinding.bind(remainingTime);

      return new ViewWbStreamPreMatchLoggedInBinding((ConstraintLayout) rootView, ballySportsLogo,
          gameStartsInTextView, binding_remainingTime);
    }
    // Only reached through a break, with id naming the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
