/*
 * Inflates or wraps the view_bet_selection_details layout and exposes its ConstraintLayout root
 * with five required child views as typed, final fields. Both inflate overloads end in bind. bind
 * looks up each child by ID, casts it, and throws a NullPointerException naming the first ID it
 * could not find. The private constructor only stores what bind found, so a returned binding never
 * holds a missing child.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlevo.sports.R;
import com.evlevo.sports.views.mybets.SelectionStatusView;

import d.ViewFinder;

import androidx.viewbinding.ViewBinding;

/**
 * Each public field is set once in the constructor and never reassigned, so callers can keep
 * references to the child views for as long as they keep the binding.
 */
public final class ViewBetSelectionDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView myBetsEventDateLabel;

    @NonNull
    public final TextView myBetsMarketDescriptionLabel;

    @NonNull
    public final TextView myBetsOddLabel;

    @NonNull
    public final TextView myBetsSelectionDescriptionLabel;

    @NonNull
    public final SelectionStatusView myBetsSelectionStatusView;

    /**
     * Inflates with no parent, so the root's layout_* attributes are not turned into LayoutParams
     * until the view is later added to a container.
     */
    @NonNull
    public static ViewBetSelectionDetailsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return ViewBetSelectionDetailsBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewBetSelectionDetailsBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                         ViewGroup viewGroup,
                                                         boolean attachToParent) {
        // attachToRoot is always false here so that the inflater returns the layout's own root
        // rather than the parent, and bind needs that root. Attaching is then done by hand, so a
        // caller passing attachToParent true must also pass a non-null viewGroup or addView throws
        // a NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.view_bet_selection_details, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return ViewBetSelectionDetailsBinding.bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ViewBetSelectionDetailsBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull TextView myBetsEventDateLabel, @NonNull TextView myBetsMarketDescriptionLabel,
                                           @NonNull TextView myBetsOddLabel, @NonNull TextView myBetsSelectionDescriptionLabel,
                                           @NonNull SelectionStatusView myBetsSelectionStatusView) {
        this.rootView = rootView;
        this.myBetsEventDateLabel = myBetsEventDateLabel;
        this.myBetsMarketDescriptionLabel = myBetsMarketDescriptionLabel;
        this.myBetsOddLabel = myBetsOddLabel;
        this.myBetsSelectionDescriptionLabel = myBetsSelectionDescriptionLabel;
        this.myBetsSelectionStatusView = myBetsSelectionStatusView;
    }

    @NonNull
    public static ViewBetSelectionDetailsBinding bind(@NonNull View view) {
        // id always holds the ID of the latest lookup, so when a check fails it names the view
        // that was missing. Lookups run in a fixed order and stop at the first null: if the odd
        // label is absent, the event date and market description were found but the status view is
        // never looked up.
        int id = R.id.my_bets_event_date_label;
        TextView eventDateLabel = (TextView) ViewFinder.findChildViewById(id, view);
        if (eventDateLabel != null) {
            id = R.id.my_bets_market_description_label;
            TextView marketDescriptionLabel = (TextView) ViewFinder.findChildViewById(id, view);
            if (marketDescriptionLabel != null) {
                id = R.id.my_bets_odd_label;
                TextView oddLabel = (TextView) ViewFinder.findChildViewById(id, view);
                if (oddLabel != null) {
                    id = R.id.my_bets_selection_description_label;
                    TextView selectionDescriptionLabel = (TextView) ViewFinder.findChildViewById(id, view);
                    if (selectionDescriptionLabel != null) {
                        id = R.id.my_bets_selection_status_view;
                        SelectionStatusView selectionStatusView = (SelectionStatusView) ViewFinder.findChildViewById(id, view);
                        if (selectionStatusView != null) {
                            // The root cast runs only after all five children were found, and a
                            // view that is not a ConstraintLayout throws ClassCastException here
                            // instead of the NullPointerException below.
                            return new ViewBetSelectionDetailsBinding((ConstraintLayout) view,
                                    eventDateLabel, marketDescriptionLabel, oddLabel, selectionDescriptionLabel,
                                    selectionStatusView);
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:type/entry form of the stored ID, for example a name
        // ending in id/my_bets_odd_label when that label is missing.
        String rst = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(rst));
    }
}
