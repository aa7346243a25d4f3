/*
 * Wraps the load-state row: an error label, a progress bar, a retry card and the label inside it,
 * all under a LinearLayout root. Inflate creates view_holder_my_bets_load_state and hands the root
 * to bind. Bind checks each child in turn and throws a NullPointerException naming the first one
 * not found. The binding keeps no state beyond these final references, so callers use it only to
 * reach the views.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.evlevo.sports.R;

import d.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ViewHolderMyBetsLoadStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView myBetsLoadingErrorLabel;

  @NonNull
  public final ProgressBar myBetsLoadingProgress;

  @NonNull
  public final CardView myBetsRetryButton;

  @NonNull
  public final TextView myBetsRetryButtonLabel;

  private ViewHolderMyBetsLoadStateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView myBetsLoadingErrorLabel, @NonNull ProgressBar myBetsLoadingProgress,
      @NonNull CardView myBetsRetryButton, @NonNull TextView myBetsRetryButtonLabel) {
    this.rootView = rootView;
    this.myBetsLoadingErrorLabel = myBetsLoadingErrorLabel;
    this.myBetsLoadingProgress = myBetsLoadingProgress;
    this.myBetsRetryButton = myBetsRetryButton;
    this.myBetsRetryButtonLabel = myBetsRetryButtonLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMyBetsLoadStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMyBetsLoadStateBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still uses parent for layout parameters. The explicit
    // addView below runs only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_holder_my_bets_load_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMyBetsLoadStateBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing child view for the error message.
    int id;
    // Lookup order decides which id is reported. If both the progress bar and the retry label are
    // absent, only my_bets_loading_progress appears in the message, because the search stops
    // there.
    missingId: {
      id = R.id.my_bets_loading_error_label;
      TextView myBetsLoadingErrorLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (myBetsLoadingErrorLabel == null) {
        break missingId;
      }

      id = R.id.my_bets_loading_progress;
      ProgressBar myBetsLoadingProgress = (ProgressBar) ViewFinder.findChildViewById(id, rootView);
      if (myBetsLoadingProgress == null) {
        break missingId;
      }

      id = R.id.my_bets_retry_button;
      CardView myBetsRetryButton = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (myBetsRetryButton == null) {
        break missingId;
      }

      id = R.id.my_bets_retry_button_label;
      TextView myBetsRetryButtonLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (myBetsRetryButtonLabel == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout is reached only after all four children are found.
      return new ViewHolderMyBetsLoadStateBinding((LinearLayout) rootView, myBetsLoadingErrorLabel,
          myBetsLoadingProgress, myBetsRetryButton, myBetsRetryButtonLabel);
    }
    // The id left over from the broken-out step is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
