/*
 * Holds the URLs, chat port, locale and time zone of one server environment. It is Serializable so
 * it can be passed whole between components.
 */
package com.velnedex.evlevo.features.configuration.model

import java.io.Serializable
import java.util.Locale

data class Environment(
    val name: String,
    val websiteName: String,
    val baseUrl: String,
    val chatUrl: String,
    val cdnUrl: String = "",
    val chatPort: Int,
    val paymentsUrl: String,
    val helpUrl: String,
    val locale: Locale,
    val timeZone: String?
) : Serializable {

    companion object {
        /** The environment this build targets, by the name and key of its build flavour. */
        const val environmentName = "live"
        const val environmentKey = "live"
    }

    /**
     * Fills the other fields with fixed values. The chat port is 8443, timeZone is null and cdnUrl
     * keeps its "" default, so only five values are needed.
     */
    constructor(
        name: String,
        baseUrl: String,
        chatUrl: String,
        paymentsUrl: String,
        locale: Locale
    ) : this(
        name = name,
        websiteName = "ballybeton",
        baseUrl = baseUrl,
        chatUrl = chatUrl,
        chatPort = 8443,
        paymentsUrl = paymentsUrl,
        helpUrl = "https://help.example/hc/en-us",
        locale = locale,
        timeZone = null
    )
}
