/*
 * Looks up the title text and arrow icon once per row view and attaches one click listener that
 * passes the holder's current item to the callback.
 */
package app.sidemenu

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.list.BaseListAdapter
import com.velnedex.evlevo.R
import com.velnedex.evlevo.features.settings.domain.models.SideMenuItem

/**
 * View holder class that holds list item related views
 */
internal class SideMenuViewHolder(
    onSideMenuClick: (SideMenuItem) -> Unit,
    itemView: View
) : BaseListAdapter.BaseViewHolder(itemView) {

    val titleView: TextView = itemView.findViewById(R.id.text_item)
    val iconView: ImageView = itemView.findViewById(R.id.icon_arrow)

    /**
     * Set by the adapter on bind; reading it before the first bind throws.
     */
    lateinit var item: SideMenuItem

    init {
        itemView.setOnClickListener(SideMenuItemClickListener(onSideMenuClick, this))
    }
}
