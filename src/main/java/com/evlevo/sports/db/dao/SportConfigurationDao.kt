package com.evlevo.sports.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.evlevo.sports.db.SportsDB
import app.config2.SportConfigEntity

@Dao
interface SportConfigurationDao : BaseDao<SportConfigEntity> {

    /**
     * Not suspend: calling it on the main thread fails at runtime in Room. Null when no row is
     * stored for the sport id.
     */
    @Query("SELECT * FROM ${SportsDB.SPORTS_CONFIGURATION_TABBLE} WHERE sportId = :sportId")
    fun getSportConfiguration(sportId: String): SportConfigEntity?

    @Query("DELETE FROM ${SportsDB.SPORTS_CONFIGURATION_TABBLE}")
    suspend fun clearAll()
}
