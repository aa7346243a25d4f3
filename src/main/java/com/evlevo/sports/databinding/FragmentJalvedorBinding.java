/*
 * Inflates the fragment_jalvedor layout and gathers twenty-one child views in public fields. These
 * are labels, buttons, a tab bar, a pager, Compose hosts, plain dividers, a constraint Group and
 * one included layout wrapped in its own binding. Each inflate overload passes the new root to
 * bind. bind walks the ids in a fixed order, reusing one id variable. It returns after the last
 * lookup succeeds, or throws with the resource name of the first id whose lookup came back null.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import com.evlevo.sports.R;
import com.google.android.material.tabs.TabLayout;

import d.ViewFinder;

import androidx.viewbinding.ViewBinding;

/**
 * Holds every view of the jalvedor fragment layout, each resolved once in bind; all fields are
 * final and non-null, so a binding is never only partly filled.
 */
public final class FragmentJalvedorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView jalvedorBalanceLabel;

  @NonNull
  public final TextView jalvedorBetCountLabel;

  @NonNull
  public final TabLayout jalvedorBetTypeTabs;

  /**
   * A LinearLayoutCompat from the AppCompat library, distinct from the framework LinearLayout.
   */
  @NonNull
  public final LinearLayoutCompat jalvedorButtonContainer;

  @NonNull
  public final Button jalvedorCloseButton;

  @NonNull
  public final Button jalvedorDisabledButton;

  @NonNull
  public final ImageView jalvedorDownImage;

  /**
   * Holds the binding of the included edit layout, not the container View itself; its inner views
   * are reached through that binding.
   */
  @NonNull
  public final LayoutJalvedorEditBinding jalvedorEditContainer;

  @NonNull
  public final TextView jalvedorEditLabel;

  /**
   * A ConstraintLayout Group is a helper that refers to other views by id rather than holding them
   * as children. It is still found by id like the views around it.
   */
  @NonNull
  public final Group jalvedorExpandedHeader;

  @NonNull
  public final TextView jalvedorExpandedTitleLabel;

  /**
   * Typed only as View, so only base View methods are available on the overlay without a cast.
   */
  @NonNull
  public final View jalvedorLoadingOverlay;

  @NonNull
  public final ViewPager2 jalvedorPager;

  @NonNull
  public final TextView jalvedorPotentialWinAmountLabel;

  @NonNull
  public final TextView jalvedorPotentialWinLabel;

  @NonNull
  public final ComposeView jalvedorPurchaseButton;

  /**
   * A ConstraintLayout nested under the root, found by id. It is separate from the private
   * rootView even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout jalvedorPurchaseContainer;

  @NonNull
  public final ComposeView jalvedorSkeleton;

  /**
   * Looked up under R.id.divider, without the jalvedor_ prefix that most other ids here carry.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ComposeView supportBetTypesErrorView;

  @NonNull
  public final View tabDivider;

  private FragmentJalvedorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView jalvedorBalanceLabel, @NonNull TextView jalvedorBetCountLabel,
      @NonNull TabLayout jalvedorBetTypeTabs, @NonNull LinearLayoutCompat jalvedorButtonContainer,
      @NonNull Button jalvedorCloseButton, @NonNull Button jalvedorDisabledButton,
      @NonNull ImageView jalvedorDownImage, @NonNull LayoutJalvedorEditBinding jalvedorEditContainer,
      @NonNull TextView jalvedorEditLabel, @NonNull Group jalvedorExpandedHeader,
      @NonNull TextView jalvedorExpandedTitleLabel, @NonNull View jalvedorLoadingOverlay,
      @NonNull ViewPager2 jalvedorPager, @NonNull TextView jalvedorPotentialWinAmountLabel,
      @NonNull TextView jalvedorPotentialWinLabel, @NonNull ComposeView jalvedorPurchaseButton,
      @NonNull ConstraintLayout jalvedorPurchaseContainer, @NonNull ComposeView jalvedorSkeleton,
      @NonNull View divider, @NonNull ComposeView supportBetTypesErrorView,
      @NonNull View tabDivider) {
    this.rootView = rootView;
    this.jalvedorBalanceLabel = jalvedorBalanceLabel;
    this.jalvedorBetCountLabel = jalvedorBetCountLabel;
    this.jalvedorBetTypeTabs = jalvedorBetTypeTabs;
    this.jalvedorButtonContainer = jalvedorButtonContainer;
    this.jalvedorCloseButton = jalvedorCloseButton;
    this.jalvedorDisabledButton = jalvedorDisabledButton;
    this.jalvedorDownImage = jalvedorDownImage;
    this.jalvedorEditContainer = jalvedorEditContainer;
    this.jalvedorEditLabel = jalvedorEditLabel;
    this.jalvedorExpandedHeader = jalvedorExpandedHeader;
    this.jalvedorExpandedTitleLabel = jalvedorExpandedTitleLabel;
    this.jalvedorLoadingOverlay = jalvedorLoadingOverlay;
    this.jalvedorPager = jalvedorPager;
    this.jalvedorPotentialWinAmountLabel = jalvedorPotentialWinAmountLabel;
    this.jalvedorPotentialWinLabel = jalvedorPotentialWinLabel;
    this.jalvedorPurchaseButton = jalvedorPurchaseButton;
    this.jalvedorPurchaseContainer = jalvedorPurchaseContainer;
    this.jalvedorSkeleton = jalvedorSkeleton;
    this.divider = divider;
    this.supportBetTypesErrorView = supportBetTypesErrorView;
    this.tabDivider = tabDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJalvedorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJalvedorBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this call returns the inflated layout root. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_jalvedor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJalvedorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.jalvedor_balance_label;
      TextView jalvedorBalanceLabel = ViewFinder.findChildViewById(id, rootView);
      if (jalvedorBalanceLabel == null) {
        break missingId;
      }

      id = R.id.jalvedor_bet_count_label;
      TextView jalvedorBetCountLabel = ViewFinder.findChildViewById(id, rootView);
      if (jalvedorBetCountLabel == null) {
        break missingId;
      }

      id = R.id.jalvedor_bet_type_tabs;
      TabLayout jalvedorBetTypeTabs = ViewFinder.findChildViewById(id, rootView);
      if (jalvedorBetTypeTabs == null) {
        break missingId;
      }

      id = R.id.jalvedor_button_container;
      LinearLayoutCompat jalvedorButtonContainer = ViewFinder.findChildViewById(id, rootView);
      if (jalvedorButtonContainer == null) {
        break missingId;
      }

      id = R.id.jalvedor_close_button;
      Button jalvedorCloseButton = ViewFinder.findChildViewById(id, rootView);
      if (jalvedorCloseButton == null) {
        break missingId;
      }

      id = R.id.jalvedor_disabled_button;
      Button jalvedorDisabledButton = ViewFinder.findChildViewById(id, rootView);
      if (jalvedorDisabledButton == null) {
        break missingId;
      }

      id = R.id.jalvedor_down_image;
      ImageView jalvedorDownImage = ViewFinder.findChildViewById(id, rootView);
      if (jalvedorDownImage == null) {
        break missingId;
      }

      id = R.id.jalvedor_edit_container;
      // Found as a plain View because it roots an included layout; the binding for it is created
      // right after this check.
      View jalvedorEditContainer = ViewFinder.findChildViewById(id, rootView);
      if (jalvedorEditContainer == null) {
        break missingId;
      }
      // The nested bind runs here, between lookups. Any exception it throws propagates out and
      // skips every lookup from jalvedor_edit_label onward.
      LayoutJalvedorEditBinding binding_jalvedorEditContainer = LayoutJalvedorEditBinding.bind(jalvedorEditContainer);

      id = R.id.jalvedor_edit_label;
      TextView jalvedorEditLabel = ViewFinder.findChildViewById(id, rootView);
      if (jalvedorEditLabel == null) {
        break missingId;
      }

      id = R.id.jalvedor_expanded_header;
      Group jalvedorExpandedHeader = ViewFinder.findChildViewById(id, rootView);
      if (jalvedorExpandedHeader == null) {
        break missingId;
      }

      id = R.id.jalvedor_expanded_title_label;
      TextView jalvedorExpandedTitleLabel = ViewFinder.findChildViewById(id, rootView);
      if (jalvedorExpandedTitleLabel == null) {
        break missingId;
      }

      id = R.id.jalvedor_loading_overlay;
      View jalvedorLoadingOverlay = ViewFinder.findChildViewById(id, rootView);
      if (jalvedorLoadingOverlay == null) {
        break missingId;
      }

      id = R.id.jalvedor_pager;
      ViewPager2 jalvedorPager = ViewFinder.findChildViewById(id, rootView);
      if (jalvedorPager == null) {
        break missingId;
      }

      id = R.id.jalvedor_potential_win_amount_label;
      TextView jalvedorPotentialWinAmountLabel = ViewFinder.findChildViewById(id, rootView);
      if (jalvedorPotentialWinAmountLabel == null) {
        break missingId;
      }

      id = R.id.jalvedor_potential_win_label;
      TextView jalvedorPotentialWinLabel = ViewFinder.findChildViewById(id, rootView);
      if (jalvedorPotentialWinLabel == null) {
        break missingId;
      }

      id = R.id.jalvedor_purchase_button;
      ComposeView jalvedorPurchaseButton = ViewFinder.findChildViewById(id, rootView);
      if (jalvedorPurchaseButton == null) {
        break missingId;
      }

      id = R.id.jalvedor_purchase_container;
      // Must be a ConstraintLayout in the inflated layout, or the assignment from the generic
      // lookup fails with ClassCastException.
      ConstraintLayout jalvedorPurchaseContainer = ViewFinder.findChildViewById(id, rootView);
      if (jalvedorPurchaseContainer == null) {
        break missingId;
      }

      id = R.id.jalvedor_skeleton;
      ComposeView jalvedorSkeleton = ViewFinder.findChildViewById(id, rootView);
      if (jalvedorSkeleton == null) {
        break missingId;
      }

      // divider, like tab_divider and the loading overlay, is bound as a bare View. A null here
      // still aborts the whole bind.
      id = R.id.divider;
      View divider = ViewFinder.findChildViewById(id, rootView);
      if (divider == null) {
        break missingId;
      }

      id = R.id.support_bet_types_error_view;
      ComposeView supportBetTypesErrorView = ViewFinder.findChildViewById(id, rootView);
      if (supportBetTypesErrorView == null) {
        break missingId;
      }

      id = R.id.tab_divider;
      View tabDivider = ViewFinder.findChildViewById(id, rootView);
      if (tabDivider == null) {
        break missingId;
      }

      // The twenty-two arguments are positional. Several share a type: nine TextView-typed views
      // count the labels, jalvedorPurchaseButton, jalvedorSkeleton and supportBetTypesErrorView
      // are all ComposeView, and the overlay and both dividers are View. A reordering compiles but
      // binds the wrong views. The root cast needs a ConstraintLayout root.
      return new FragmentJalvedorBinding((ConstraintLayout) rootView, jalvedorBalanceLabel,
          jalvedorBetCountLabel, jalvedorBetTypeTabs, jalvedorButtonContainer, jalvedorCloseButton,
          jalvedorDisabledButton, jalvedorDownImage, binding_jalvedorEditContainer, jalvedorEditLabel,
          jalvedorExpandedHeader, jalvedorExpandedTitleLabel, jalvedorLoadingOverlay, jalvedorPager,
          jalvedorPotentialWinAmountLabel, jalvedorPotentialWinLabel, jalvedorPurchaseButton,
          jalvedorPurchaseContainer, jalvedorSkeleton, divider, supportBetTypesErrorView, tabDivider);
    }
    // Example: the lookups succeed up to jalvedor_pager, and it returns null. id holds
    // R.id.jalvedor_pager, so the message names that id and none after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
