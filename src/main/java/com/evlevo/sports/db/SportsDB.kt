package com.evlevo.sports.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.evlevo.sports.db.dao.SiteConfigurationDao
import com.evlevo.sports.db.dao.SportConfigurationDao
import com.evlevo.sports.db.dao.ViewConfigurationDao

/**
 * Bump the version whenever an entity or a converter's stored JSON shape changes. Schema export is
 * off, so no schema history is written to disk.
 */
@Database(entities = [SiteConfiguration::class, SportConfiguration::class, ViewConfigurationDO::class], version = 8, exportSchema = false)
@androidx.room.TypeConverters(Converters::class)
abstract class SportsDB : RoomDatabase() {

    /**
     * Room generates the DAO implementations. Each DAO is reached only through its database
     * instance.
     */
    abstract fun siteConfigurationDao(): SiteConfigurationDao

    abstract fun sportConfigurationDao(): SportConfigurationDao

    abstract fun viewConfigurationDao(): ViewConfigurationDao

}
