/*
 * Gives typed access to the competition switcher bottom sheet: a title label with a close image, a
 * quick-links Group and ComposeView, a vertical RecyclerView, two plain border views and a Compose
 * skeleton view. Both inflate overloads funnel into bind. bind looks up all eight children in a
 * fixed order and casts each one to its declared type. It either builds the holder or throws a
 * NullPointerException naming the first id it could not find.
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

public final class BottomSheetSwitcherCompetitionFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView competitionSwitcherCloseImage;

  /**
   * A ConstraintLayout Group has no content of its own; visibility set on it is applied to the
   * views it references in the layout.
   */
  @NonNull
  public final Group competitionSwitcherQuickLinksGroup;

  @NonNull
  public final ComposeView competitionSwitcherQuickLinksView;

  /**
   * Declared as plain View, so bind applies no cast and accepts any view type with this id.
   */
  @NonNull
  public final View competitionSwitcherRecyclerBorder;

  @NonNull
  public final View competitionSwitcherTitleBorder;

  @NonNull
  public final TextView competitionSwitcherTitleLabel;

  @NonNull
  public final RecyclerView competitionSwitcherVerticalRecycler;

  /**
   * Uses the same id name, switcher_skeleton, and the same field name as the region and sport
   * switcher bindings.
   */
  @NonNull
  public final ComposeView switcherSkeleton;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private BottomSheetSwitcherCompetitionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView competitionSwitcherCloseImage,
      @NonNull Group competitionSwitcherQuickLinksGroup,
      @NonNull ComposeView competitionSwitcherQuickLinksView,
      @NonNull View competitionSwitcherRecyclerBorder, @NonNull View competitionSwitcherTitleBorder,
      @NonNull TextView competitionSwitcherTitleLabel,
      @NonNull RecyclerView competitionSwitcherVerticalRecycler,
      @NonNull ComposeView switcherSkeleton) {
    this.rootView = rootView;
    this.competitionSwitcherCloseImage = competitionSwitcherCloseImage;
    this.competitionSwitcherQuickLinksGroup = competitionSwitcherQuickLinksGroup;
    this.competitionSwitcherQuickLinksView = competitionSwitcherQuickLinksView;
    this.competitionSwitcherRecyclerBorder = competitionSwitcherRecyclerBorder;
    this.competitionSwitcherTitleBorder = competitionSwitcherTitleBorder;
    this.competitionSwitcherTitleLabel = competitionSwitcherTitleLabel;
    this.competitionSwitcherVerticalRecycler = competitionSwitcherVerticalRecycler;
    this.switcherSkeleton = switcherSkeleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSwitcherCompetitionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSwitcherCompetitionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root instead of parent, which bind requires;
    // parent is used only to build layout parameters.
    View root = inflater.inflate(R.layout.bottom_sheet_switcher_competition_fragment, parent, false);
    // A true flag with a null parent fails here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSwitcherCompetitionFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw after this block. Checks run top to bottom, so with both
    // the close image and the recycler absent, the error names competition_switcher_close_image.
    missingId: {
      id = R.id.competition_switcher_close_image;
      // The cast runs before the null check, but casting null succeeds; a non-null view of the
      // wrong type throws ClassCastException instead.
      ImageView competitionSwitcherCloseImage = (ImageView) ViewLookup.findChildView(id, rootView);
      if (competitionSwitcherCloseImage == null) {
        break missingId;
      }

      id = R.id.competition_switcher_quick_links_group;
      Group competitionSwitcherQuickLinksGroup = (Group) ViewLookup.findChildView(id, rootView);
      if (competitionSwitcherQuickLinksGroup == null) {
        break missingId;
      }

      id = R.id.competition_switcher_quick_links_view;
      ComposeView competitionSwitcherQuickLinksView = (ComposeView) ViewLookup.findChildView(id, rootView);
      if (competitionSwitcherQuickLinksView == null) {
        break missingId;
      }

      id = R.id.competition_switcher_recycler_border;
      View competitionSwitcherRecyclerBorder = ViewLookup.findChildView(id, rootView);
      if (competitionSwitcherRecyclerBorder == null) {
        break missingId;
      }

      id = R.id.competition_switcher_title_border;
      View competitionSwitcherTitleBorder = ViewLookup.findChildView(id, rootView);
      if (competitionSwitcherTitleBorder == null) {
        break missingId;
      }

      id = R.id.competition_switcher_title_label;
      TextView competitionSwitcherTitleLabel = (TextView) ViewLookup.findChildView(id, rootView);
      if (competitionSwitcherTitleLabel == null) {
        break missingId;
      }

      id = R.id.competition_switcher_vertical_recycler;
      RecyclerView competitionSwitcherVerticalRecycler = (RecyclerView) ViewLookup.findChildView(id, rootView);
      if (competitionSwitcherVerticalRecycler == null) {
        break missingId;
      }

      id = R.id.switcher_skeleton;
      ComposeView switcherSkeleton = (ComposeView) ViewLookup.findChildView(id, rootView);
      if (switcherSkeleton == null) {
        break missingId;
      }

      // The root cast happens only after all eight lookups pass, so a root that is not a
      // ConstraintLayout fails here.
      return new BottomSheetSwitcherCompetitionFragmentBinding((ConstraintLayout) rootView,
          competitionSwitcherCloseImage, competitionSwitcherQuickLinksGroup,
          competitionSwitcherQuickLinksView, competitionSwitcherRecyclerBorder,
          competitionSwitcherTitleBorder, competitionSwitcherTitleLabel,
          competitionSwitcherVerticalRecycler, switcherSkeleton);
    }
    // id still holds the lookup that broke out, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
