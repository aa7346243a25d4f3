package com.evlevo.sports.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.evlevo.sports.db.SportsDB
import app.config2.SportConfigEntity

@Dao
interface SportConfigurationDao : BaseDao<SportConfigEntity> {

    /**
     * Non-null return and not suspend: calling it on the main thread or with an unknown sport id
     * fails at runtime in Room.
     */
    @Query("SELECT * FROM ${SportsDB.SPORTS_CONFIGURATION_TABBLE} WHERE sportId = :sportId")
    fun getSportConfiguration(sportId: String): SportConfigEntity

    @Query("DELETE FROM ${SportsDB.SPORTS_CONFIGURATION_TABBLE}")
    suspend fun clearAll()
}
