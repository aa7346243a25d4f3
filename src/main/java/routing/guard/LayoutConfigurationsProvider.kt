package routing.guard

import com.velnedex.evlevo.features.account.domain.models.LoginLayoutConfigurationsEntity

/**
 * The log-in screen's layout choices of this brand.
 */
interface LayoutConfigurationsProvider {
    val loginLayoutConfig: LoginLayoutConfigurationsEntity
}
