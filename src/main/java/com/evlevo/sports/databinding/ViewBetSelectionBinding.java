/*
 * Binds the bet selection layout, a LinearLayout root with one ComposeView and two included
 * sub-layouts, each sub-layout exposed as its own binding object. bind first finds the Compose
 * host. Then, for each include, it finds that include's root view by id and hands it to the
 * sub-layout's own bind, so a complete ViewBetSelectionBinding carries two already built child
 * bindings. The inflate overloads end in the same bind.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.evlevo.sports.R;

import d.ViewLookup;

public final class ViewBetSelectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ComposeView myBetsSelectionComposeView;

    /**
     * A nested binding rather than a view, built by passing the view found under
     * view_bet_selection_details to ViewBetSelectionDetailsBinding.bind.
     */
    @NonNull
    public final ViewBetSelectionDetailsBinding viewBetSelectionDetails;

    @NonNull
    public final ViewBetSelectionFixturesDetailsBinding viewBetSelectionFixturesDetails;

    private ViewBetSelectionBinding(@NonNull LinearLayout rootView,
            @NonNull ComposeView myBetsSelectionComposeView,
            @NonNull ViewBetSelectionDetailsBinding viewBetSelectionDetails,
            @NonNull ViewBetSelectionFixturesDetailsBinding viewBetSelectionFixturesDetails) {
        this.rootView = rootView;
        this.myBetsSelectionComposeView = myBetsSelectionComposeView;
        this.viewBetSelectionDetails = viewBetSelectionDetails;
        this.viewBetSelectionFixturesDetails = viewBetSelectionFixturesDetails;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBetSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBetSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_bet_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewBetSelectionBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.my_bets_selection_compose_view;
            ComposeView myBetsSelectionComposeView = (ComposeView) ViewLookup.findChildViewById(id, rootView);
            if (myBetsSelectionComposeView == null) {
                break missingId;
            }

            id = R.id.view_bet_selection_details;
            // Looked up as a plain View with no cast, because only the nested bind below
            // interprets it.
            View viewBetSelectionDetails = ViewLookup.findChildViewById(id, rootView);
            if (viewBetSelectionDetails == null) {
                break missingId;
            }
            // The nested bind runs before the fixtures lookup. Any exception it throws passes
            // straight out of this method, since nothing here catches it.
            ViewBetSelectionDetailsBinding binding_viewBetSelectionDetails = ViewBetSelectionDetailsBinding.bind(viewBetSelectionDetails);

            id = R.id.view_bet_selection_fixtures_details;
            View viewBetSelectionFixturesDetails = ViewLookup.findChildViewById(id, rootView);
            if (viewBetSelectionFixturesDetails == null) {
                break missingId;
            }
            // Same pattern for the fixtures include. This step is reached only after the details
            // binding has been built.
            ViewBetSelectionFixturesDetailsBinding binding_viewBetSelectionFixturesDetails = ViewBetSelectionFixturesDetailsBinding.bind(viewBetSelectionFixturesDetails);

            return new ViewBetSelectionBinding((LinearLayout) rootView, myBetsSelectionComposeView,
                    binding_viewBetSelectionDetails, binding_viewBetSelectionFixturesDetails);
        }
        // Only the three lookups made in this method reach this message; failures inside the two
        // nested binds never come through this block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
