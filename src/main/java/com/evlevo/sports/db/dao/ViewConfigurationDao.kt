/*
 * Caches view configurations in Room by screen type, optionally narrowed by sport id, with lookups
 * and deletions per screen, per screen and sport, or across the whole table.
 */
package com.evlevo.sports.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.evlevo.models.enums.ViewConfigScreenType
import com.evlevo.sports.db.SportsDB
import app.config2.ViewConfigurationEntity

@Dao
interface ViewConfigurationDao : BaseDao<ViewConfigurationEntity> {

    /**
     * Matches on screenType alone, so with several sport-specific rows for one screen Room returns
     * just the first found.
     */
    @Query("SELECT * FROM ${SportsDB.VIEW_CONFIGURATION_TABLE} WHERE screenType = :screen")
    suspend fun getViewConfig(screen: ViewConfigScreenType): ViewConfigurationEntity?

    @Query("SELECT * FROM ${SportsDB.VIEW_CONFIGURATION_TABLE} WHERE screenType = :screen AND sportId = :sportId")
    suspend fun getViewConfigWithSportId(
        screen: ViewConfigScreenType,
        sportId: String,
    ): ViewConfigurationEntity?

    @Query("DELETE FROM ${SportsDB.VIEW_CONFIGURATION_TABLE} WHERE screenType = :screen")
    suspend fun removeCachedConfig(screen: ViewConfigScreenType)

    /**
     * Removes only the row for this screen and sport, and leaves rows for other sports on the same
     * screen in place.
     */
    @Query("DELETE FROM ${SportsDB.VIEW_CONFIGURATION_TABLE} WHERE screenType = :screen AND sportId = :sportId")
    suspend fun removeCachedConfigWithSportId(screen: ViewConfigScreenType, sportId: String)

    /**
     * Empties the whole view configuration table, whatever the screen or sport.
     */
    @Query("DELETE FROM ${SportsDB.VIEW_CONFIGURATION_TABLE}")
    suspend fun clearAll()
}
