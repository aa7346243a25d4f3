/*
 * Binds the row_switcher_item layout: an emblem image and a name label inside a ConstraintLayout
 * root. bind looks up the image before the label, so when both are missing the error names the
 * image id. Only when both exist does it build the binding.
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

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class RowSwitcherItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView rowSportSwitcherItemEmblemImage;

  @NonNull
  public final TextView rowSportSwitcherItemNameLabel;

  /**
   * Private, so instances come only from bind after both children have been found.
   */
  private RowSwitcherItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView rowSportSwitcherItemEmblemImage,
      @NonNull TextView rowSportSwitcherItemNameLabel) {
    this.rootView = rootView;
    this.rowSportSwitcherItemEmblemImage = rowSportSwitcherItemEmblemImage;
    this.rowSportSwitcherItemNameLabel = rowSportSwitcherItemNameLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSwitcherItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the row.
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null; the view is added by hand after inflation
   * so that bind always receives the row itself.
   */
  @NonNull
  public static RowSwitcherItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_switcher_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the root's descendants for the id; a null result breaks out of the block
   * to the shared throw below.
   */
  @NonNull
  public static RowSwitcherItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.row_sport_switcher_item_emblem_image;
      ImageView rowSportSwitcherItemEmblemImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rowSportSwitcherItemEmblemImage == null) {
        break missingId;
      }

      id = R.id.row_sport_switcher_item_name_label;
      TextView rowSportSwitcherItemNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rowSportSwitcherItemNameLabel == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a root that is not a ConstraintLayout fails
      // here with ClassCastException rather than with the missing-id error.
      return new RowSwitcherItemBinding((ConstraintLayout) rootView,
          rowSportSwitcherItemEmblemImage, rowSportSwitcherItemNameLabel);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
