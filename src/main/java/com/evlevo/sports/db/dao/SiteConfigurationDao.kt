package com.evlevo.sports.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.evlevo.sports.db.SportsDB
import app.config2.SiteConfigurationEntity

@Dao
interface SiteConfigurationDao : BaseDao<SiteConfigurationEntity> {

    /**
     * The row with the highest cacheTimeMillis is taken as newest; null when the table is empty.
     */
    @Query("SELECT * FROM ${SportsDB.SITE_CONFIGURATION_TABLE} ORDER BY cacheTimeMillis DESC LIMIT 1")
    suspend fun getLatest(): SiteConfigurationEntity?

    @Query("DELETE FROM ${SportsDB.SITE_CONFIGURATION_TABLE}")
    suspend fun clearAll()

}
