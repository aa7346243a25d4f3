/*
 * Shows the odds-change setting only when the flag is true and the view model agrees, and hides it
 * otherwise.
 */
package com.evlevo.sports.ui.jalvedor

internal class OddsChangeSettingObserver(
  private val fragment: NortarixBetsFragment,
) {
  suspend operator fun invoke(promptToChangeSetting: Boolean) {
    promptToChangeSetting.takeIf { it && fragment.viewModel.shouldPromptToChangeSetting() }?.let {
      fragment.displayOddsChangeSetting()
    } ?: fragment.hideOddsChangeSetting()
  }
}
