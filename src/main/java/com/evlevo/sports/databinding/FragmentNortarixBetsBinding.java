/*
 * Binds the views of the fragment_nortarix_bets layout to typed final fields, so a caller can
 * reach each widget without doing its own lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up each required id in a fixed order and casts the result. For
 * three of the ids it hands the found subtree to that layout's own binding class. If every lookup
 * succeeds, the private constructor stores all the references; the first id that yields null ends
 * the chain, and bind throws NullPointerException naming that id.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evlevo.sports.R;
import com.evlevo.sports.views.JalvedorErrorView;
import com.evlevo.sports.views.NumberPad;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import d.ViewLookup;

import androidx.viewbinding.ViewBinding;

/**
 * Provides access to direct references of all views with IDs.
 */
public final class FragmentNortarixBetsBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot. bind casts the passed view to
   * ConstraintLayout, so the layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This holds a binding of an included layout, not a plain view; that binding's own fields reach
   * the included layout's children.
   */
  @NonNull
  public final ViewAcceptOddsChangesBinding acceptOddsChangesView;

  /**
   * The Barrier is looked up and stored like any other view, so it counts as required, and its
   * absence fails bind just as a missing label would.
   */
  @NonNull
  public final Barrier nortarixBetBarrier;

  @NonNull
  public final TextView nortarixBetCounterLabel;

  @NonNull
  public final ImageView nortarixBetFreeBetCancelImage;

  @NonNull
  public final TextView nortarixBetFreeBetCancelLabel;

  @NonNull
  public final FrameLayout nortarixBetFreeBetCancelLayout;

  @NonNull
  public final ConstraintLayout nortarixBetFreeBetCancelSurface;

  @NonNull
  public final TextView nortarixBetFreeBetsAmountLabel;

  @NonNull
  public final ImageView nortarixBetFreeBetsImage;

  @NonNull
  public final ConstraintLayout nortarixBetFreeBetsSelectedLayout;

  @NonNull
  public final TextView nortarixBetFreeBetsTitleLabel;

  @NonNull
  public final NumberPad nortarixBetNumberPad;

  @NonNull
  public final ConstraintLayout nortarixBetStakeContainer;

  @NonNull
  public final TextView nortarixBetTotalOddsLabel;

  @NonNull
  public final ImageButton nortarixBetWagerClearButton;

  /**
   * Held apart from its TextInputLayout wrapper below; each has its own id, and both must be
   * present for bind to succeed.
   */
  @NonNull
  public final TextInputEditText nortarixBetWagerField;

  @NonNull
  public final TextInputLayout nortarixBetWagerLayout;

  @NonNull
  public final ImageView nortarixBetWagerLayoutFreeBetsImage;

  /**
   * Two JalvedorErrorView fields are kept under separate ids, this one and
   * nortarixBetsReceiptErrorView, so each can be reached on its own.
   */
  @NonNull
  public final JalvedorErrorView nortarixBetsErrorView;

  @NonNull
  public final RecyclerView nortarixBetsList;

  @NonNull
  public final JalvedorErrorView nortarixBetsReceiptErrorView;

  /**
   * Like acceptOddsChangesView, this and the next field are nested bindings built from included
   * subtrees during bind.
   */
  @NonNull
  public final ViewJalvedorReturnLabelBinding nortarixReturnLabelLayout;

  @NonNull
  public final ViewJalvedorReturnTextFieldBinding nortarixReturnTextFieldLayout;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each field is
   * assigned once and is never null. The parameter order must match the argument list at the end
   * of bind.
   */
  private FragmentNortarixBetsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewAcceptOddsChangesBinding acceptOddsChangesView,
      @NonNull Barrier nortarixBetBarrier, @NonNull TextView nortarixBetCounterLabel,
      @NonNull ImageView nortarixBetFreeBetCancelImage, @NonNull TextView nortarixBetFreeBetCancelLabel,
      @NonNull FrameLayout nortarixBetFreeBetCancelLayout,
      @NonNull ConstraintLayout nortarixBetFreeBetCancelSurface,
      @NonNull TextView nortarixBetFreeBetsAmountLabel, @NonNull ImageView nortarixBetFreeBetsImage,
      @NonNull ConstraintLayout nortarixBetFreeBetsSelectedLayout,
      @NonNull TextView nortarixBetFreeBetsTitleLabel, @NonNull NumberPad nortarixBetNumberPad,
      @NonNull ConstraintLayout nortarixBetStakeContainer,
      @NonNull TextView nortarixBetTotalOddsLabel, @NonNull ImageButton nortarixBetWagerClearButton,
      @NonNull TextInputEditText nortarixBetWagerField,
      @NonNull TextInputLayout nortarixBetWagerLayout,
      @NonNull ImageView nortarixBetWagerLayoutFreeBetsImage,
      @NonNull JalvedorErrorView nortarixBetsErrorView, @NonNull RecyclerView nortarixBetsList,
      @NonNull JalvedorErrorView nortarixBetsReceiptErrorView,
      @NonNull ViewJalvedorReturnLabelBinding nortarixReturnLabelLayout,
      @NonNull ViewJalvedorReturnTextFieldBinding nortarixReturnTextFieldLayout) {
    this.rootView = rootView;
    this.acceptOddsChangesView = acceptOddsChangesView;
    this.nortarixBetBarrier = nortarixBetBarrier;
    this.nortarixBetCounterLabel = nortarixBetCounterLabel;
    this.nortarixBetFreeBetCancelImage = nortarixBetFreeBetCancelImage;
    this.nortarixBetFreeBetCancelLabel = nortarixBetFreeBetCancelLabel;
    this.nortarixBetFreeBetCancelLayout = nortarixBetFreeBetCancelLayout;
    this.nortarixBetFreeBetCancelSurface = nortarixBetFreeBetCancelSurface;
    this.nortarixBetFreeBetsAmountLabel = nortarixBetFreeBetsAmountLabel;
    this.nortarixBetFreeBetsImage = nortarixBetFreeBetsImage;
    this.nortarixBetFreeBetsSelectedLayout = nortarixBetFreeBetsSelectedLayout;
    this.nortarixBetFreeBetsTitleLabel = nortarixBetFreeBetsTitleLabel;
    this.nortarixBetNumberPad = nortarixBetNumberPad;
    this.nortarixBetStakeContainer = nortarixBetStakeContainer;
    this.nortarixBetTotalOddsLabel = nortarixBetTotalOddsLabel;
    this.nortarixBetWagerClearButton = nortarixBetWagerClearButton;
    this.nortarixBetWagerField = nortarixBetWagerField;
    this.nortarixBetWagerLayout = nortarixBetWagerLayout;
    this.nortarixBetWagerLayoutFreeBetsImage = nortarixBetWagerLayoutFreeBetsImage;
    this.nortarixBetsErrorView = nortarixBetsErrorView;
    this.nortarixBetsList = nortarixBetsList;
    this.nortarixBetsReceiptErrorView = nortarixBetsReceiptErrorView;
    this.nortarixReturnLabelLayout = nortarixReturnLabelLayout;
    this.nortarixReturnTextFieldLayout = nortarixReturnTextFieldLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the instance given to the constructor, so repeated calls yield the same object.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The layout's root then gets no layout params from a
   * container, and the caller must add it somewhere.
   */
  @NonNull
  public static FragmentNortarixBetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_nortarix_bets and binds it. When attachToParent is true, parent must not be
   * null, because addView is called on it.
   */
  @NonNull
  public static FragmentNortarixBetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params for the root
    // from parent without adding it. It also makes the returned value the inflated root itself,
    // which is what bind needs, rather than parent.
    View root = inflater.inflate(R.layout.fragment_nortarix_bets, parent, false);
    if (attachToParent) {
      // Attaching here keeps root, not parent, as the view bound below; the single-argument
      // addView appends it as parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves 23 ids against rootView, in the order written below, and stops at the first null.
   * Example: if nortarix_bet_barrier is absent, accept_odds_changes_view is found and bound first.
   * id is left at R.id.nortarix_bet_barrier, the break skips to the error path, and the message
   * names that resource. Later ids are never checked, so a layout missing several views reports
   * only the earliest one.
   */
  @NonNull
  public static FragmentNortarixBetsBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so when the block is left by a break it always holds the
    // id that failed.
    int id;
    // Every break jumps past the return to the error code below, so reaching the return means all
    // lookups succeeded.
    missingId: {
      id = R.id.accept_odds_changes_view;
      // Kept as a plain View and passed to ViewAcceptOddsChangesBinding.bind, which resolves that
      // subtree's fields. Any exception thrown there propagates out of this method.
      View acceptOddsChangesView = ViewLookup.findChildView(id, rootView);
      if (acceptOddsChangesView == null) {
        break missingId;
      }
      ViewAcceptOddsChangesBinding binding_acceptOddsChangesView = ViewAcceptOddsChangesBinding.bind(acceptOddsChangesView);

      id = R.id.nortarix_bet_barrier;
      // The cast runs before the null check. A null passes the cast, but a view of another class
      // carrying this id raises ClassCastException instead of the missing-id error.
      Barrier nortarixBetBarrier = (Barrier) ViewLookup.findChildView(id, rootView);
      if (nortarixBetBarrier == null) {
        break missingId;
      }

      id = R.id.nortarix_bet_counter_label;
      TextView nortarixBetCounterLabel = (TextView) ViewLookup.findChildView(id, rootView);
      if (nortarixBetCounterLabel == null) {
        break missingId;
      }

      id = R.id.nortarix_bet_free_bet_cancel_image;
      ImageView nortarixBetFreeBetCancelImage = (ImageView) ViewLookup.findChildView(id, rootView);
      if (nortarixBetFreeBetCancelImage == null) {
        break missingId;
      }

      id = R.id.nortarix_bet_free_bet_cancel_label;
      TextView nortarixBetFreeBetCancelLabel = (TextView) ViewLookup.findChildView(id, rootView);
      if (nortarixBetFreeBetCancelLabel == null) {
        break missingId;
      }

      id = R.id.nortarix_bet_free_bet_cancel_layout;
      FrameLayout nortarixBetFreeBetCancelLayout = (FrameLayout) ViewLookup.findChildView(id, rootView);
      if (nortarixBetFreeBetCancelLayout == null) {
        break missingId;
      }

      id = R.id.nortarix_bet_free_bet_cancel_surface;
      ConstraintLayout nortarixBetFreeBetCancelSurface = (ConstraintLayout) ViewLookup.findChildView(id, rootView);
      if (nortarixBetFreeBetCancelSurface == null) {
        break missingId;
      }

      id = R.id.nortarix_bet_free_bets_amount_label;
      TextView nortarixBetFreeBetsAmountLabel = (TextView) ViewLookup.findChildView(id, rootView);
      if (nortarixBetFreeBetsAmountLabel == null) {
        break missingId;
      }

      id = R.id.nortarix_bet_free_bets_image;
      ImageView nortarixBetFreeBetsImage = (ImageView) ViewLookup.findChildView(id, rootView);
      if (nortarixBetFreeBetsImage == null) {
        break missingId;
      }

      id = R.id.nortarix_bet_free_bets_selected_layout;
      ConstraintLayout nortarixBetFreeBetsSelectedLayout = (ConstraintLayout) ViewLookup.findChildView(id, rootView);
      if (nortarixBetFreeBetsSelectedLayout == null) {
        break missingId;
      }

      id = R.id.nortarix_bet_free_bets_title_label;
      TextView nortarixBetFreeBetsTitleLabel = (TextView) ViewLookup.findChildView(id, rootView);
      if (nortarixBetFreeBetsTitleLabel == null) {
        break missingId;
      }

      id = R.id.nortarix_bet_number_pad;
      // NumberPad is a project view class, so the cast needs the layout to declare that exact
      // class (or a subclass) under this id.
      NumberPad nortarixBetNumberPad = (NumberPad) ViewLookup.findChildView(id, rootView);
      if (nortarixBetNumberPad == null) {
        break missingId;
      }

      id = R.id.nortarix_bet_stake_container;
      ConstraintLayout nortarixBetStakeContainer = (ConstraintLayout) ViewLookup.findChildView(id, rootView);
      if (nortarixBetStakeContainer == null) {
        break missingId;
      }

      id = R.id.nortarix_bet_total_odds_label;
      TextView nortarixBetTotalOddsLabel = (TextView) ViewLookup.findChildView(id, rootView);
      if (nortarixBetTotalOddsLabel == null) {
        break missingId;
      }

      id = R.id.nortarix_bet_wager_clear_button;
      ImageButton nortarixBetWagerClearButton = (ImageButton) ViewLookup.findChildView(id, rootView);
      if (nortarixBetWagerClearButton == null) {
        break missingId;
      }

      id = R.id.nortarix_bet_wager_field;
      // No entry in this chain is optional. A layout lacking any one of these ids fails the whole
      // bind, even though earlier views were already found.
      TextInputEditText nortarixBetWagerField = (TextInputEditText) ViewLookup.findChildView(id, rootView);
      if (nortarixBetWagerField == null) {
        break missingId;
      }

      id = R.id.nortarix_bet_wager_layout;
      TextInputLayout nortarixBetWagerLayout = (TextInputLayout) ViewLookup.findChildView(id, rootView);
      if (nortarixBetWagerLayout == null) {
        break missingId;
      }

      id = R.id.nortarix_bet_wager_layout_free_bets_image;
      ImageView nortarixBetWagerLayoutFreeBetsImage = (ImageView) ViewLookup.findChildView(id, rootView);
      if (nortarixBetWagerLayoutFreeBetsImage == null) {
        break missingId;
      }

      id = R.id.nortarix_bets_error_view;
      JalvedorErrorView nortarixBetsErrorView = (JalvedorErrorView) ViewLookup.findChildView(id, rootView);
      if (nortarixBetsErrorView == null) {
        break missingId;
      }

      id = R.id.nortarix_bets_list;
      RecyclerView nortarixBetsList = (RecyclerView) ViewLookup.findChildView(id, rootView);
      if (nortarixBetsList == null) {
        break missingId;
      }

      id = R.id.nortarix_bets_receipt_error_view;
      JalvedorErrorView nortarixBetsReceiptErrorView = (JalvedorErrorView) ViewLookup.findChildView(id, rootView);
      if (nortarixBetsReceiptErrorView == null) {
        break missingId;
      }

      id = R.id.nortarix_return_label_layout;
      // As at the first lookup, the included layout is fetched as a plain View and bound by its
      // own binding class on the next line.
      View nortarixReturnLabelLayout = ViewLookup.findChildView(id, rootView);
      if (nortarixReturnLabelLayout == null) {
        break missingId;
      }
      ViewJalvedorReturnLabelBinding binding_nortarixReturnLabelLayout = ViewJalvedorReturnLabelBinding.bind(nortarixReturnLabelLayout);

      id = R.id.nortarix_return_textField_layout;
      View nortarixReturnTextFieldLayout = ViewLookup.findChildView(id, rootView);
      if (nortarixReturnTextFieldLayout == null) {
        break missingId;
      }
      ViewJalvedorReturnTextFieldBinding binding_nortarixReturnTextFieldLayout = ViewJalvedorReturnTextFieldBinding.bind(nortarixReturnTextFieldLayout);

      // rootView is cast to ConstraintLayout only here, after every lookup. A root of another type
      // therefore passes all the searches and then fails with ClassCastException.
      return new FragmentNortarixBetsBinding((ConstraintLayout) rootView, binding_acceptOddsChangesView,
          nortarixBetBarrier, nortarixBetCounterLabel, nortarixBetFreeBetCancelImage,
          nortarixBetFreeBetCancelLabel, nortarixBetFreeBetCancelLayout, nortarixBetFreeBetCancelSurface,
          nortarixBetFreeBetsAmountLabel, nortarixBetFreeBetsImage, nortarixBetFreeBetsSelectedLayout,
          nortarixBetFreeBetsTitleLabel, nortarixBetNumberPad, nortarixBetStakeContainer,
          nortarixBetTotalOddsLabel, nortarixBetWagerClearButton, nortarixBetWagerField,
          nortarixBetWagerLayout, nortarixBetWagerLayoutFreeBetsImage, nortarixBetsErrorView,
          nortarixBetsList, nortarixBetsReceiptErrorView, binding_nortarixReturnLabelLayout,
          binding_nortarixReturnTextFieldLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message, and the failure is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
