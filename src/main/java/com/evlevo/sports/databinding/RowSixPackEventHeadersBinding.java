/*
 * Binds the row_six_pack_event_headers layout, whose root also serves as the headers container.
 * inflate builds the row and calls bind. bind checks five child ids in order, casts the root to
 * ConstraintLayout and passes that root to the constructor twice: once as the private rootView and
 * once as eventInformationHeadersRoot. getRoot and that public field therefore return the same
 * view.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlevo.sports.R;

import d.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class RowSixPackEventHeadersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView eventFixturesTitleComposeView;

  /**
   * The same object as rootView, not a separate child; changes made through either reference
   * affect the one root view.
   */
  @NonNull
  public final ConstraintLayout eventInformationHeadersRoot;

  @NonNull
  public final TextView eventLeftHeaderLabel;

  @NonNull
  public final TextView eventMiddleHeaderLabel;

  /**
   * This is android.widget.GridLayout, not the AndroidX variant, so the layout must declare that
   * class or the cast in bind fails.
   */
  @NonNull
  public final GridLayout eventOddsHeadersGrid;

  @NonNull
  public final TextView eventRightHeaderLabel;

  private RowSixPackEventHeadersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView eventFixturesTitleComposeView,
      @NonNull ConstraintLayout eventInformationHeadersRoot, @NonNull TextView eventLeftHeaderLabel,
      @NonNull TextView eventMiddleHeaderLabel, @NonNull GridLayout eventOddsHeadersGrid,
      @NonNull TextView eventRightHeaderLabel) {
    this.rootView = rootView;
    this.eventFixturesTitleComposeView = eventFixturesTitleComposeView;
    this.eventInformationHeadersRoot = eventInformationHeadersRoot;
    this.eventLeftHeaderLabel = eventLeftHeaderLabel;
    this.eventMiddleHeaderLabel = eventMiddleHeaderLabel;
    this.eventOddsHeadersGrid = eventOddsHeadersGrid;
    this.eventRightHeaderLabel = eventRightHeaderLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSixPackEventHeadersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned row is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSixPackEventHeadersBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. With attachToParent true, addView does it, so parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.row_six_pack_event_headers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSixPackEventHeadersBinding bind(@NonNull View rootView) {
    // id tracks the last id looked up, so a failure message can name it.
    int id;
    // Any null lookup breaks out of this block, so the throw after it runs only when a view is
    // missing.
    missingId: {
      id = R.id.event_fixtures_title_compose_view;
      ComposeView eventFixturesTitleComposeView = (ComposeView) ViewFinder.findChildViewById(id, rootView);
      if (eventFixturesTitleComposeView == null) {
        break missingId;
      }

      // The root layout itself serves as the headers root
      ConstraintLayout eventInformationHeadersRoot = (ConstraintLayout) rootView;

      // The root cast above runs after the compose view lookup. If
      // event_fixtures_title_compose_view is missing, the NullPointerException is reported first.
      // Otherwise a root that is not a ConstraintLayout throws ClassCastException before this
      // label is looked up.
      id = R.id.event_left_header_label;
      TextView eventLeftHeaderLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (eventLeftHeaderLabel == null) {
        break missingId;
      }

      id = R.id.event_middle_header_label;
      TextView eventMiddleHeaderLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (eventMiddleHeaderLabel == null) {
        break missingId;
      }

      id = R.id.event_odds_headers_grid;
      GridLayout eventOddsHeadersGrid = (GridLayout) ViewFinder.findChildViewById(id, rootView);
      if (eventOddsHeadersGrid == null) {
        break missingId;
      }

      id = R.id.event_right_header_label;
      TextView eventRightHeaderLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (eventRightHeaderLabel == null) {
        break missingId;
      }

      // eventInformationHeadersRoot fills both the rootView and the eventInformationHeadersRoot
      // parameters, which is why the two fields refer to one view.
      return new RowSixPackEventHeadersBinding(eventInformationHeadersRoot,
          eventFixturesTitleComposeView, eventInformationHeadersRoot, eventLeftHeaderLabel,
          eventMiddleHeaderLabel, eventOddsHeadersGrid, eventRightHeaderLabel);
    }
    // For example, if only event_odds_headers_grid is absent, the fourth lookup breaks and the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
