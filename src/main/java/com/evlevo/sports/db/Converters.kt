/*
 * Room type converters that turn the database's column values into model objects and back. Dates
 * and times go to epoch milliseconds or ISO text, and every other type goes to JSON text through
 * one shared Gson instance. Each stored type has a writer and a reader that must agree on format,
 * so changing one side of a pair means changing the other, or rows written earlier stop reading
 * back.
 */
package com.evlevo.sports.db

import androidx.room.TypeConverter
import com.evlevo.models.api.jalvedor.freebetresponse.FreeBetToken
import com.evlevo.models.api.config.ConfigurationPromoBanner
import com.evlevo.models.api.config.ConfigurationPromoButton
import com.evlevo.models.api.fixture.Odds
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import app.config.model.Configuration
import app.config.model.ConfigurationData
import app.config.model.ConfigurationURLs
import quicklinks.QuickLink
import app.config.model.WatchAndBet
import java.time.LocalDateTime
import java.util.Date
import sport.config.MarketGrouping
import sport.config.MarketTab
import sport.config.SportConfigurationUI

class Converters {

    /**
     * A single Gson instance is shared by every converter; Gson keeps no per-call state.
     */
    private val gson = Gson()

    /**
     * Stores a Date as epoch milliseconds; a null Date gives a null column.
     */
    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }

    /**
     * Reverses dateToTimestamp, so 0 reads back as the epoch start and null stays null.
     */
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    /**
     * Gson writes a null WatchAndBet as the text "null", and toWatchAndBet turns that text back
     * into null.
     */
    @TypeConverter
    fun fromWatchAndBet(watchAndBet: WatchAndBet?): String? {
        return gson.toJson(watchAndBet)
    }

    @TypeConverter
    fun jsonStringToConfigPromoBannerList(value: String): List<ConfigurationPromoBanner> {
        val listType = object : TypeToken<List<ConfigurationPromoBanner>>() {}.type
        return gson.fromJson<List<ConfigurationPromoBanner>>(value, listType)
    }

    @TypeConverter
    fun jsonStringToConfigPromoButtonList(value: String): List<ConfigurationPromoButton> {
        val listType = object : TypeToken<List<ConfigurationPromoButton>>() {}.type
        return gson.fromJson<List<ConfigurationPromoButton>>(value, listType)
    }

    @TypeConverter
    fun jsonStringToConfigQuickLinkList(value: String): List<QuickLink> {
        val listType = object : TypeToken<List<QuickLink>>() {}.type
        return gson.fromJson<List<QuickLink>>(value, listType)
    }

    /**
     * Elements come back as Gson's generic forms, not typed models: objects become maps and
     * numbers become Double, so "[1]" reads as [1.0].
     */
    @TypeConverter
    fun jsonStringToLiveView(value: String): List<Any> {
        val listType = object : TypeToken<List<Any>>() {}.type
        return gson.fromJson(value, listType)
    }

    /**
     * The element type is erased to Any, so Gson writes each element by its runtime class. The
     * readers above then rebuild the concrete types.
     */
    @TypeConverter
    fun listConfigPromoBannerToJsonString(value: List<ConfigurationPromoBanner>): String {
        return gson.toJson(value, object : TypeToken<List<Any?>?>() {}.type)
    }

    @TypeConverter
    fun listConfigPromoButtonToJsonString(value: List<ConfigurationPromoButton>): String {
        return gson.toJson(value, object : TypeToken<List<Any?>?>() {}.type)
    }

    @TypeConverter
    fun listConfigQuickLinkToJsonString(value: List<QuickLink>): String {
        return gson.toJson(value, object : TypeToken<List<Any?>?>() {}.type)
    }

    /**
     * A null list is written as the text "null", which jsonStringToLiveView reads back as null.
     */
    @TypeConverter
    fun listViewToJsonString(value: List<Any>?): String {
        return gson.toJson(value, object : TypeToken<List<Any?>?>() {}.type)
    }

    @TypeConverter
    fun marketGroupListToString(value: List<MarketGrouping>): String {
        return gson.toJson(value, object : TypeToken<List<MarketGrouping?>?>() {}.type)
    }

    @TypeConverter
    fun marketTabsListToString(value: List<MarketTab>): String {
        return gson.toJson(value, object : TypeToken<List<MarketTab?>?>() {}.type)
    }

    /**
     * Unlike the other nullable writers, this one keeps a null value as a real null column rather
     * than the text "null".
     */
    @TypeConverter
    fun teamJunctureToString(value: SportConfigurationUI?): String? {
        return value?.let { gson.toJson(value,object : TypeToken<SportConfigurationUI?>() {}.type) }
    }

    @TypeConverter
    fun toConfiguration(json: String?): Configuration? {
        // Gson returns null for null input, so a null column yields a null Configuration.
        return gson.fromJson(json, Configuration::class.java)
    }

    @TypeConverter
    fun toConfigurationData(json: String?): ConfigurationData {
        return gson.fromJson(json, ConfigurationData::class.java)
    }

    @TypeConverter
    fun toConfigurationDataString(configData: ConfigurationData?): String? {
        return gson.toJson(configData)
    }

    @TypeConverter
    fun toConfigurationString(config: Configuration?): String? {
        return gson.toJson(config)
    }

    @TypeConverter
    fun toConfigurationURLs(json: String?): ConfigurationURLs? {
        return gson.fromJson(json, ConfigurationURLs::class.java)
    }

    @TypeConverter
    fun toConfigurationURLsString(config: ConfigurationURLs?): String? {
        return gson.toJson(config)
    }

    /**
     * Reads the ISO-8601 local date-time text that toDateString writes. Text in any other format
     * makes LocalDateTime.parse throw.
     */
    @TypeConverter
    fun toDate(dateString: String?): LocalDateTime? {
        return dateString?.let { LocalDateTime.parse(it) }
    }

    /**
     * LocalDateTime.toString drops zero seconds, writing 10:15:00 as "T10:15". parse accepts that
     * form, so the pair still round-trips.
     */
    @TypeConverter
    fun toDateString(date: LocalDateTime?): String? {
        return date?.toString()
    }

    @TypeConverter
    fun toFreeBetToken(json: String?): FreeBetToken? {
        return gson.fromJson(json, FreeBetToken::class.java)
    }

    @TypeConverter
    fun toFreeBetTokenString(freeBetToken: FreeBetToken?): String? {
        return gson.toJson(freeBetToken)
    }

    @TypeConverter
    fun toJsonObject(json: String?): JsonObject? {
        return gson.fromJson(json, JsonObject::class.java)
    }

    @TypeConverter
    fun toJsonObjectString(json: JsonObject?): String? {
        return gson.toJson(json)
    }

    @TypeConverter
    fun toMarketGroupList(json: String): List<MarketGrouping> {
        return gson.fromJson(json, object : TypeToken<List<MarketGrouping>>() {}.type)
    }

    @TypeConverter
    fun toMarketTabList(json: String?): List<MarketTab> {
        return gson.fromJson(json, object : TypeToken<List<MarketTab>>() {}.type)
    }

    @TypeConverter
    fun toOdds(json: String?): Odds? {
        return gson.fromJson(json, Odds::class.java)
    }

    @TypeConverter
    fun toOddsString(odds: Odds?): String? {
        return gson.toJson(odds)
    }

    /**
     * The let guard skips Gson for a null column, which mirrors teamJunctureToString.
     */
    @TypeConverter
    fun toTeamJuncture(json: String?): SportConfigurationUI? {
        return json?.let { gson.fromJson(it, object : TypeToken<SportConfigurationUI?>() {}.type) }
    }

    @TypeConverter
    fun toWatchAndBet(json: String?): WatchAndBet? {
        return gson.fromJson(json, WatchAndBet::class.java)
    }
}
