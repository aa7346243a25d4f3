/*
 * Gives typed access to the region switcher bottom sheet: a close image and title label, a
 * quick-links Group with its ComposeView, a vertical RecyclerView, two border views and a Compose
 * skeleton. Inflation always goes through bind. bind finds the eight required children in
 * declaration order and casts each to its field type. It returns an immutable holder, or throws a
 * NullPointerException naming the first id that was absent.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.evlevo.sports.R;

import d.ViewLookup;

import androidx.viewbinding.ViewBinding;

public final class BottomSheetSwitcherRegionFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView regionSwitcherCloseImage;

  /**
   * A ConstraintLayout Group only references other views; changing its visibility changes theirs.
   */
  @NonNull
  public final Group regionSwitcherQuickLinksGroup;

  @NonNull
  public final ComposeView regionSwitcherQuickLinksView;

  /**
   * Plain View field, so any view type with this id passes the lookup without a cast.
   */
  @NonNull
  public final View regionSwitcherRecyclerBorder;

  @NonNull
  public final View regionSwitcherTitleBorder;

  @NonNull
  public final TextView regionSwitcherTitleLabel;

  @NonNull
  public final RecyclerView regionSwitcherVerticalRecycler;

  @NonNull
  public final ComposeView switcherSkeleton;

  /**
   * Private; bind is the only caller and supplies only views it actually found.
   */
  private BottomSheetSwitcherRegionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView regionSwitcherCloseImage,
      @NonNull Group regionSwitcherQuickLinksGroup, @NonNull ComposeView regionSwitcherQuickLinksView,
      @NonNull View regionSwitcherRecyclerBorder, @NonNull View regionSwitcherTitleBorder,
      @NonNull TextView regionSwitcherTitleLabel,
      @NonNull RecyclerView regionSwitcherVerticalRecycler,
      @NonNull ComposeView switcherSkeleton) {
    this.rootView = rootView;
    this.regionSwitcherCloseImage = regionSwitcherCloseImage;
    this.regionSwitcherQuickLinksGroup = regionSwitcherQuickLinksGroup;
    this.regionSwitcherQuickLinksView = regionSwitcherQuickLinksView;
    this.regionSwitcherRecyclerBorder = regionSwitcherRecyclerBorder;
    this.regionSwitcherTitleBorder = regionSwitcherTitleBorder;
    this.regionSwitcherTitleLabel = regionSwitcherTitleLabel;
    this.regionSwitcherVerticalRecycler = regionSwitcherVerticalRecycler;
    this.switcherSkeleton = switcherSkeleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSwitcherRegionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so no parent layout parameters are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSwitcherRegionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the returned view is always the layout's root, even when a parent
    // is given.
    View root = inflater.inflate(R.layout.bottom_sheet_switcher_region_fragment, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSwitcherRegionFragmentBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so the error path can name the view that was not found.
    int id;
    // Every missing view breaks out of this block; only when all eight are found does control
    // reach the return.
    missingId: {
      id = R.id.region_switcher_close_image;
      // Casting a null result is allowed, so a missing view reaches the null check; a present view
      // of the wrong type throws ClassCastException instead.
      ImageView regionSwitcherCloseImage = (ImageView) ViewLookup.findChildView(id, rootView);
      if (regionSwitcherCloseImage == null) {
        break missingId;
      }

      id = R.id.region_switcher_quick_links_group;
      Group regionSwitcherQuickLinksGroup = (Group) ViewLookup.findChildView(id, rootView);
      if (regionSwitcherQuickLinksGroup == null) {
        break missingId;
      }

      id = R.id.region_switcher_quick_links_view;
      ComposeView regionSwitcherQuickLinksView = (ComposeView) ViewLookup.findChildView(id, rootView);
      if (regionSwitcherQuickLinksView == null) {
        break missingId;
      }

      id = R.id.region_switcher_recycler_border;
      View regionSwitcherRecyclerBorder = ViewLookup.findChildView(id, rootView);
      if (regionSwitcherRecyclerBorder == null) {
        break missingId;
      }

      id = R.id.region_switcher_title_border;
      View regionSwitcherTitleBorder = ViewLookup.findChildView(id, rootView);
      if (regionSwitcherTitleBorder == null) {
        break missingId;
      }

      id = R.id.region_switcher_title_label;
      TextView regionSwitcherTitleLabel = (TextView) ViewLookup.findChildView(id, rootView);
      if (regionSwitcherTitleLabel == null) {
        break missingId;
      }

      id = R.id.region_switcher_vertical_recycler;
      RecyclerView regionSwitcherVerticalRecycler = (RecyclerView) ViewLookup.findChildView(id, rootView);
      if (regionSwitcherVerticalRecycler == null) {
        break missingId;
      }

      // This id name is shared with the competition and sport switcher layouts.
      id = R.id.switcher_skeleton;
      ComposeView switcherSkeleton = (ComposeView) ViewLookup.findChildView(id, rootView);
      if (switcherSkeleton == null) {
        break missingId;
      }

      // rootView is cast last; a root other than ConstraintLayout throws ClassCastException
      // despite every child being found.
      return new BottomSheetSwitcherRegionFragmentBinding((ConstraintLayout) rootView,
          regionSwitcherCloseImage, regionSwitcherQuickLinksGroup,
          regionSwitcherQuickLinksView, regionSwitcherRecyclerBorder, regionSwitcherTitleBorder,
          regionSwitcherTitleLabel, regionSwitcherVerticalRecycler, switcherSkeleton);
    }
    // Example: if region_switcher_title_label is the first missing view, id still holds that value
    // here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
