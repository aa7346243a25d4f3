/*
 * Either Empty, or Loaded carrying the list of sections.
 */
package app.state

import casino.nav.ValdaRelSection

sealed class SectionsState {
    object Empty : SectionsState()

    data class Loaded(val sections: List<ValdaRelSection>) : SectionsState()
}
