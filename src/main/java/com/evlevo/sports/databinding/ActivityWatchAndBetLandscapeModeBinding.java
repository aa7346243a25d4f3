/*
 * Builds a typed handle for the landscape watch-and-bet layout, which has a FrameLayout root.
 * inflate creates the root and passes it to bind. bind finds the single required child and wraps
 * it in that child's own binding class, and a missing child ends in a NullPointerException that
 * names the absent resource.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.evlevo.sports.R;

import d.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ActivityWatchAndBetLandscapeModeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutPhenixChannelBinding wbPhenixChannel;

  private ActivityWatchAndBetLandscapeModeBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutPhenixChannelBinding wbPhenixChannel) {
    this.rootView = rootView;
    this.wbPhenixChannel = wbPhenixChannel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchAndBetLandscapeModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchAndBetLandscapeModeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_watch_and_bet_landscape_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchAndBetLandscapeModeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // id is declared outside the labeled block so that the error path after a break can still read
    // the id that was last tried.
    missingId: {
      id = R.id.wb_phenix_channel;
      View wbPhenixChannel = ViewFinder.findChildViewById(id, rootView);
      if (wbPhenixChannel == null) {
        break missingId;
      }
      LayoutPhenixChannelBinding binding_wbPhenixChannel = LayoutPhenixChannelBinding.bind(wbPhenixChannel);

      return new ActivityWatchAndBetLandscapeModeBinding((FrameLayout) rootView, binding_wbPhenixChannel);
    }
    // For example, if wb_phenix_channel is absent, id still holds R.id.wb_phenix_channel, and
    // getResourceName turns it into a full name ending in id/wb_phenix_channel for the message.
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
