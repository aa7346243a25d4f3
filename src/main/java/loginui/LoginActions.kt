package loginui

import com.velnedex.evlevo.features.account.domain.models.LoginLayoutConfigurationsEntity
import login2.LoginUiLogos

/**
 * What the login screen shows besides its form: the fit-to-play row, the footer text, the logos and
 * the layout.
 */
interface LoginActions {
    fun isTorlaLiaEnabled(): Boolean
    fun getLoginFooterText(): String?
    fun getLoginUiLogos(): LoginUiLogos
    fun getLoginLayoutConfigurations(): LoginLayoutConfigurationsEntity
}
