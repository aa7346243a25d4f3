/*
 * Dispatches clicks for three unrelated sites by the id set at construction, casting the stored
 * target to the type that handler needs. Id 0 takes a SwitcherEmptyStateAdapter, and id 1 takes a
 * Kotlin Function0 handed to JalvedorPeekView. Any other id takes a StyledPlayerControlView from
 * ExoPlayer's UI library.
 */
package com.evlevo.sports.adapter;

import android.view.View;

import com.evlevo.sports.views.JalvedorPeekView;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;

import kotlin.jvm.functions.Function0;

public final class SwitcherClickListener implements View.OnClickListener {
    public final int handlerId;
    public final Object target;

    public SwitcherClickListener(Object target, int handlerId) {
        this.handlerId = handlerId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.handlerId) {
            case 0:
                SwitcherEmptyStateAdapter.ViewHolder.onHomeButtonClick((SwitcherEmptyStateAdapter) this.target, view);
                return;
            case 1:
                JalvedorPeekView.invokeExpandListener((Function0) this.target, view);
                return;
            default:
                StyledPlayerControlView.a((StyledPlayerControlView) this.target, view);
                return;
        }
    }
}
