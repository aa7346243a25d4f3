package logo

import com.velnedex.evlevo.shared.contracts.main.logoprovider.ProductLogoColor

/**
 * Supplies the brand logo URLs: the logo in a given colour, the default logo, and the base URL
 * the logo paths are read against.
 */
interface LogoProvider {
    fun getLogoUrl(productLogoColor: ProductLogoColor): String

    fun getDefaultLogoUrl(): String

    fun getBaseUrl(): String
}
