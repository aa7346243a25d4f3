/*
 * Binds the view_phenix_initial_stream_loading_error layout, a LinearLayout root holding three
 * TextViews for a message, a refresh control and a title. inflate creates the layout and calls
 * bind, which finds the three by id in that order and either returns a binding or throws a
 * NullPointerException naming the first id not found.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evlevo.sports.R;

import d.ViewLookup;

import androidx.viewbinding.ViewBinding;

public final class ViewPhenixInitialStreamLoadingErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView wbErrorMessage;

  @NonNull
  public final TextView wbErrorRefreshButton;

  @NonNull
  public final TextView wbErrorTitle;

  @NonNull
  public static ViewPhenixInitialStreamLoadingErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhenixInitialStreamLoadingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false the returned view is the LinearLayout root that bind casts;
    // parent only supplies layout parameters until addView runs.
    View root = inflater.inflate(R.layout.view_phenix_initial_stream_loading_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ViewPhenixInitialStreamLoadingErrorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView wbErrorMessage, @NonNull TextView wbErrorRefreshButton,
      @NonNull TextView wbErrorTitle) {
    this.rootView = rootView;
    this.wbErrorMessage = wbErrorMessage;
    this.wbErrorRefreshButton = wbErrorRefreshButton;
    this.wbErrorTitle = wbErrorTitle;
  }

  @NonNull
  public static ViewPhenixInitialStreamLoadingErrorBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.wb_error_message;
      TextView wbErrorMessage = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (wbErrorMessage == null) {
        break missingId;
      }

      id = R.id.wb_error_refresh_button;
      // The refresh control is bound as a TextView, so the layout may use any TextView subclass
      // under this id.
      TextView wbErrorRefreshButton = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (wbErrorRefreshButton == null) {
        break missingId;
      }

      id = R.id.wb_error_title;
      TextView wbErrorTitle = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (wbErrorTitle == null) {
        break missingId;
      }

      // The root is cast after the lookups, so a root that is not a LinearLayout throws
      // ClassCastException only once all three labels are found.
      return new ViewPhenixInitialStreamLoadingErrorBinding((LinearLayout) rootView,
          wbErrorMessage, wbErrorRefreshButton, wbErrorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
