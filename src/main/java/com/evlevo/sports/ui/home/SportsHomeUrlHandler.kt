/*
 * Hands a URL, wrapped in a Link, to Sports.externalScreenNavigationAPI from a coroutine in the
 * fragment's lifecycle scope.
 */
package com.evlevo.sports.ui.home

import androidx.lifecycle.lifecycleScope
import com.evlevo.sports.Sports
import errors.Link
import kotlinx.coroutines.launch

internal class SportsHomeUrlHandler(
    private val fragment: SportsHomeFragment
) : (String) -> Unit {
    override fun invoke(
        url: String
    ) {
        fragment.lifecycleScope.launch {
            // Without an attached context when the coroutine runs, the URL is silently dropped.
            fragment.context?.also { context ->
                Sports.externalScreenNavigationAPI
                    .navigate(
                        context,
                        Link(url)
                    )
            }
        }
    }
}
