/*
 * Binds a restricted-access layout rooted at a LinearLayout. bind looks up a MaterialCardView, two
 * TextViews and an ImageView by id, in order. It stops at the first one not found and throws
 * NullPointerException naming it; otherwise it builds the binding. The inflate overloads inflate
 * the layout, optionally add it to a parent and delegate to bind.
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
import com.google.android.material.card.MaterialCardView;

import d.ViewLookup;

import androidx.viewbinding.ViewBinding;

public final class LayoutRestrictedAccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView homeDialogConfirmationButton;

  @NonNull
  public final TextView homeMessageLabel;

  @NonNull
  public final ImageView homeTitleImage;

  @NonNull
  public final TextView homeTitleLabel;

  private LayoutRestrictedAccessBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView homeDialogConfirmationButton, @NonNull TextView homeMessageLabel,
      @NonNull ImageView homeTitleImage, @NonNull TextView homeTitleLabel) {
    this.rootView = rootView;
    this.homeDialogConfirmationButton = homeDialogConfirmationButton;
    this.homeMessageLabel = homeMessageLabel;
    this.homeTitleImage = homeTitleImage;
    this.homeTitleLabel = homeTitleLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRestrictedAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRestrictedAccessBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_restricted_access, parent, false);
    // Adding by hand after inflating with attachToRoot false keeps the layout's own root as the
    // returned view; a true flag with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRestrictedAccessBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, which is the one reported if the block is left by a
    // break.
    int id;
    missingId: {
      id = R.id.home_dialog_confirmation_button;
      // The card is looked up first, so when it is missing no other id is checked and the message
      // names it.
      MaterialCardView homeDialogConfirmationButton = (MaterialCardView) ViewLookup.findChildView(id, rootView);
      if (homeDialogConfirmationButton == null) {
        break missingId;
      }

      id = R.id.home_message_label;
      TextView homeMessageLabel = (TextView) ViewLookup.findChildView(id, rootView);
      if (homeMessageLabel == null) {
        break missingId;
      }

      id = R.id.home_title_image;
      ImageView homeTitleImage = (ImageView) ViewLookup.findChildView(id, rootView);
      if (homeTitleImage == null) {
        break missingId;
      }

      id = R.id.home_title_label;
      TextView homeTitleLabel = (TextView) ViewLookup.findChildView(id, rootView);
      if (homeTitleLabel == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here; a root of another type throws
      // ClassCastException.
      return new LayoutRestrictedAccessBinding((LinearLayout) rootView,
          homeDialogConfirmationButton, homeMessageLabel, homeTitleImage, homeTitleLabel);
    }
    // getResourceName turns the numeric id held in id into its name for the error text.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
