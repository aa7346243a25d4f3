/*
 * A base node that records the bring-into-view parent each time modifier locals update, read from
 * ModifierLocalBringIntoViewParent. It also records the layout coordinates it gets when placed.
 * The requester passed to the constructor is kept, typed only as the interface.
 */
package relocation

import androidx.compose.foundation.relocation.ModifierLocalBringIntoViewParent
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.layout.LayoutCoordinates
import i1.PlacementObserver
import j1.ModifierLocalConsumer
import j1.ModifierLocalReadScope

abstract class BringIntoViewParentNode(
        defaultParent: BringIntoViewRequesterImpl,
) : ModifierLocalConsumer, PlacementObserver {
    private val defaultParent: BringIntoViewRequester = defaultParent
    internal var parent: BringIntoViewRequester? = null
    /**
     * This stays null until the first placement, as parent does until the first modifier-local
     * update.
     */
    internal var coordinates: LayoutCoordinates? = null

    override fun onModifierLocalsUpdated(scope: ModifierLocalReadScope) = with(scope) {
        parent = ModifierLocalBringIntoViewParent.current
    }

    override fun onPlaced(coordinates: NodeCoordinator) {
        this.coordinates = coordinates
    }
}
