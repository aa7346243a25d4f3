/*
 * Binds the views of the full-screen player controls layout to typed fields, so callers reach them
 * without repeated lookups. Instances come only from inflate or bind. inflate builds the layout
 * and hands its root to bind. bind looks up each of ten required children by id, casts it, and
 * passes them all to the private constructor. If any child is absent, bind throws instead of
 * returning a partial binding, so every public field of a returned instance is set. Unlike the
 * regular controls binding, this one also carries a live count text and a live icon.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evlevo.sports.R;

import d.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class CustomPlayerControlsFullscreenBinding implements ViewBinding {
    /**
     * Root of the layout and the value of getRoot. bind casts the view it receives to
     * RelativeLayout, so a root of any other type fails with a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton exoClose;

    @NonNull
    public final ImageButton exoFullscreen;

    @NonNull
    public final ImageButton exoPause;

    @NonNull
    public final ImageButton exoPip;

    @NonNull
    public final ImageButton exoPlay;

    @NonNull
    public final ImageButton exoVolume;

    @NonNull
    public final TextView fixtureLiveCountText;

    @NonNull
    public final ImageView fixtureLiveIcon;

    @NonNull
    public final TextView fixtureNameText;

    @NonNull
    public final TextView fixtureVenueText;

    private CustomPlayerControlsFullscreenBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton exoClose, @NonNull ImageButton exoFullscreen,
            @NonNull ImageButton exoPause, @NonNull ImageButton exoPip,
            @NonNull ImageButton exoPlay, @NonNull ImageButton exoVolume,
            @NonNull TextView fixtureLiveCountText, @NonNull ImageView fixtureLiveIcon,
            @NonNull TextView fixtureNameText, @NonNull TextView fixtureVenueText) {
        this.rootView = rootView;
        this.exoClose = exoClose;
        this.exoFullscreen = exoFullscreen;
        this.exoPause = exoPause;
        this.exoPip = exoPip;
        this.exoPlay = exoPlay;
        this.exoVolume = exoVolume;
        this.fixtureLiveCountText = fixtureLiveCountText;
        this.fixtureLiveIcon = fixtureLiveIcon;
        this.fixtureNameText = fixtureNameText;
        this.fixtureVenueText = fixtureVenueText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root is not attached and gets no layout parameters from a
     * container. The caller must add getRoot() to a view group itself.
     */
    @NonNull
    public static CustomPlayerControlsFullscreenBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomPlayerControlsFullscreenBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false and attaches afterwards. When attaching, LayoutInflater
        // would return the parent rather than the layout's own root, and bind needs that root. A
        // non-null parent still supplies the root's layout parameters. If attachToParent is true
        // with a null parent, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.custom_player_controls_fullscreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomPlayerControlsFullscreenBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out of this labeled block to the error path below, and only the
        // final return yields a binding. Lookups run in a fixed order, so with both exo_close and
        // exo_pip missing only exo_close is reported.
        missingId: {
            id = R.id.exo_close;
            // A child with this id but another type fails the cast with ClassCastException; it is
            // not reported as missing.
            ImageButton exoClose = (ImageButton) ViewFinder.findChildViewById(id, rootView);
            if (exoClose == null) {
                break missingId;
            }

            id = R.id.exo_fullscreen;
            ImageButton exoFullscreen = (ImageButton) ViewFinder.findChildViewById(id, rootView);
            if (exoFullscreen == null) {
                break missingId;
            }

            id = R.id.exo_pause;
            ImageButton exoPause = (ImageButton) ViewFinder.findChildViewById(id, rootView);
            if (exoPause == null) {
                break missingId;
            }

            id = R.id.exo_pip;
            ImageButton exoPip = (ImageButton) ViewFinder.findChildViewById(id, rootView);
            if (exoPip == null) {
                break missingId;
            }

            id = R.id.exo_play;
            ImageButton exoPlay = (ImageButton) ViewFinder.findChildViewById(id, rootView);
            if (exoPlay == null) {
                break missingId;
            }

            id = R.id.exo_volume;
            ImageButton exoVolume = (ImageButton) ViewFinder.findChildViewById(id, rootView);
            if (exoVolume == null) {
                break missingId;
            }

            id = R.id.fixture_live_count_text;
            TextView fixtureLiveCountText = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (fixtureLiveCountText == null) {
                break missingId;
            }

            id = R.id.fixture_live_icon;
            ImageView fixtureLiveIcon = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (fixtureLiveIcon == null) {
                break missingId;
            }

            id = R.id.fixture_name_text;
            TextView fixtureNameText = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (fixtureNameText == null) {
                break missingId;
            }

            id = R.id.fixture_venue_text;
            TextView fixtureVenueText = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (fixtureVenueText == null) {
                break missingId;
            }

            return new CustomPlayerControlsFullscreenBinding((RelativeLayout) rootView, exoClose,
                    exoFullscreen, exoPause, exoPip, exoPlay, exoVolume, fixtureLiveCountText,
                    fixtureLiveIcon, fixtureNameText, fixtureVenueText);
        }
        // id still holds the failed lookup. getResourceName expands it to package:type/entry form,
        // so an absent volume button yields a message ending in id/exo_volume.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
