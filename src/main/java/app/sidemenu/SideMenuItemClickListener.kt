package app.sidemenu

import android.view.View
import com.velnedex.evlevo.features.settings.domain.models.SideMenuItem

/**
 * A OnClickListener implementation to handle click event of each item
 * */
internal class SideMenuItemClickListener(
    private val onSideMenuClick: (SideMenuItem) -> Unit,
    private val viewHolder: SideMenuViewHolder
): View.OnClickListener {

    /**
     * Reads the holder's current item at click time, so a rebound holder reports its new item.
     */
    override fun onClick(view: View?) {
        onSideMenuClick(viewHolder.item)
    }
}
