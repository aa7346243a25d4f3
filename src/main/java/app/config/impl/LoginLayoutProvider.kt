/*
 * Builds the login screen layout settings from booleans and strings in resources, on every access.
 * When the resource flag asks for it, the join button title is upper-cased with Locale.ROOT, so
 * the result does not depend on the device locale.
 */
package app.config.impl

import android.content.Context
import android.graphics.Color
import com.velnedex.evlevo.R
import com.velnedex.evlevo.features.account.domain.models.LoginLayoutConfigurationsEntity
import routing.guard.LayoutConfigurationsProvider
import java.util.Locale

class LoginLayoutProvider(val context: Context) : LayoutConfigurationsProvider {

    override val loginLayoutConfig: LoginLayoutConfigurationsEntity
        get() {
            val loginLogoIsVertical = context.resources.getBoolean(R.bool.login_page_logo_is_vertical)
            val showFooterDivider= context.resources.getBoolean(R.bool.show_footer_divider)
            // Color.parseColor throws IllegalArgumentException if the resource string is not a
            // colour it can parse.
            val footerDividerColor= Color.parseColor(context.resources.getString(R.string.footer_divider_color))
            // This title comes from the sports module's resources, not from the app's own R.
            val newJoinNow= context.resources.getString(com.evlevo.sports.R.string.join_now)
            val newJoinNowAllCaps = context.resources.getBoolean(R.bool.join_now_is_uppercase)
            val finalNewJoinNow =
                if (newJoinNowAllCaps) newJoinNow.uppercase(Locale.ROOT) else newJoinNow

            return LoginLayoutConfigurationsEntity(
                joinNowButtonTitle = finalNewJoinNow,
                footerDividerColor = footerDividerColor,
                loginLogoIsVertical = loginLogoIsVertical,
                showFooterDivider = showFooterDivider,
            )
        }
}
