/*
 * Binds the six required child views of the fragment_sports_my_bets layout to final fields. They
 * are a JalvedorPeekView, a LinearLayout content container, a ViewPager2, a TabLayout, and the
 * page title with its ConstraintLayout. The inflate overloads inflate without attaching, add the
 * root to the parent only on request, and delegate to bind. bind resolves the IDs in declaration
 * order and returns a binding only when every lookup is non-null; otherwise it throws a
 * NullPointerException naming the first ID that failed.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.evlevo.sports.R;
import com.evlevo.sports.views.JalvedorPeekView;
import com.google.android.material.tabs.TabLayout;

import d.ViewLookup;

import androidx.viewbinding.ViewBinding;

public final class FragmentSportsMyBetsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JalvedorPeekView myBetsJalvedorPeekView;

  @NonNull
  public final LinearLayout myBetsContentLayout;

  /**
   * Only the references are stored; nothing here links the pager to tabLayout.
   */
  @NonNull
  public final ViewPager2 myBetsPager;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final ConstraintLayout pageTitleLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Private, so the only path to an instance is bind, which has already null-checked each
   * argument.
   */
  private FragmentSportsMyBetsBinding(@NonNull ConstraintLayout rootView,
      @NonNull JalvedorPeekView myBetsJalvedorPeekView, @NonNull LinearLayout myBetsContentLayout,
      @NonNull ViewPager2 myBetsPager, @NonNull TextView pageTitle,
      @NonNull ConstraintLayout pageTitleLayout, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.myBetsJalvedorPeekView = myBetsJalvedorPeekView;
    this.myBetsContentLayout = myBetsContentLayout;
    this.myBetsPager = myBetsPager;
    this.pageTitle = pageTitle;
    this.pageTitleLayout = pageTitleLayout;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportsMyBetsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root is detached and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportsMyBetsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself rather than the parent; a
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_sports_my_bets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportsMyBetsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // The peek view here is looked up under my_bets_jalvedor_peek_view, not jalvedor_peek_view,
      // so layouts that use the latter ID do not satisfy this binding.
      id = R.id.my_bets_jalvedor_peek_view;
      JalvedorPeekView myBetsJalvedorPeekView = ViewLookup.findChildViewById(id, rootView);
      if (myBetsJalvedorPeekView == null) {
        break missingId;
      }

      id = R.id.my_bets_content_layout;
      LinearLayout myBetsContentLayout = ViewLookup.findChildViewById(id, rootView);
      if (myBetsContentLayout == null) {
        break missingId;
      }

      id = R.id.my_bets_pager;
      ViewPager2 myBetsPager = ViewLookup.findChildViewById(id, rootView);
      if (myBetsPager == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = ViewLookup.findChildViewById(id, rootView);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.page_title_layout;
      ConstraintLayout pageTitleLayout = ViewLookup.findChildViewById(id, rootView);
      if (pageTitleLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewLookup.findChildViewById(id, rootView);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast throws a ClassCastException when the root is not a ConstraintLayout, even if
      // every child was found.
      return new FragmentSportsMyBetsBinding((ConstraintLayout) rootView, myBetsJalvedorPeekView,
          myBetsContentLayout, myBetsPager, pageTitle, pageTitleLayout, tabLayout);
    }
    // id still holds the first failing ID, for example tab_layout when only the tab layout is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
