/*
 * Wraps the load-more row layout so callers get typed references to its four child views without
 * searching the view tree again. Both inflate overloads build the view from view_holder_load_more
 * and pass its root to bind. Bind looks up each child by id, in a fixed order, and stops at the
 * first one it cannot find. The private constructor runs only after every lookup succeeds, so an
 * instance always holds all four views next to its LinearLayout root.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evlevo.sports.R;
import com.google.android.material.card.MaterialCardView;

import d.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ViewHolderLoadMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView myBetsShowMoreButton;

  @NonNull
  public final TextView myBetsShowMoreErrorLabel;

  @NonNull
  public final TextView myBetsShowMoreLabel;

  @NonNull
  public final ProgressBar myBetsShowMoreProgress;

  private ViewHolderLoadMoreBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView myBetsShowMoreButton, @NonNull TextView myBetsShowMoreErrorLabel,
      @NonNull TextView myBetsShowMoreLabel, @NonNull ProgressBar myBetsShowMoreProgress) {
    this.rootView = rootView;
    this.myBetsShowMoreButton = myBetsShowMoreButton;
    this.myBetsShowMoreErrorLabel = myBetsShowMoreErrorLabel;
    this.myBetsShowMoreLabel = myBetsShowMoreLabel;
    this.myBetsShowMoreProgress = myBetsShowMoreProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater take layout parameters from parent without attaching the
    // view. Attachment happens on the next lines only when attachToParent is true, and in that
    // case parent must not be null.
    View root = inflater.inflate(R.layout.view_holder_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderLoadMoreBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing child view for the error message.
    int id;
    // Each step stores its id before the null check, so a break leaves id naming the first child
    // that is absent. For example, if the button is found but the error label is not, id holds
    // my_bets_show_more_error_label and the two remaining lookups never run.
    missingId: {
      id = R.id.my_bets_show_more_button;
      MaterialCardView myBetsShowMoreButton = (MaterialCardView) ViewFinder.findChildViewById(id, rootView);
      if (myBetsShowMoreButton == null) {
        break missingId;
      }

      id = R.id.my_bets_show_more_error_label;
      TextView myBetsShowMoreErrorLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (myBetsShowMoreErrorLabel == null) {
        break missingId;
      }

      id = R.id.my_bets_show_more_label;
      TextView myBetsShowMoreLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (myBetsShowMoreLabel == null) {
        break missingId;
      }

      id = R.id.my_bets_show_more_progress;
      ProgressBar myBetsShowMoreProgress = (ProgressBar) ViewFinder.findChildViewById(id, rootView);
      if (myBetsShowMoreProgress == null) {
        break missingId;
      }

      return new ViewHolderLoadMoreBinding((LinearLayout) rootView, myBetsShowMoreButton,
          myBetsShowMoreErrorLabel, myBetsShowMoreLabel, myBetsShowMoreProgress);
    }
    // getResourceName turns the numeric id into the resource's full name for the exception text.
    // The root is cast to LinearLayout only on the success path above, so a wrong root type shows
    // up as ClassCastException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
