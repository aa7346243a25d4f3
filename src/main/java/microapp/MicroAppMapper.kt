package microapp

import com.velnedex.evlevo.webview.model.MicroAppType

/**
 * Tells which micro app a web route opens, the page it opens on, and what follows the app's id
 * in the route ("promotion/summer-cash" opens the promotions app on "summer-cash"; only the
 * promotions app takes such a suffix, other routes name their app exactly).
 */
class MicroAppMapper {

    /**
     * Null for a route that is a plain page of the site.
     */
    fun map(route: String?): MicroAppType? {
        val key = normalise(route) ?: return null
        return MicroAppType.values().firstOrNull { type -> type.appIds.any { it == key } }
            ?: MicroAppType.PROMOTION.takeIf { type -> type.appIds.any { key.startsWith("$it/") } }
    }

    /**
     * The part of the route after the micro app's id, or null when there is none.
     */
    fun suffix(route: String?): String? {
        val key = normalise(route) ?: return null
        val type = map(key) ?: return null
        val id = type.appIds.firstOrNull { key == it || key.startsWith("$it/") } ?: return null
        return key.removePrefix(id).trim('/').takeIf { it.isNotEmpty() }
    }

    /**
     * The page the payments lobby opens on for a route; null leaves the lobby's own default.
     */
    fun action(route: String?): String? = when (normalise(route)) {
        "withdrawInLobby" -> "OPEN_WITHDRAW_PAGE"
        "updateBankDetailsInLobby" -> "OPEN_UPDATE_BANK_PAGE"
        "myaccount/paymentmethods", "myaccount/createpayaccount" -> "OPEN_PAYMENT_METHODS_PAGE"
        else -> null
    }

    private fun normalise(route: String?): String? =
        route?.trim()?.trim('/')?.substringBefore('?')?.takeIf { it.isNotEmpty() }
}
