/*
 * Binds view_holder_live_button: a ConstraintLayout root that also serves as the
 * liveButtonContainer field, plus one required Button child. inflate creates the layout and
 * delegates to bind. bind checks only that button and throws a NullPointerException naming its id
 * when the button is absent.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlevo.sports.R;

import d.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ViewHolderLiveButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final ConstraintLayout liveButtonContainer;

  @NonNull
  public final Button seeAllLiveBtn;

  private ViewHolderLiveButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout liveButtonContainer, @NonNull Button seeAllLiveBtn) {
    this.rootView = rootView;
    this.liveButtonContainer = liveButtonContainer;
    this.seeAllLiveBtn = seeAllLiveBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderLiveButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderLiveButtonBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the ConstraintLayout root is returned and can be bound directly.
    View root = inflater.inflate(R.layout.view_holder_live_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderLiveButtonBinding bind(@NonNull View rootView) {
    // The root doubles as the container, so no lookup is needed for it. A root of another class
    // fails here with a ClassCastException.
    ConstraintLayout liveButtonContainer = (ConstraintLayout) rootView;

    int id = R.id.see_all_live_btn;
    // With only one required child, no labeled block is used and the failure is handled inline. A
    // view that exists under this id but is not a Button throws a ClassCastException.
    Button seeAllLiveBtn = (Button) ViewFinder.findChildViewById(id, rootView);
    if (seeAllLiveBtn == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The same root reference fills both rootView and liveButtonContainer.
    return new ViewHolderLiveButtonBinding((ConstraintLayout) rootView, liveButtonContainer,
        seeAllLiveBtn);
  }
}
