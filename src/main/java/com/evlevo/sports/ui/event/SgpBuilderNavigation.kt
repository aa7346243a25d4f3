package com.evlevo.sports.ui.event

/** Opens the SGP builder for the current fixture. */
private class SgpBuilderNavigation(private val fragment: EventFragment) : () -> Unit {
  override fun invoke() {
    // With no fixture or no nav controller, the click does nothing and never throws.
    val fixture = fragment.viewModel.fixture.value ?: return
    val navController = fragment.navController ?: return
    navController.navigate(
      EventFragmentDirections.globalSgpBuilder(
        fixture,
      ),
    )
  }
}
