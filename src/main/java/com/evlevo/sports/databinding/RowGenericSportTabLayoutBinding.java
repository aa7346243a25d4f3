/*
 * Binds the generic sport tab row, a ConstraintLayout root with a border image and a Material
 * TabLayout. bind finds the image and then the tab layout, and builds the binding only when both
 * exist. Both inflate overloads end in bind as well.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlevo.sports.R;
import com.google.android.material.tabs.TabLayout;

import d.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class RowGenericSportTabLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView genericSportBorderImage;

    /**
     * The Material TabLayout as found in the layout; no tabs are added to it here.
     */
    @NonNull
    public final TabLayout genericSportTabLayout;

    @NonNull
    public static RowGenericSportTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the row unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowGenericSportTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the row itself for bind. A true
        // attachToParent then adds the row to parent, which must be non-null.
        View root = inflater.inflate(R.layout.row_generic_sport_tab_layout, parent, false);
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

    private RowGenericSportTabLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView genericSportBorderImage,
            @NonNull TabLayout genericSportTabLayout) {
        this.rootView = rootView;
        this.genericSportBorderImage = genericSportBorderImage;
        this.genericSportTabLayout = genericSportTabLayout;
    }

    @NonNull
    public static RowGenericSportTabLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.generic_sport_border_image;
            ImageView genericSportBorderImage = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (genericSportBorderImage == null) {
                break missingId;
            }

            id = R.id.generic_sport_tab_layout;
            // If a view with this ID is not a TabLayout, the cast fails with ClassCastException.
            TabLayout genericSportTabLayout = (TabLayout) ViewFinder.findChildViewById(id, rootView);
            if (genericSportTabLayout == null) {
                break missingId;
            }

            return new RowGenericSportTabLayoutBinding((ConstraintLayout) rootView, genericSportBorderImage, genericSportTabLayout);
        }
        // For example, a missing border image leaves id at generic_sport_border_image. The tab
        // layout is then never looked up and the message names the image.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
