/*
 * Binds the regular player controls layout to typed fields, following the same path as the
 * full-screen binding. inflate builds the layout, and bind resolves each required child by id
 * before the private constructor stores them. This layout needs eight children: the six playback
 * buttons plus the fixture name and venue texts, but no live count text or live icon. A missing
 * child stops bind with a NullPointerException naming it, so a returned binding never has an empty
 * field.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evlevo.sports.R;

import d.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class CustomPlayerControlsRegularBinding implements ViewBinding {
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
    public final TextView fixtureNameText;

    @NonNull
    public final TextView fixtureVenueText;

    private CustomPlayerControlsRegularBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton exoClose, @NonNull ImageButton exoFullscreen,
            @NonNull ImageButton exoPause, @NonNull ImageButton exoPip,
            @NonNull ImageButton exoPlay, @NonNull ImageButton exoVolume,
            @NonNull TextView fixtureNameText, @NonNull TextView fixtureVenueText) {
        this.rootView = rootView;
        this.exoClose = exoClose;
        this.exoFullscreen = exoFullscreen;
        this.exoPause = exoPause;
        this.exoPip = exoPip;
        this.exoPlay = exoPlay;
        this.exoVolume = exoVolume;
        this.fixtureNameText = fixtureNameText;
        this.fixtureVenueText = fixtureVenueText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomPlayerControlsRegularBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent the root gets no parent-derived layout parameters and stays detached
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomPlayerControlsRegularBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching by hand keeps the inflated root, not the parent, as the view passed to bind.
        // attachToParent true requires a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.custom_player_controls_regular, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomPlayerControlsRegularBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A null result from any lookup jumps past the constructor call. Views are checked in the
        // order written, so only the first missing one is named.
        missingId: {
            id = R.id.exo_close;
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

            // Only the name and venue texts are required here. A layout that also has live count
            // views still binds, because extra children are ignored.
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

            // The root cast happens only after all eight lookups succeed. A non-RelativeLayout
            // root therefore surfaces as a ClassCastException only when every child is present.
            return new CustomPlayerControlsRegularBinding((RelativeLayout) rootView, exoClose,
                    exoFullscreen, exoPause, exoPip, exoPlay, exoVolume, fixtureNameText,
                    fixtureVenueText);
        }
        // The message uses the full resource name of the id that failed, for example one ending in
        // id/fixture_venue_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
