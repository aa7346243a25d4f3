/*
 * Adapts a list of SideMenuItem into rows inflated from the side menu item layout. Each new holder
 * gets the click callback, and binding stores the item on the holder so its click listener reports
 * the row currently shown.
 */
package app.sidemenu

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.list.BaseListAdapter
import com.velnedex.evlevo.R
import com.velnedex.evlevo.features.settings.domain.models.SideMenuItem

/**
 * Adapter class for side menu data
 */
internal class SideMenuAdapter(
    list: List<SideMenuItem>,
    private val onSideMenuClick: (SideMenuItem) -> Unit,
    context: Context
) : BaseListAdapter<SideMenuItem, SideMenuViewHolder>(context, list) {

    override fun onCreateViewHolder(parent: ViewGroup): SideMenuViewHolder =
        SideMenuViewHolder(onSideMenuClick, inflater.inflate(R.layout.side_menu_item, parent, false))

    /**
     * The arrow shows only for an item that opens a sub-menu.
     */
    override fun onBindViewHolder(holder: SideMenuViewHolder, item: SideMenuItem) {
        // Must be set before any click, since the listener reads this lateinit field at click
        // time.
        holder.item = item
        holder.titleView.text = item.title
        holder.iconView.visibility = if (item.subMenuList.isEmpty()) View.GONE else View.VISIBLE
    }
}
