/*
 * Binds six child views of the fragment_sports_live layout to final fields of a binding rooted at
 * a ConstraintLayout. Among them are the fixtures RecyclerView, the title TextView with its
 * enclosing ConstraintLayout, a ComposeView and a JalvedorPeekView. The inflate methods inflate
 * the layout detached, add it to the parent only on request, then hand the root to bind. bind
 * looks up each ID in a fixed order, stops at the first null lookup and throws with that ID's
 * resource name; only when all six lookups succeed does it call the private constructor.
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
import com.evlevo.sports.views.JalvedorPeekView;

import d.ViewLookup;

import androidx.viewbinding.ViewBinding;

public final class FragmentSportsLiveBinding implements ViewBinding {
  /**
   * Not public; callers reach it through getRoot, which fulfils the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JalvedorPeekView jalvedorPeekView;

  @NonNull
  public final RecyclerView liveFixturesList;

  @NonNull
  public final TextView livePageTitle;

  @NonNull
  public final ConstraintLayout livePageTitleLayout;

  @NonNull
  public final ComposeView liveSkeleton;

  @NonNull
  public final ImageView liveTitleImage;

  /**
   * Reached only from bind, so no argument is null when it runs.
   */
  private FragmentSportsLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull JalvedorPeekView jalvedorPeekView, @NonNull RecyclerView liveFixturesList,
      @NonNull TextView livePageTitle, @NonNull ConstraintLayout livePageTitleLayout,
      @NonNull ComposeView liveSkeleton, @NonNull ImageView liveTitleImage) {
    this.rootView = rootView;
    this.jalvedorPeekView = jalvedorPeekView;
    this.liveFixturesList = liveFixturesList;
    this.livePageTitle = livePageTitle;
    this.livePageTitleLayout = livePageTitleLayout;
    this.liveSkeleton = liveSkeleton;
    this.liveTitleImage = liveTitleImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportsLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportsLiveBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a true attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_sports_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportsLiveBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // Each step assigns id before its lookup, so after a break id holds exactly the ID whose
    // lookup returned null.
    missingId: {
      id = R.id.jalvedor_peek_view;
      JalvedorPeekView jalvedorPeekView = ViewLookup.findChildViewById(id, rootView);
      if (jalvedorPeekView == null) {
        break missingId;
      }

      id = R.id.live_fixtures_list;
      RecyclerView liveFixturesList = ViewLookup.findChildViewById(id, rootView);
      if (liveFixturesList == null) {
        break missingId;
      }

      id = R.id.live_page_title;
      TextView livePageTitle = ViewLookup.findChildViewById(id, rootView);
      if (livePageTitle == null) {
        break missingId;
      }

      id = R.id.live_page_title_layout;
      ConstraintLayout livePageTitleLayout = ViewLookup.findChildViewById(id, rootView);
      if (livePageTitleLayout == null) {
        break missingId;
      }

      id = R.id.live_skeleton;
      ComposeView liveSkeleton = ViewLookup.findChildViewById(id, rootView);
      if (liveSkeleton == null) {
        break missingId;
      }

      id = R.id.live_title_image;
      ImageView liveTitleImage = ViewLookup.findChildViewById(id, rootView);
      if (liveTitleImage == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a ConstraintLayout.
      return new FragmentSportsLiveBinding((ConstraintLayout) rootView, jalvedorPeekView,
          liveFixturesList, livePageTitle, livePageTitleLayout, liveSkeleton, liveTitleImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to the full resource name; for a missing
    // live_skeleton, the name has the form package:id/live_skeleton.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
