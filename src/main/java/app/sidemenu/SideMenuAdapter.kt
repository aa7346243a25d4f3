package app.sidemenu

import android.content.Context
import app.list.BaseListAdapter
import com.velnedex.evlevo.features.settings.domain.models.SideMenuItem

/**
 * Adapter class for side menu data
 */
internal class SideMenuAdapter(
    list: List<SideMenuItem>,
    private val onSideMenuClick: (SideMenuItem) -> Unit,
    context: Context
) : BaseListAdapter<SideMenuItem, SideMenuViewHolder>(context, list)
