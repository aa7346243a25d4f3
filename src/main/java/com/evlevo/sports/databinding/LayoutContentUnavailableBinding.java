/*
 * Gives typed access to the views of the layout_content_unavailable layout, whose root is a
 * LinearLayout holding a title, a description, an image and a retry button. Both inflate overloads
 * inflate the layout detached, add it to the parent only when asked, and pass the root to bind.
 * bind looks up the four children by id in a fixed order and builds the binding only when every
 * one is found; otherwise it throws a NullPointerException naming the first id it could not find.
 * All fields are final and set once by the private constructor.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evlevo.sports.R;

import d.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class LayoutContentUnavailableBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentUnavailableDescriptionLabel;

  @NonNull
  public final ImageView contentUnavailableImage;

  @NonNull
  public final Button contentUnavailableRetryButton;

  @NonNull
  public final TextView contentUnavailableTitleLabel;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that no
   * argument is null.
   */
  private LayoutContentUnavailableBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentUnavailableDescriptionLabel,
      @NonNull ImageView contentUnavailableImage, @NonNull Button contentUnavailableRetryButton,
      @NonNull TextView contentUnavailableTitleLabel) {
    this.rootView = rootView;
    this.contentUnavailableDescriptionLabel = contentUnavailableDescriptionLabel;
    this.contentUnavailableImage = contentUnavailableImage;
    this.contentUnavailableRetryButton = contentUnavailableRetryButton;
    this.contentUnavailableTitleLabel = contentUnavailableTitleLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the view is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false, so the returned view is the layout root and not
    // the parent; a parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.layout_content_unavailable, parent, false);
    // Passing true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContentUnavailableBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.content_unavailable_description_label;
      TextView contentUnavailableDescriptionLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (contentUnavailableDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.content_unavailable_image;
      ImageView contentUnavailableImage = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (contentUnavailableImage == null) {
        break missingId;
      }

      id = R.id.content_unavailable_retry_button;
      Button contentUnavailableRetryButton = (Button) ViewFinder.findChildViewById(id, rootView);
      if (contentUnavailableRetryButton == null) {
        break missingId;
      }

      id = R.id.content_unavailable_title_label;
      TextView contentUnavailableTitleLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (contentUnavailableTitleLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new LayoutContentUnavailableBinding((LinearLayout) rootView,
          contentUnavailableDescriptionLabel, contentUnavailableImage,
          contentUnavailableRetryButton, contentUnavailableTitleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
