/*
 * Gives typed access to the sport switcher bottom sheet: a close image, a title label, a
 * quick-links Group and ComposeView, a vertical RecyclerView, two border views and a Compose
 * skeleton. Every inflate path ends in bind. bind looks up the eight required children one after
 * another and casts each to its field type. It returns the holder, or throws a
 * NullPointerException with the resource name of the first missing id.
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

public final class BottomSheetSwitcherSportFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView sportSwitcherCloseImage;

  /**
   * Being a ConstraintLayout Group, it shows or hides the views it references as one unit when its
   * visibility changes.
   */
  @NonNull
  public final Group sportSwitcherQuickLinksGroup;

  @NonNull
  public final ComposeView sportSwitcherQuickLinksView;

  /**
   * Kept as plain View, so the lookup applies no type cast to it.
   */
  @NonNull
  public final View sportSwitcherRecyclerBorder;

  @NonNull
  public final View sportSwitcherTitleBorder;

  @NonNull
  public final TextView sportSwitcherTitleLabel;

  @NonNull
  public final RecyclerView sportSwitcherVerticalRecycler;

  @NonNull
  public final ComposeView switcherSkeleton;

  /**
   * Private; instances exist only once bind has found every view.
   */
  private BottomSheetSwitcherSportFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView sportSwitcherCloseImage,
      @NonNull Group sportSwitcherQuickLinksGroup, @NonNull ComposeView sportSwitcherQuickLinksView,
      @NonNull View sportSwitcherRecyclerBorder, @NonNull View sportSwitcherTitleBorder,
      @NonNull TextView sportSwitcherTitleLabel,
      @NonNull RecyclerView sportSwitcherVerticalRecycler,
      @NonNull ComposeView switcherSkeleton) {
    this.rootView = rootView;
    this.sportSwitcherCloseImage = sportSwitcherCloseImage;
    this.sportSwitcherQuickLinksGroup = sportSwitcherQuickLinksGroup;
    this.sportSwitcherQuickLinksView = sportSwitcherQuickLinksView;
    this.sportSwitcherRecyclerBorder = sportSwitcherRecyclerBorder;
    this.sportSwitcherTitleBorder = sportSwitcherTitleBorder;
    this.sportSwitcherTitleLabel = sportSwitcherTitleLabel;
    this.sportSwitcherVerticalRecycler = sportSwitcherVerticalRecycler;
    this.switcherSkeleton = switcherSkeleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSwitcherSportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_ parameters are left unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSwitcherSportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root even when parent is given, which is the view
    // bind casts below.
    View root = inflater.inflate(R.layout.bottom_sheet_switcher_sport_fragment, parent, false);
    // A null parent with attachToParent true fails on this addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSwitcherSportFragmentBinding bind(@NonNull View rootView) {
    // Kept outside the block so the throw after it can read the id of the failed lookup.
    int id;
    // The first null lookup jumps past the return to the throw, so later ids are never checked
    // once one is missing.
    missingId: {
      id = R.id.sport_switcher_close_image;
      // A present view that is not an ImageView throws ClassCastException here rather than the
      // missing-view exception.
      ImageView sportSwitcherCloseImage = (ImageView) ViewLookup.findChildView(id, rootView);
      if (sportSwitcherCloseImage == null) {
        break missingId;
      }

      id = R.id.sport_switcher_quick_links_group;
      Group sportSwitcherQuickLinksGroup = (Group) ViewLookup.findChildView(id, rootView);
      if (sportSwitcherQuickLinksGroup == null) {
        break missingId;
      }

      id = R.id.sport_switcher_quick_links_view;
      ComposeView sportSwitcherQuickLinksView = (ComposeView) ViewLookup.findChildView(id, rootView);
      if (sportSwitcherQuickLinksView == null) {
        break missingId;
      }

      id = R.id.sport_switcher_recycler_border;
      View sportSwitcherRecyclerBorder = ViewLookup.findChildView(id, rootView);
      if (sportSwitcherRecyclerBorder == null) {
        break missingId;
      }

      id = R.id.sport_switcher_title_border;
      View sportSwitcherTitleBorder = ViewLookup.findChildView(id, rootView);
      if (sportSwitcherTitleBorder == null) {
        break missingId;
      }

      id = R.id.sport_switcher_title_label;
      TextView sportSwitcherTitleLabel = (TextView) ViewLookup.findChildView(id, rootView);
      if (sportSwitcherTitleLabel == null) {
        break missingId;
      }

      id = R.id.sport_switcher_vertical_recycler;
      RecyclerView sportSwitcherVerticalRecycler = (RecyclerView) ViewLookup.findChildView(id, rootView);
      if (sportSwitcherVerticalRecycler == null) {
        break missingId;
      }

      // Same id name as in the competition and region switcher layouts.
      id = R.id.switcher_skeleton;
      ComposeView switcherSkeleton = (ComposeView) ViewLookup.findChildView(id, rootView);
      if (switcherSkeleton == null) {
        break missingId;
      }

      // Only after all lookups succeed is the root cast to ConstraintLayout, so a wrong root type
      // fails at this point.
      return new BottomSheetSwitcherSportFragmentBinding((ConstraintLayout) rootView,
          sportSwitcherCloseImage, sportSwitcherQuickLinksGroup,
          sportSwitcherQuickLinksView, sportSwitcherRecyclerBorder, sportSwitcherTitleBorder,
          sportSwitcherTitleLabel, sportSwitcherVerticalRecycler, switcherSkeleton);
    }
    // Resolves the failed id to its resource name; for example, a missing
    // sport_switcher_vertical_recycler is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
