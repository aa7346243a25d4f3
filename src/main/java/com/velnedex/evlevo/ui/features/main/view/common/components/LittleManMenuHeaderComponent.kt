/*
 * Shows the header's menu icon and reports a LITTLE_MAN action on each tap. It uses the logged-out
 * icon when headerState is LoggedOut and the profile icon for any other state.
 */
package com.velnedex.evlevo.ui.features.main.view.common.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.velnedex.evlevo.R
import com.velnedex.evlevo.ui.features.main.view.common.NavHeaderView
import header.HeaderState

@Composable
fun LittleManMenuHeaderComponent(
    modifier: Modifier,
    headerState: HeaderState,
    onActionClickListener: NavHeaderView.OnActionClickListener?
) {
    // The content description is the same for both icons.
    Image(
        painterResource(
            id = if(headerState is HeaderState.LoggedOut) {
                R.drawable.ic_menu_logged_out_icon
            }else {
                R.drawable.ic_menu_profile_icon
            }),
        contentDescription = stringResource(R.string.title_little_man_menu_debug_screen),
        modifier = modifier.clickable {
            // If the listener is null, the safe call skips onAction and the tap is ignored.
            onActionClickListener?.onAction(NavHeaderView.ActionType.LITTLE_MAN)
        })
}
