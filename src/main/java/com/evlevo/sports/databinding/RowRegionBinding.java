/*
 * Binds the row_region layout to final fields: its ConstraintLayout root, two images and one
 * label. inflate creates the view tree and passes it to bind. bind looks up each ID in order and
 * throws with the first missing ID's name rather than return a partly filled binding.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlevo.sports.R;

import d.ViewLookup;

import androidx.viewbinding.ViewBinding;

/**
 * Created only through bind, because the constructor is private. getRoot returns the row root for
 * display.
 */
public final class RowRegionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView rowRegionBorderImage;

  @NonNull
  public final ImageView rowRegionEmblemImage;

  @NonNull
  public final TextView rowRegionNameLabel;

  private RowRegionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView rowRegionBorderImage, @NonNull ImageView rowRegionEmblemImage,
      @NonNull TextView rowRegionNameLabel) {
    this.rootView = rootView;
    this.rowRegionBorderImage = rowRegionBorderImage;
    this.rowRegionEmblemImage = rowRegionEmblemImage;
    this.rowRegionNameLabel = rowRegionNameLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so root is the row itself. The addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRegionBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so the throw after this block names the view that was missing.
    missingId: {
      id = R.id.row_region_border_image;
      ImageView rowRegionBorderImage = (ImageView) ViewLookup.findChildView(id, rootView);
      if (rowRegionBorderImage == null) {
        break missingId;
      }

      id = R.id.row_region_emblem_image;
      ImageView rowRegionEmblemImage = (ImageView) ViewLookup.findChildView(id, rootView);
      if (rowRegionEmblemImage == null) {
        break missingId;
      }

      id = R.id.row_region_name_label;
      TextView rowRegionNameLabel = (TextView) ViewLookup.findChildView(id, rootView);
      if (rowRegionNameLabel == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed. A root that is not a
      // ConstraintLayout gives ClassCastException here.
      return new RowRegionBinding((ConstraintLayout) rootView, rowRegionBorderImage,
          rowRegionEmblemImage, rowRegionNameLabel);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
