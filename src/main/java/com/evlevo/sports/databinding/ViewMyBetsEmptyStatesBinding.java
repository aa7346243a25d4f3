/*
 * Binds the view_my_bets_empty_states layout: a LinearLayout root holding a CardView with its
 * TextView label, an ImageView, message and title TextViews, and a ComposeView. inflate creates
 * the layout and calls bind, which resolves the six children by id one after another. If any is
 * absent no binding is built and a NullPointerException names the first missing id, so a caller
 * gets either all six views or none.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;

import com.evlevo.sports.R;

import d.ViewLookup;

import androidx.viewbinding.ViewBinding;

public final class ViewMyBetsEmptyStatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView emptyStateButton;

  @NonNull
  public final TextView emptyStateButtonLabel;

  @NonNull
  public final ImageView emptyStateImage;

  @NonNull
  public final TextView emptyStateMessageLabel;

  @NonNull
  public final ComposeView emptyStateQuickLinksList;

  @NonNull
  public final TextView emptyStateTitleLabel;

  @NonNull
  public static ViewMyBetsEmptyStatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyBetsEmptyStatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not parent, is returned because attachToRoot is false; bind depends on that
    // to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.view_my_bets_empty_states, parent, false);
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

  private ViewMyBetsEmptyStatesBinding(@NonNull LinearLayout rootView,
      @NonNull CardView emptyStateButton, @NonNull TextView emptyStateButtonLabel,
      @NonNull ImageView emptyStateImage, @NonNull TextView emptyStateMessageLabel,
      @NonNull ComposeView emptyStateQuickLinksList, @NonNull TextView emptyStateTitleLabel) {
    this.rootView = rootView;
    this.emptyStateButton = emptyStateButton;
    this.emptyStateButtonLabel = emptyStateButtonLabel;
    this.emptyStateImage = emptyStateImage;
    this.emptyStateMessageLabel = emptyStateMessageLabel;
    this.emptyStateQuickLinksList = emptyStateQuickLinksList;
    this.emptyStateTitleLabel = emptyStateTitleLabel;
  }

  @NonNull
  public static ViewMyBetsEmptyStatesBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Order matters for the report: with both the button label and the image missing, the break
    // happens at the label and only empty_state_button_label is named.
    missingId: {
      id = R.id.empty_state_button;
      CardView emptyStateButton = (CardView) ViewLookup.findChildViewById(id, rootView);
      if (emptyStateButton == null) {
        break missingId;
      }

      id = R.id.empty_state_button_label;
      TextView emptyStateButtonLabel = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (emptyStateButtonLabel == null) {
        break missingId;
      }

      id = R.id.empty_state_image;
      ImageView emptyStateImage = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (emptyStateImage == null) {
        break missingId;
      }

      id = R.id.empty_state_message_label;
      TextView emptyStateMessageLabel = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (emptyStateMessageLabel == null) {
        break missingId;
      }

      id = R.id.empty_state_quick_links_list;
      // Cast to ComposeView; a view with this id of another type fails with ClassCastException
      // here instead of the missing-view error.
      ComposeView emptyStateQuickLinksList =
          (ComposeView) ViewLookup.findChildViewById(id, rootView);
      if (emptyStateQuickLinksList == null) {
        break missingId;
      }

      id = R.id.empty_state_title_label;
      TextView emptyStateTitleLabel = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (emptyStateTitleLabel == null) {
        break missingId;
      }

      // The root is cast only once every child is found, so a wrong root type surfaces as
      // ClassCastException after the lookups.
      return new ViewMyBetsEmptyStatesBinding((LinearLayout) rootView, emptyStateButton,
          emptyStateButtonLabel, emptyStateImage, emptyStateMessageLabel,
          emptyStateQuickLinksList, emptyStateTitleLabel);
    }
    // The resource name comes from the root's Resources, turning the integer id into its readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
