package com.evlevo.sports.ui.event

/** Forwards the terms and conditions click to the fragment. */
private class TermsAndConditionsClick(private val fragment: EventFragment) : () -> Unit {
  /**
   * Holds the fragment rather than a lambda so the click target is a named type.
   */
  override fun invoke() {
    fragment.onTermsAndConditionsClick()
  }
}
