package com.evlevo.sports.ui.event

import androidx.compose.ui.platform.ComposeView
import com.evlevo.sports.Sports
import errors.BrowseDestination

/** Navigates to the browse screen through the external screen navigation API. */
internal suspend fun ComposeView.navigateToBrowse() {
  // Suspends until the navigation API returns, so it must run inside a coroutine.
  Sports.externalScreenNavigationAPI.navigate(context, BrowseDestination.INSTANCE)
}
