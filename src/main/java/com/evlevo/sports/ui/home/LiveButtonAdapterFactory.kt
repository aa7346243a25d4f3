/*
 * Builds LiveButtonAdapter instances whose click callback is the LiveButtonClickListener object.
 */
package com.evlevo.sports.ui.home

import com.evlevo.sports.adapter.LiveButtonAdapter

internal object LiveButtonAdapterFactory : () -> LiveButtonAdapter {
    /**
     * Each call returns a new adapter, but all share one listener object.
     */
    override fun invoke() = LiveButtonAdapter(LiveButtonClickListener)
}
