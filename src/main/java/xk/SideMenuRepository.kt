package xk

import app.config.SideMenuConfiguration

/**
 * The account menu entries, for logged-in and logged-out members, from the remote config.
 */
interface SideMenuRepository {
    fun getMenuConfig(): SideMenuConfiguration
}
