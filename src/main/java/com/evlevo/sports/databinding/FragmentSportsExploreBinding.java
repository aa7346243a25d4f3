/*
 * Binds the child views of the fragment_sports_explore layout to typed final fields, so callers
 * reach each view without a lookup of their own. Both inflate overloads inflate the layout and
 * then pass its root to bind, and a caller can also pass an already inflated root to bind
 * directly. bind looks up five IDs in a fixed order and builds the instance only when every lookup
 * is non-null; otherwise it throws, naming the first ID that failed. The root must be a
 * ConstraintLayout, because bind casts it.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evlevo.sports.R;

import d.ViewLookup;

import androidx.viewbinding.ViewBinding;

public final class FragmentSportsExploreBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView exploreLogo;

  @NonNull
  public final TextView explorePageTitle;

  @NonNull
  public final ComposeView exploreSkeleton;

  @NonNull
  public final RecyclerView exploreSportsList;

  @NonNull
  public final ConstraintLayout exploreTitleLayout;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private FragmentSportsExploreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView exploreLogo, @NonNull TextView explorePageTitle,
      @NonNull ComposeView exploreSkeleton, @NonNull RecyclerView exploreSportsList,
      @NonNull ConstraintLayout exploreTitleLayout) {
    this.rootView = rootView;
    this.exploreLogo = exploreLogo;
    this.explorePageTitle = explorePageTitle;
    this.exploreSkeleton = exploreSkeleton;
    this.exploreSportsList = exploreSportsList;
    this.exploreTitleLayout = exploreTitleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportsExploreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached, so the caller must
    // add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportsExploreBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, and the parent, if given, only
    // supplies layout params; attaching happens below, and only on request. If attachToParent is
    // true while parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sports_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportsExploreBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.explore_logo;
      ImageView exploreLogo = ViewLookup.findChildViewById(id, rootView);
      if (exploreLogo == null) {
        break missingId;
      }

      id = R.id.explore_page_title;
      TextView explorePageTitle = ViewLookup.findChildViewById(id, rootView);
      if (explorePageTitle == null) {
        break missingId;
      }

      id = R.id.explore_skeleton;
      ComposeView exploreSkeleton = ViewLookup.findChildViewById(id, rootView);
      if (exploreSkeleton == null) {
        break missingId;
      }

      id = R.id.explore_sports_list;
      RecyclerView exploreSportsList = ViewLookup.findChildViewById(id, rootView);
      if (exploreSportsList == null) {
        break missingId;
      }

      id = R.id.explore_title_layout;
      ConstraintLayout exploreTitleLayout = ViewLookup.findChildViewById(id, rootView);
      if (exploreTitleLayout == null) {
        break missingId;
      }

      // The cast throws a ClassCastException when the root is not a ConstraintLayout, even if all
      // five children were found.
      return new FragmentSportsExploreBinding((ConstraintLayout) rootView, exploreLogo,
          explorePageTitle, exploreSkeleton, exploreSportsList, exploreTitleLayout);
    }
    // Reached only through a break, while id still holds the failing ID; for example, if
    // explore_logo and explore_page_title are found but explore_skeleton is not, the message names
    // explore_skeleton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
