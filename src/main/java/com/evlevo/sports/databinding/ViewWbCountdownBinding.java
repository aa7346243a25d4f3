/*
 * Gives typed access to a countdown layout: text views for hours, minutes and seconds plus column
 * containers for days, hours and minutes. inflate builds the tree and delegates to bind, which
 * checks each of the six children in turn and throws, naming the first missing id, before the
 * private constructor is reached. ViewWbEventPageConnectAccountsBinding calls this same bind on
 * its already-inflated remaining_time view, so whatever view that layout uses there must contain
 * these same ids.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evlevo.sports.R;

import d.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ViewWbCountdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countdownHours;

  @NonNull
  public final TextView countdownMinutes;

  @NonNull
  public final TextView countdownSeconds;

  @NonNull
  public final LinearLayout daysColumn;

  @NonNull
  public final LinearLayout hoursColumn;

  @NonNull
  public final LinearLayout minutesColumn;

  /**
   * Only bind calls this, after all six lookups have returned non-null views.
   */
  private ViewWbCountdownBinding(@NonNull LinearLayout rootView, @NonNull TextView countdownHours,
      @NonNull TextView countdownMinutes, @NonNull TextView countdownSeconds,
      @NonNull LinearLayout daysColumn, @NonNull LinearLayout hoursColumn,
      @NonNull LinearLayout minutesColumn) {
    this.rootView = rootView;
    this.countdownHours = countdownHours;
    this.countdownMinutes = countdownMinutes;
    this.countdownSeconds = countdownSeconds;
    this.daysColumn = daysColumn;
    this.hoursColumn = hoursColumn;
    this.minutesColumn = minutesColumn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with no parent and no attachment.
   */
  @NonNull
  public static ViewWbCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at parent.addView; the inflater itself is never
   * asked to attach, so root is the layout's own root view.
   */
  @NonNull
  public static ViewWbCountdownBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_wb_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout; the cast in the final return throws otherwise, and only after
   * every child lookup has passed.
   */
  @NonNull
  public static ViewWbCountdownBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that child's resource id;
    // if countdown_seconds and days_column are both absent, only countdown_seconds is reported
    // because it is checked first.
    missingId: {
      id = R.id.countdown_hours;
      TextView countdownHours = (TextView) ViewFinder.findChildView(id, rootView);
      if (countdownHours == null) {
        break missingId;
      }

      id = R.id.countdown_minutes;
      TextView countdownMinutes = (TextView) ViewFinder.findChildView(id, rootView);
      if (countdownMinutes == null) {
        break missingId;
      }

      id = R.id.countdown_seconds;
      TextView countdownSeconds = (TextView) ViewFinder.findChildView(id, rootView);
      if (countdownSeconds == null) {
        break missingId;
      }

      id = R.id.days_column;
      LinearLayout daysColumn = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (daysColumn == null) {
        break missingId;
      }

      id = R.id.hours_column;
      LinearLayout hoursColumn = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (hoursColumn == null) {
        break missingId;
      }

      id = R.id.minutes_column;
      LinearLayout minutesColumn = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (minutesColumn == null) {
        break missingId;
      }

      return new ViewWbCountdownBinding((LinearLayout) rootView, countdownHours, countdownMinutes,
          countdownSeconds, daysColumn, hoursColumn, minutesColumn);
    }
    // Converts the stored numeric id into its resource name so the exception message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
