/*
 * Defines step-by-step schema migrations for the sports database. Each step is a Migration whose
 * start and end versions Room uses to chain steps from the stored version up to the current one.
 * Every step logs its start and end through Timber and runs raw SQL on the open database to add
 * columns, create tables or drop them. The 7 to 12 and 13 to 14 steps first delete all
 * OddSelectionEntity rows, so those upgrades discard saved selections.
 */
@file:JvmName("SportsDbKt")

package com.evlevo.sports.db

import androidx.room.migration.Migration
import timber.log.Timber
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Sports DB Migrations
 *
 */

val MIGRATION_7_12: Migration = object : Migration(7, 12) {
    // Empties OddSelectionEntity first, so the newly added columns never hold placeholder values
    // for old rows.
    override fun migrate(database: SupportSQLiteDatabase) {

        Timber.d("Begin SportsDB migration 7 => 12")
        database.execSQL("DELETE FROM OddSelectionEntity")
        // SQLite requires a non-null default when ALTER TABLE adds a NOT NULL column, hence
        // DEFAULT '' even though the table has just been emptied.
        database.execSQL("ALTER TABLE OddSelectionEntity ADD COLUMN marketId TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE OddSelectionEntity ADD COLUMN oddsState TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE OddSelectionEntity ADD COLUMN freeBetToken TEXT")
        database.execSQL("ALTER TABLE OddSelectionEntity ADD COLUMN marketTypeDescription TEXT")
        // A plain DROP TABLE fails if the table is absent, so this step expects
        // UIConfigurationEntity to exist at version 7; the statement after it recreates the table
        // with a new layout.
        database.execSQL("DROP TABLE UIConfigurationEntity")
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS UIConfigurationEntity ('data' TEXT NOT NULL DEFAULT '', 'version' TEXT NOT NULL DEFAULT ''," +
                    "'views' TEXT NOT NULL DEFAULT ''," +
                    "'updated' TEXT NOT NULL DEFAULT ''," +
                    "'configuration' TEXT NOT NULL DEFAULT ''," +
                    "  PRIMARY KEY('data'))"
        )
        // IF NOT EXISTS leaves any SiteConfigurationEntity table that is already present
        // untouched.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS SiteConfigurationEntity ('minimumBetUnitStake' REAL NOT NULL, 'maximumSelectionCount' INTEGER NOT NULL," +
                    "'defaultBetStake' REAL NOT NULL," +
                    "'urls' TEXT NOT NULL DEFAULT ''," +
                    "'cacheTimeMillis' INTEGER NOT NULL," +
                    "  PRIMARY KEY('cacheTimeMillis'))"
        )
        Timber.d("SportsDB migration complete. Now using version 12.")
    }
}


val MIGRATION_12_13: Migration = object : Migration(12, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Begin SportsDB migration 12 => 13")
        // Creates the table without the ui column; that column is added by the 18 to 19 step.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS SportConfigEntity ('sportId' TEXT NOT NULL DEFAULT '', 'marketTabs' TEXT NOT NULL DEFAULT ''," +
                    "'marketGroupings' TEXT NOT NULL DEFAULT ''," +
                    "'cacheTimeMillis' INTEGER NOT NULL," +
                    "  PRIMARY KEY('sportId'))"

        )
        Timber.d("SportsDB migration complete. Now using version 13.")
    }
}

val MIGRATION_13_14: Migration = object : Migration(13, 14) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Begin SportsDB migration 13 => 14")
        // Existing selections are removed before the nullable points column is added; FLOAT gives
        // the column REAL affinity, which is what the schema check expects.
        database.execSQL("DELETE FROM OddSelectionEntity")
        database.execSQL("ALTER TABLE OddSelectionEntity ADD COLUMN points FLOAT")
        Timber.d("SportsDB migration complete. Now using version 14.")
    }
}


val MIGRATION_14_15: Migration = object : Migration(14, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Begin SportsDB migration 14 => 15")
        // The column order differs from createAllTables, but the schema check matches columns by
        // name, so the layouts compare equal.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS ViewConfigurationEntity ('screenType' TEXT NOT NULL, 'config' TEXT NOT NULL," +
                    "'cacheTimeMillis' INTEGER NOT NULL," +
                    "'sportId' TEXT," +
                    "'id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)"
        )
        Timber.d("SportsDB migration complete. Now using version 15.")
    }
}


val MIGRATION_15_16: Migration = object : Migration(15, 16) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Begin SportsDB migration 15 => 16")
        // Removes the table recreated in the 7 to 12 step; because it uses a plain DROP TABLE, the
        // table must still be present.
        database.execSQL("DROP TABLE UIConfigurationEntity")
        Timber.d("SportsDB migration complete. Now using version 16.")
    }
}


/**
 * Room chains this step by the versions passed to Migration, 18 and 19. Since ui is nullable,
 * existing rows get NULL and no default is needed.
 */
val MIGRATION_17_18: Migration = object : Migration(18, 19) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("Begin SportsDB migration 18 => 19")
        // Adds the ui column to the existing SportConfigEntity table.
        database.execSQL(
            "ALTER TABLE SportConfigEntity ADD COLUMN ui TEXT"
        )
        Timber.d("SportsDB migration complete. Now using version 19.")
    }
}
