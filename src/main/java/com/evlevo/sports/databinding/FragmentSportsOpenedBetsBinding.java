/*
 * Binds four child views of the fragment_sports_opened_bets layout to final fields: a spinner, an
 * EmptyStatesView, a RecyclerView and a ComposeView. The inflate overloads inflate the layout
 * detached, attach it to the parent only when asked, and pass the root to bind. bind resolves the
 * IDs in a fixed order and builds the binding only when all four are non-null; otherwise it
 * throws, naming the first missing ID.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evlevo.sports.R;
import com.evlevo.sports.views.mybets.EmptyStatesView;

import d.ViewLookup;

import androidx.viewbinding.ViewBinding;

public final class FragmentSportsOpenedBetsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain reference; no adapter or listener is set in this class.
   */
  @NonNull
  public final AppCompatSpinner cashoutSettingsDropdown;

  /**
   * The empty-state view, list and skeleton are all bound unconditionally; which of them is
   * visible is not decided here.
   */
  @NonNull
  public final EmptyStatesView myBetsEmptyStatesView;

  @NonNull
  public final RecyclerView myBetsOpenedList;

  @NonNull
  public final ComposeView myBetsSkeleton;

  /**
   * Private, so it is reached only from bind, once every view has been found.
   */
  private FragmentSportsOpenedBetsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatSpinner cashoutSettingsDropdown,
      @NonNull EmptyStatesView myBetsEmptyStatesView, @NonNull RecyclerView myBetsOpenedList,
      @NonNull ComposeView myBetsSkeleton) {
    this.rootView = rootView;
    this.cashoutSettingsDropdown = cashoutSettingsDropdown;
    this.myBetsEmptyStatesView = myBetsEmptyStatesView;
    this.myBetsOpenedList = myBetsOpenedList;
    this.myBetsSkeleton = myBetsSkeleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportsOpenedBetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportsOpenedBetsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the inflater returns the layout root; a true attachToParent with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_sports_opened_bets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportsOpenedBetsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // Checked first, so if the spinner and the list are both absent, the message names
      // cashout_settings_dropdown.
      id = R.id.cashout_settings_dropdown;
      AppCompatSpinner cashoutSettingsDropdown = ViewLookup.findChildViewById(id, rootView);
      if (cashoutSettingsDropdown == null) {
        break missingId;
      }

      id = R.id.my_bets_empty_states_view;
      EmptyStatesView myBetsEmptyStatesView = ViewLookup.findChildViewById(id, rootView);
      if (myBetsEmptyStatesView == null) {
        break missingId;
      }

      id = R.id.my_bets_opened_list;
      RecyclerView myBetsOpenedList = ViewLookup.findChildViewById(id, rootView);
      if (myBetsOpenedList == null) {
        break missingId;
      }

      id = R.id.my_bets_skeleton;
      ComposeView myBetsSkeleton = ViewLookup.findChildViewById(id, rootView);
      if (myBetsSkeleton == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a ConstraintLayout.
      return new FragmentSportsOpenedBetsBinding((ConstraintLayout) rootView,
          cashoutSettingsDropdown, myBetsEmptyStatesView, myBetsOpenedList, myBetsSkeleton);
    }
    // Reached only after a break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
