/*
 * Routes a click to one of two targets picked by an action code fixed at construction; the target
 * is held as a plain Object and cast only when a click arrives.
 */
package com.evlevo.sports.ui.competition;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class ClickActionListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ClickActionListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    // Action 0 handles the switcher sheet; any other action forwards to the search view.
    @Override
    public final void onClick(View view) {
        CompetitionFragmentSwitcherBottomSheet sheet;
        switch (action) {
            case 0:
                // The cast relies on action 0 having been paired with a sheet; a mismatched target
                // throws ClassCastException on the click rather than at construction.
                sheet = (CompetitionFragmentSwitcherBottomSheet) target;
                CompetitionFragmentSwitcherBottomSheet.onCloseClicked(sheet, view);
                break;
            default:
                SearchView searchView = (SearchView) target;
                SearchView.b(searchView, view);
                break;
        }
    }
}
