/*
 * Binds the view_number_pad layout: a ConstraintLayout root containing a ComposeView, four
 * increment Buttons, a RecyclerView and a ConstraintLayout Group. inflate builds the layout and
 * calls bind, which resolves the seven children by id in field-name order, so the buttons are
 * checked first and fourth, then after the recycler and group, second and third. The first missing
 * child stops binding with a NullPointerException naming its id; otherwise all fields hold found
 * views.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.evlevo.sports.R;

import d.ViewLookup;

import androidx.viewbinding.ViewBinding;

public final class ViewNumberPadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView numberPad;

  @NonNull
  public final Button numberPadFirstIncrementButton;

  @NonNull
  public final Button numberPadFourthIncrementButton;

  @NonNull
  public final RecyclerView numberPadFreeBetRecycler;

  @NonNull
  public final Group numberPadIncrementButtons;

  @NonNull
  public final Button numberPadSecondIncrementButton;

  @NonNull
  public final Button numberPadThirdIncrementButton;

  @NonNull
  public static ViewNumberPadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNumberPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the ConstraintLayout itself; passing parent still supplies layout
    // parameters, and attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_number_pad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ViewNumberPadBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView numberPad,
      @NonNull Button numberPadFirstIncrementButton,
      @NonNull Button numberPadFourthIncrementButton,
      @NonNull RecyclerView numberPadFreeBetRecycler,
      @NonNull Group numberPadIncrementButtons,
      @NonNull Button numberPadSecondIncrementButton, @NonNull Button numberPadThirdIncrementButton
      ) {
    this.rootView = rootView;
    this.numberPad = numberPad;
    this.numberPadFirstIncrementButton = numberPadFirstIncrementButton;
    this.numberPadFourthIncrementButton = numberPadFourthIncrementButton;
    this.numberPadFreeBetRecycler = numberPadFreeBetRecycler;
    this.numberPadIncrementButtons = numberPadIncrementButtons;
    this.numberPadSecondIncrementButton = numberPadSecondIncrementButton;
    this.numberPadThirdIncrementButton = numberPadThirdIncrementButton;
  }

  @NonNull
  public static ViewNumberPadBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The lookup order is alphabetical by id, not by button position: a layout missing both the
    // second and third buttons reports number_pad_second_increment_button, while one missing the
    // fourth is reported before the recycler is even checked.
    missingId: {
      id = R.id.number_pad;
      ComposeView numberPad = (ComposeView) ViewLookup.findChildViewById(id, rootView);
      if (numberPad == null) {
        break missingId;
      }

      id = R.id.number_pad_first_increment_button;
      Button numberPadFirstIncrementButton = (Button) ViewLookup.findChildViewById(id, rootView);
      if (numberPadFirstIncrementButton == null) {
        break missingId;
      }

      id = R.id.number_pad_fourth_increment_button;
      Button numberPadFourthIncrementButton = (Button) ViewLookup.findChildViewById(id, rootView);
      if (numberPadFourthIncrementButton == null) {
        break missingId;
      }

      id = R.id.number_pad_free_bet_recycler;
      RecyclerView numberPadFreeBetRecycler =
          (RecyclerView) ViewLookup.findChildViewById(id, rootView);
      if (numberPadFreeBetRecycler == null) {
        break missingId;
      }

      id = R.id.number_pad_increment_buttons;
      // The Group is found like any child view, so it must be in the layout tree under this id for
      // binding to succeed.
      Group numberPadIncrementButtons = (Group) ViewLookup.findChildViewById(id, rootView);
      if (numberPadIncrementButtons == null) {
        break missingId;
      }

      id = R.id.number_pad_second_increment_button;
      Button numberPadSecondIncrementButton = (Button) ViewLookup.findChildViewById(id, rootView);
      if (numberPadSecondIncrementButton == null) {
        break missingId;
      }

      id = R.id.number_pad_third_increment_button;
      Button numberPadThirdIncrementButton = (Button) ViewLookup.findChildViewById(id, rootView);
      if (numberPadThirdIncrementButton == null) {
        break missingId;
      }

      // Argument order follows the constructor's parameter list, which matches the lookup order
      // rather than the buttons' numbering; swapping two Button arguments would still compile.
      return new ViewNumberPadBinding((ConstraintLayout) rootView, numberPad,
          numberPadFirstIncrementButton, numberPadFourthIncrementButton, numberPadFreeBetRecycler,
          numberPadIncrementButtons, numberPadSecondIncrementButton, numberPadThirdIncrementButton
          );
    }
    // id holds whichever lookup returned null, so the message names that id, e.g. one ending in
    // id/number_pad_free_bet_recycler when the recycler is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
