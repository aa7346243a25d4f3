/*
 * Holds a name, location and attribute map; Java serialization fails unless every attribute value
 * is Serializable or null.
 */
package com.velnedex.evlevo.casino.lobby.data.model.cache

import java.io.Serializable

data class WebComponentDataCache(
    val name: String,
    val location: String,
    val attributes: HashMap<String, Any?>
): Serializable
