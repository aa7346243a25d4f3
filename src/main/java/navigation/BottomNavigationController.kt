package navigation

import com.velnedex.evlevo.library.trackingcontract.model.FireBaseEventProperty.EventName
import com.velnedex.evlevo.library.trackingcontract.model.FireBaseEventProperty.Label

/**
 * The bottom navigation of a vertical: tracks a tap and opens the tapped item.
 */
interface BottomNavigationController {
    fun trackNavigationEvent(name: EventName, label: Label)

    /** Opens the item; true when it shows as selected. */
    fun navigate(itemId: Int): Boolean
}
