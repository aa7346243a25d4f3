/*
 * Room database holding the cached site, sport, view and odd-selection configuration entities. It
 * registers Converters so their non-primitive fields can be stored, and it exposes one DAO per
 * configuration table.
 */
package com.evlevo.sports.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.config2.OddSelectionEntity
import app.config2.SiteConfigurationEntity
import app.config2.SportConfigEntity
import app.config2.ViewConfigurationEntity
import com.evlevo.sports.db.dao.SiteConfigurationDao
import com.evlevo.sports.db.dao.SportConfigurationDao
import com.evlevo.sports.db.dao.ViewConfigurationDao

/**
 * Any change to these entities' columns needs a higher version number, because Room checks the
 * stored schema against it when the database opens.
 */
@Database(entities = [OddSelectionEntity::class, SiteConfigurationEntity::class, SportConfigEntity::class, ViewConfigurationEntity::class], version = 8, exportSchema = false)
@androidx.room.TypeConverters(Converters::class)
abstract class SportsDB : RoomDatabase() {

    abstract fun siteConfigurationDao(): SiteConfigurationDao

    abstract fun sportConfigurationDao(): SportConfigurationDao

    abstract fun viewConfigurationDao(): ViewConfigurationDao

    companion object {
        /**
         * These strings equal the entity class names, which Room uses as table names unless an
         * entity overrides them.
         */
        const val SITE_CONFIGURATION_TABLE = "SiteConfigurationEntity"
        const val SPORTS_CONFIGURATION_TABBLE = "SportConfigEntity"
        const val VIEW_CONFIGURATION_TABLE = "ViewConfigurationEntity"
    }
}
