/*
 * Binds the row_switcher_empty_state layout: two labels, a button and an image under a
 * ConstraintLayout root. Both inflate variants end in bind, which looks up the four children in
 * order. It throws NullPointerException naming the first missing id and otherwise builds a binding
 * whose fields never change.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlevo.sports.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class RowSwitcherEmptyStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView switcherEmptyStateBodyLabel;

  @NonNull
  public final TextView switcherEmptyStateHeaderLabel;

  /**
   * bind only finds this button; it attaches no click listener, so any handling must be set by the
   * caller.
   */
  @NonNull
  public final Button switcherEmptyStateHomeButton;

  @NonNull
  public final ImageView switcherEmptyStateImage;

  private RowSwitcherEmptyStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView switcherEmptyStateBodyLabel,
      @NonNull TextView switcherEmptyStateHeaderLabel,
      @NonNull Button switcherEmptyStateHomeButton, @NonNull ImageView switcherEmptyStateImage) {
    this.rootView = rootView;
    this.switcherEmptyStateBodyLabel = switcherEmptyStateBodyLabel;
    this.switcherEmptyStateHeaderLabel = switcherEmptyStateHeaderLabel;
    this.switcherEmptyStateHomeButton = switcherEmptyStateHomeButton;
    this.switcherEmptyStateImage = switcherEmptyStateImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSwitcherEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it otherwise.
   */
  @NonNull
  public static RowSwitcherEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row view and not the parent; attaching
    // happens just below.
    View root = inflater.inflate(R.layout.row_switcher_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is body label, header label, home button, image. If only the home button is
   * missing, the two labels are found, the image is never searched, and the exception names
   * switcher_empty_state_home_button.
   */
  @NonNull
  public static RowSwitcherEmptyStateBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.switcher_empty_state_body_label;
      TextView switcherEmptyStateBodyLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (switcherEmptyStateBodyLabel == null) {
        break missingId;
      }

      id = R.id.switcher_empty_state_header_label;
      TextView switcherEmptyStateHeaderLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (switcherEmptyStateHeaderLabel == null) {
        break missingId;
      }

      id = R.id.switcher_empty_state_home_button;
      Button switcherEmptyStateHomeButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (switcherEmptyStateHomeButton == null) {
        break missingId;
      }

      id = R.id.switcher_empty_state_image;
      ImageView switcherEmptyStateImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (switcherEmptyStateImage == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new RowSwitcherEmptyStateBinding((ConstraintLayout) rootView,
          switcherEmptyStateBodyLabel, switcherEmptyStateHeaderLabel,
          switcherEmptyStateHomeButton, switcherEmptyStateImage);
    }
    // id still holds the lookup that broke out of the block, so the message names the view that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
