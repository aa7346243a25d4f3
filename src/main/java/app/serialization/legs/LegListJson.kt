/*
 * Converts JSON text to and from a list of DomainLeg, using one shared Gson instance and a list
 * type token.
 */
package app.serialization.legs

import com.evlevo.models.entities.samegameparlay.DomainLeg
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * JSON adapter for lists of legs (DomainLeg).
 */
object LegListJson {

    private val gson = Gson()
    private val mapType = object : TypeToken<List<DomainLeg>>() {}.type

    @JvmStatic
    fun parseLegs(json: String): List<DomainLeg> {
        // When Gson returns null, the caller gets an empty list instead.
        return gson.fromJson(json, mapType) ?: emptyList()
    }

    @JvmStatic
    fun serializeLegs(value: List<DomainLeg>): String {
        return gson.toJson(value, mapType)
    }
}
