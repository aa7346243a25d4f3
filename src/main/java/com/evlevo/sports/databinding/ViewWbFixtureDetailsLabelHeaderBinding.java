/*
 * Binds a fixture header layout with a kick-off time text, a live header image and a pre-match
 * header row, each held as a non-null field. inflate creates the tree and calls bind, which checks
 * the three children in order and either builds the instance or throws, naming the first absent
 * id. Nothing here changes the views' visibility or content; the class only holds references.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlevo.sports.R;

import d.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ViewWbFixtureDetailsLabelHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView wbFixtureKickOffTime;

  @NonNull
  public final ImageView wbLiveFixtureHeader;

  @NonNull
  public final LinearLayout wbPreMatchFixtureHeader;

  /**
   * Private; bind invokes it only after all three lookups succeed.
   */
  private ViewWbFixtureDetailsLabelHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView wbFixtureKickOffTime, @NonNull ImageView wbLiveFixtureHeader,
      @NonNull LinearLayout wbPreMatchFixtureHeader) {
    this.rootView = rootView;
    this.wbFixtureKickOffTime = wbFixtureKickOffTime;
    this.wbLiveFixtureHeader = wbLiveFixtureHeader;
    this.wbPreMatchFixtureHeader = wbPreMatchFixtureHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attachment.
   */
  @NonNull
  public static ViewWbFixtureDetailsLabelHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with a true attachToParent throws from parent.addView.
   */
  @NonNull
  public static ViewWbFixtureDetailsLabelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_wb_fixture_details_label_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root, enforced by the cast in the return statement.
   */
  @NonNull
  public static ViewWbFixtureDetailsLabelHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves the failing id behind for the error
    // message below.
    missingId: {
      id = R.id.wb_fixture_kick_off_time;
      TextView wbFixtureKickOffTime = (TextView) ViewFinder.findChildView(id, rootView);
      if (wbFixtureKickOffTime == null) {
        break missingId;
      }

      id = R.id.wb_live_fixture_header;
      ImageView wbLiveFixtureHeader = (ImageView) ViewFinder.findChildView(id, rootView);
      if (wbLiveFixtureHeader == null) {
        break missingId;
      }

      id = R.id.wb_pre_match_fixture_header;
      LinearLayout wbPreMatchFixtureHeader = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (wbPreMatchFixtureHeader == null) {
        break missingId;
      }

      return new ViewWbFixtureDetailsLabelHeaderBinding((ConstraintLayout) rootView, wbFixtureKickOffTime,
          wbLiveFixtureHeader, wbPreMatchFixtureHeader);
    }
    // Translates the failing numeric id into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
