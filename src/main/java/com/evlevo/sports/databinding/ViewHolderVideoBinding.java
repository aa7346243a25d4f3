/*
 * Binds the view_holder_video layout: a ConstraintLayout root with a plain View, an ImageView, a
 * TextView, a ComposeView and an ExoPlayer PlayerView. inflate creates the hierarchy and calls
 * bind, which fetches the five children by id in a fixed order and stops at the first one absent.
 * Either every field is set to a found view or no binding is built and a NullPointerException
 * names the id that failed.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlevo.sports.R;
import com.google.android.exoplayer2.ui.PlayerView;

import d.ViewLookup;

import androidx.viewbinding.ViewBinding;

public final class ViewHolderVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View videoPlayerPipBackground;

  @NonNull
  public final ImageView videoPlayerPipImage;

  @NonNull
  public final TextView videoPlayerPipText;

  @NonNull
  public final ComposeView videoPlayerStateView;

  @NonNull
  public final PlayerView videoPlayerView;

  @NonNull
  public static ViewHolderVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated layout root itself rather than
    // parent, which is what bind casts; attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.view_holder_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ViewHolderVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View videoPlayerPipBackground, @NonNull ImageView videoPlayerPipImage,
      @NonNull TextView videoPlayerPipText, @NonNull ComposeView videoPlayerStateView,
      @NonNull PlayerView videoPlayerView) {
    this.rootView = rootView;
    this.videoPlayerPipBackground = videoPlayerPipBackground;
    this.videoPlayerPipImage = videoPlayerPipImage;
    this.videoPlayerPipText = videoPlayerPipText;
    this.videoPlayerStateView = videoPlayerStateView;
    this.videoPlayerView = videoPlayerView;
  }

  @NonNull
  public static ViewHolderVideoBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run in field-name order and the first null result breaks out of this block to the
    // throw below, so later ids are never checked. Example: if video_player_pip_image is absent,
    // id still holds R.id.video_player_pip_image when the break happens, and that name is the one
    // reported.
    missingId: {
      id = R.id.video_player_pip_background;
      // Kept as a plain View, so no cast is needed and any view type with this id is accepted.
      View videoPlayerPipBackground = ViewLookup.findChildViewById(id, rootView);
      if (videoPlayerPipBackground == null) {
        break missingId;
      }

      id = R.id.video_player_pip_image;
      ImageView videoPlayerPipImage = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (videoPlayerPipImage == null) {
        break missingId;
      }

      id = R.id.video_player_pip_text;
      TextView videoPlayerPipText = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (videoPlayerPipText == null) {
        break missingId;
      }

      id = R.id.video_player_state_view;
      ComposeView videoPlayerStateView = (ComposeView) ViewLookup.findChildViewById(id, rootView);
      if (videoPlayerStateView == null) {
        break missingId;
      }

      id = R.id.video_player_view;
      PlayerView videoPlayerView = (PlayerView) ViewLookup.findChildViewById(id, rootView);
      if (videoPlayerView == null) {
        break missingId;
      }

      return new ViewHolderVideoBinding((ConstraintLayout) rootView, videoPlayerPipBackground,
          videoPlayerPipImage, videoPlayerPipText, videoPlayerStateView, videoPlayerView);
    }
    // getResourceName yields the package:type/entry form, so the message ends in something like
    // id/video_player_view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
