/*
 * Binds view_jalvedor_peek so callers can reach its labels, expand button, up image, winnings
 * container and divider through fields rather than id lookups. The static inflate methods build
 * the tree from the layout and pass its root to bind. bind checks thirteen child ids one after
 * another and exits to a single error path at the first one not found. Apart from the cast root,
 * every public field comes from a descendant lookup, and the constructor is private, so a binding
 * exists only after bind has found all of them.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlevo.sports.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for view_jalvedor_peek, rooted in a FrameLayout, holding fifteen views including three
 * ComposeView skeletons placed beside the odds, returns and winnings labels.
 */
public final class ViewJalvedorPeekBinding implements ViewBinding {
  /**
   * Private; outside code reaches this view through getRoot or through the public jalvedorPeakRoot
   * field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView jalvedorBetCountLabel;

  @NonNull
  public final TextView jalvedorCollapsedTitleLabel;

  @NonNull
  public final Button jalvedorExpandButton;

  @NonNull
  public final TextView jalvedorOddsLabel;

  /**
   * The three ComposeView fields are held as ordinary views. This class never sets their content;
   * that is left to the code using the binding.
   */
  @NonNull
  public final ComposeView jalvedorOddsSkeleton;

  /**
   * Public alias of the root. Unlike every other public field, it never comes from
   * findChildViewById, so it cannot cause a missing-view error.
   */
  @NonNull
  public final FrameLayout jalvedorPeakRoot;

  @NonNull
  public final TextView jalvedorReturnsLabel;

  @NonNull
  public final ComposeView jalvedorReturnsSkeleton;

  @NonNull
  public final TextView jalvedorTypeLabel;

  @NonNull
  public final ImageView jalvedorUpImage;

  /**
   * The winnings label and skeleton are looked up from the root, not from this container, so bind
   * finds them wherever they sit under the root.
   */
  @NonNull
  public final ConstraintLayout jalvedorWinningsContainer;

  @NonNull
  public final TextView jalvedorWinningsLabel;

  @NonNull
  public final ComposeView jalvedorWinningsSkeleton;

  /**
   * Typed as plain View, so the lookup at R.id.divider accepts any view class there.
   */
  @NonNull
  public final View divider;

  /**
   * Argument order must match the call in bind. Several neighbouring parameters share a type
   * (TextView, ComposeView), so swapping two of them compiles but binds fields to the wrong views.
   */
  private ViewJalvedorPeekBinding(@NonNull FrameLayout rootView, @NonNull TextView jalvedorBetCountLabel,
      @NonNull TextView jalvedorCollapsedTitleLabel, @NonNull Button jalvedorExpandButton,
      @NonNull TextView jalvedorOddsLabel, @NonNull ComposeView jalvedorOddsSkeleton,
      @NonNull FrameLayout jalvedorPeakRoot, @NonNull TextView jalvedorReturnsLabel,
      @NonNull ComposeView jalvedorReturnsSkeleton, @NonNull TextView jalvedorTypeLabel,
      @NonNull ImageView jalvedorUpImage, @NonNull ConstraintLayout jalvedorWinningsContainer,
      @NonNull TextView jalvedorWinningsLabel, @NonNull ComposeView jalvedorWinningsSkeleton,
      @NonNull View divider) {
    this.rootView = rootView;
    this.jalvedorBetCountLabel = jalvedorBetCountLabel;
    this.jalvedorCollapsedTitleLabel = jalvedorCollapsedTitleLabel;
    this.jalvedorExpandButton = jalvedorExpandButton;
    this.jalvedorOddsLabel = jalvedorOddsLabel;
    this.jalvedorOddsSkeleton = jalvedorOddsSkeleton;
    this.jalvedorPeakRoot = jalvedorPeakRoot;
    this.jalvedorReturnsLabel = jalvedorReturnsLabel;
    this.jalvedorReturnsSkeleton = jalvedorReturnsSkeleton;
    this.jalvedorTypeLabel = jalvedorTypeLabel;
    this.jalvedorUpImage = jalvedorUpImage;
    this.jalvedorWinningsContainer = jalvedorWinningsContainer;
    this.jalvedorWinningsLabel = jalvedorWinningsLabel;
    this.jalvedorWinningsSkeleton = jalvedorWinningsSkeleton;
    this.divider = divider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewJalvedorPeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewJalvedorPeekBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create suitable layout params for the
    // FrameLayout root.
    View root = inflater.inflate(R.layout.view_jalvedor_peek, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewJalvedorPeekBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // With thirteen sequential lookups, id after a break always holds the first missing one. For
    // example, if only the divider is absent, all twelve earlier checks pass and id is
    // R.id.divider when the block exits.
    missingId: {
      id = R.id.jalvedor_bet_count_label;
      TextView jalvedorBetCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (jalvedorBetCountLabel == null) {
        break missingId;
      }

      id = R.id.jalvedor_collapsed_title_label;
      TextView jalvedorCollapsedTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (jalvedorCollapsedTitleLabel == null) {
        break missingId;
      }

      id = R.id.jalvedor_expand_button;
      // The view at this id must be a Button or subclass. Otherwise the assignment from the
      // generic lookup throws ClassCastException, not the missing-view NullPointerException.
      Button jalvedorExpandButton = ViewBindings.findChildViewById(rootView, id);
      if (jalvedorExpandButton == null) {
        break missingId;
      }

      id = R.id.jalvedor_odds_label;
      TextView jalvedorOddsLabel = ViewBindings.findChildViewById(rootView, id);
      if (jalvedorOddsLabel == null) {
        break missingId;
      }

      id = R.id.jalvedor_odds_skeleton;
      // The odds, returns and winnings skeletons are each looked up right after their matching
      // label, and a missing skeleton fails binding just as a missing label does.
      ComposeView jalvedorOddsSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (jalvedorOddsSkeleton == null) {
        break missingId;
      }

      // jalvedorPeakRoot is the root itself, not a child, so it needs no lookup or null check; the
      // cast fails if the layout's root is not a FrameLayout.
      FrameLayout jalvedorPeakRoot = (FrameLayout) rootView;

      // The root cast just above leaves id unchanged, so id is set again here; from this point a
      // failure names a returns, type, image, winnings or divider id.
      id = R.id.jalvedor_returns_label;
      TextView jalvedorReturnsLabel = ViewBindings.findChildViewById(rootView, id);
      if (jalvedorReturnsLabel == null) {
        break missingId;
      }

      id = R.id.jalvedor_returns_skeleton;
      ComposeView jalvedorReturnsSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (jalvedorReturnsSkeleton == null) {
        break missingId;
      }

      id = R.id.jalvedor_type_label;
      TextView jalvedorTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (jalvedorTypeLabel == null) {
        break missingId;
      }

      id = R.id.jalvedor_up_image;
      ImageView jalvedorUpImage = ViewBindings.findChildViewById(rootView, id);
      if (jalvedorUpImage == null) {
        break missingId;
      }

      id = R.id.jalvedor_winnings_container;
      // A ConstraintLayout is required at this id, even though the root itself is a FrameLayout.
      ConstraintLayout jalvedorWinningsContainer = ViewBindings.findChildViewById(rootView, id);
      if (jalvedorWinningsContainer == null) {
        break missingId;
      }

      id = R.id.jalvedor_winnings_label;
      TextView jalvedorWinningsLabel = ViewBindings.findChildViewById(rootView, id);
      if (jalvedorWinningsLabel == null) {
        break missingId;
      }

      id = R.id.jalvedor_winnings_skeleton;
      ComposeView jalvedorWinningsSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (jalvedorWinningsSkeleton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // rootView and jalvedorPeakRoot are the same object, so changes through either field affect
      // the same view.
      return new ViewJalvedorPeekBinding((FrameLayout) rootView, jalvedorBetCountLabel,
          jalvedorCollapsedTitleLabel, jalvedorExpandButton, jalvedorOddsLabel, jalvedorOddsSkeleton,
          jalvedorPeakRoot, jalvedorReturnsLabel, jalvedorReturnsSkeleton, jalvedorTypeLabel,
          jalvedorUpImage, jalvedorWinningsContainer, jalvedorWinningsLabel, jalvedorWinningsSkeleton,
          divider);
    }
    // Only a break reaches this code. The message uses the resource name of the first missing
    // child, for example one ending in id/jalvedor_expand_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
