/*
 * Implements the sports database on top of Room. On a fresh file it creates the four entity tables
 * and Room's master table, and on each open it checks that every existing table still has the
 * expected column layout. It can also empty or drop all four tables on request. createOpenHelper
 * wraps a RoomOpenHelper delegate, whose callbacks Room invokes during create, open and migration,
 * and hands it to the configured SQLite helper factory. The three DAO implementations are built
 * lazily and share this database instance. The table list in clearAllTables, dropAllTables,
 * createInvalidationTracker and onValidateSchema must stay in step with the CREATE statements.
 */
package com.evlevo.sports.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import com.evlevo.sports.db.dao.SiteConfigurationDao
import com.evlevo.sports.db.dao.SiteConfigurationDao_Impl
import com.evlevo.sports.db.dao.SportConfigurationDao
import com.evlevo.sports.db.dao.SportConfigurationDao_Impl
import com.evlevo.sports.db.dao.ViewConfigurationDao
import com.evlevo.sports.db.dao.ViewConfigurationDao_Impl
import androidx.room.migration.AutoMigrationSpec
import java.util.Arrays
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

@Suppress("UNCHECKED_CAST")
class SportsDB_Impl : SportsDB() {
    /**
     * Built on the first call to siteConfigurationDao(); SYNCHRONIZED locking means concurrent
     * first calls still produce one shared instance.
     */
    private val _siteConfigurationDao by
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SiteConfigurationDao_Impl(this) }

    /**
     * Same lazy, synchronized single instance as above, built on the first sportConfigurationDao()
     * call.
     */
    private val _sportConfigurationDao by
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SportConfigurationDao_Impl(this) }

    /**
     * Same lazy, synchronized single instance, built on the first viewConfigurationDao() call.
     */
    private val _viewConfigurationDao by
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ViewConfigurationDao_Impl(this) }

    /**
     * Empties every table but keeps the schema; assertNotMainThread rejects calls from the main
     * thread.
     */
    override fun clearAllTables() {
        super.assertNotMainThread()
        val _db = super.openHelper.writableDatabase
        try {
            // All four DELETEs share one transaction, so if any of them throws,
            // setTransactionSuccessful is never reached and the earlier deletes roll back.
            super.beginTransaction()
            _db.execSQL("DELETE FROM `OddSelectionEntity`")
            _db.execSQL("DELETE FROM `SiteConfigurationEntity`")
            _db.execSQL("DELETE FROM `SportConfigEntity`")
            _db.execSQL("DELETE FROM `ViewConfigurationEntity`")
            super.setTransactionSuccessful()
        } finally {
            // Runs even after a failure and commits only when the transaction was marked
            // successful.
            super.endTransaction()
            // The full checkpoint moves WAL contents into the main file so the following VACUUM
            // can reclaim the freed pages; the cursor is closed at once because only the side
            // effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction
            // is still open, for example when clearAllTables is called from inside another
            // transaction.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * Watches the four entity tables for change notifications; both maps are empty because there
     * are no FTS shadow tables and no database views.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap = HashMap<String, String>(0)
        val _viewTables = HashMap<String, Set<String>>(0)
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "OddSelectionEntity",
                "SiteConfigurationEntity", "SportConfigEntity", "ViewConfigurationEntity")
    }

    /**
     * The delegate's 20 is the schema version; the two hash strings let RoomOpenHelper tell
     * whether an existing file was made with this schema.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val _openCallback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(20) {
            // Runs only for a new database; the row with id 42 in room_master_table stores the
            // identity hash that later opens compare against.
            public override fun createAllTables(db: SupportSQLiteDatabase) {
                // uid is AUTOINCREMENT, so SQLite never reuses the ids of deleted rows; raw_date,
                // marketInfo, freeBetToken, marketTypeDescription and points are the only nullable
                // columns.
                db.execSQL("CREATE TABLE IF NOT EXISTS `OddSelectionEntity` (`event_id` INTEGER NOT NULL, `selected_market` TEXT NOT NULL, `date` TEXT NOT NULL, `raw_date` INTEGER, `team_name` TEXT NOT NULL, `event_name` TEXT NOT NULL, `odds` TEXT NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `classifier` TEXT NOT NULL, `snapId` INTEGER NOT NULL, `selectionId` TEXT NOT NULL, `marketId` TEXT NOT NULL, `marketInfo` TEXT, `oddsState` TEXT NOT NULL, `freeBetToken` TEXT, `marketTypeDescription` TEXT, `points` REAL, `fullMarketDescription` TEXT NOT NULL, `dateAdded` INTEGER NOT NULL, `sgpSelectionLegs` TEXT NOT NULL)")
                // cacheTimeMillis is the primary key, so no two rows can share the same timestamp
                // value.
                db.execSQL("CREATE TABLE IF NOT EXISTS `SiteConfigurationEntity` (`minimumBetUnitStake` REAL NOT NULL, `maximumSelectionCount` INTEGER NOT NULL, `defaultBetStake` REAL NOT NULL, `urls` TEXT NOT NULL, `cacheTimeMillis` INTEGER NOT NULL, PRIMARY KEY(`cacheTimeMillis`))")
                // Keyed by sportId, so each sport has at most one row; ui is the only nullable
                // column.
                db.execSQL("CREATE TABLE IF NOT EXISTS `SportConfigEntity` (`sportId` TEXT NOT NULL, `marketTabs` TEXT NOT NULL, `marketGroupings` TEXT NOT NULL, `ui` TEXT, `cacheTimeMillis` INTEGER NOT NULL, PRIMARY KEY(`sportId`))")
                // sportId is nullable and not unique here, so several rows may exist per sport or
                // screen type, each with its own generated id.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ViewConfigurationEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `screenType` TEXT NOT NULL, `config` TEXT NOT NULL, `cacheTimeMillis` INTEGER NOT NULL, `sportId` TEXT)")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1dca9e323b3cff04b0898393583c0eca')")
            }

            // Used on destructive migration: after the four tables are dropped, each registered
            // callback gets onDestructiveMigration, and Room then rebuilds the schema through
            // createAllTables.
            public override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `OddSelectionEntity`")
                db.execSQL("DROP TABLE IF EXISTS `SiteConfigurationEntity`")
                db.execSQL("DROP TABLE IF EXISTS `SportConfigEntity`")
                db.execSQL("DROP TABLE IF EXISTS `ViewConfigurationEntity`")
                if (mCallbacks != null) {
                    for (_i in mCallbacks!!.indices) {
                        mCallbacks!![_i].onDestructiveMigration(db)
                    }
                }
            }

            // Forwards first-time creation to every registered callback, if any.
            public override fun onCreate(db: SupportSQLiteDatabase) {
                if (mCallbacks != null) {
                    for (_i in mCallbacks!!.indices) {
                        mCallbacks!![_i].onCreate(db)
                    }
                }
            }

            // mDatabase is set and the invalidation tracker initialised before the callbacks run,
            // so a callback that queries or observes tables finds the database ready.
            public override fun onOpen(db: SupportSQLiteDatabase) {
                mDatabase = db
                internalInitInvalidationTracker(db)
                if (mCallbacks != null) {
                    for (_i in mCallbacks!!.indices) {
                        mCallbacks!![_i].onOpen(db)
                    }
                }
            }

            // Drops any FTS sync triggers so that migrations can alter tables without them firing.
            public override fun onPreMigrate(db: SupportSQLiteDatabase) {
                dropFtsSyncTriggers(db)
            }

            // No work is needed after migrations.
            public override fun onPostMigrate(db: SupportSQLiteDatabase) {
            }

            // Compares each table's live layout with the expected one, in the order
            // OddSelectionEntity, SiteConfigurationEntity, SportConfigEntity,
            // ViewConfigurationEntity. The first mismatch ends the check with a false result that
            // names the table and prints both layouts, which Room reports as an error when
            // opening. The result is true only when all four tables match.
            public override fun onValidateSchema(db: SupportSQLiteDatabase):
                    RoomOpenHelper.ValidationResult {
                // The capacity 20 equals the column count. The first argument to column is the
                // primary-key position: 1 marks the sole key column (uid here) and 0 marks every
                // other column.
                val _columnsOddSelectionEntity = HashMap<String, TableInfo.Column>(20)
                _columnsOddSelectionEntity.put("event_id", column(0, "event_id", "INTEGER",
                        null, true, TableInfo.CREATED_FROM_ENTITY))
                _columnsOddSelectionEntity.put("selected_market", column(0, "selected_market",
                        "TEXT", null, true, TableInfo.CREATED_FROM_ENTITY))
                _columnsOddSelectionEntity.put("date", column(0, "date", "TEXT", null,
                        true, TableInfo.CREATED_FROM_ENTITY))
                _columnsOddSelectionEntity.put("raw_date", column(0, "raw_date", "INTEGER",
                        null, false, TableInfo.CREATED_FROM_ENTITY))
                _columnsOddSelectionEntity.put("team_name", column(0, "team_name", "TEXT",
                        null, true, TableInfo.CREATED_FROM_ENTITY))
                _columnsOddSelectionEntity.put("event_name", column(0, "event_name", "TEXT",
                        null, true, TableInfo.CREATED_FROM_ENTITY))
                _columnsOddSelectionEntity.put("odds", column(0, "odds", "TEXT", null,
                        true, TableInfo.CREATED_FROM_ENTITY))
                _columnsOddSelectionEntity.put("uid", column(1, "uid", "INTEGER", null,
                        true, TableInfo.CREATED_FROM_ENTITY))
                _columnsOddSelectionEntity.put("classifier", column(0, "classifier", "TEXT",
                        null, true, TableInfo.CREATED_FROM_ENTITY))
                _columnsOddSelectionEntity.put("snapId", column(0, "snapId", "INTEGER",
                        null, true, TableInfo.CREATED_FROM_ENTITY))
                _columnsOddSelectionEntity.put("selectionId", column(0, "selectionId", "TEXT",
                        null, true, TableInfo.CREATED_FROM_ENTITY))
                _columnsOddSelectionEntity.put("marketId", column(0, "marketId", "TEXT",
                        null, true, TableInfo.CREATED_FROM_ENTITY))
                _columnsOddSelectionEntity.put("marketInfo", column(0, "marketInfo", "TEXT",
                        null, false, TableInfo.CREATED_FROM_ENTITY))
                _columnsOddSelectionEntity.put("oddsState", column(0, "oddsState", "TEXT",
                        null, true, TableInfo.CREATED_FROM_ENTITY))
                _columnsOddSelectionEntity.put("freeBetToken", column(0, "freeBetToken",
                        "TEXT", null, false, TableInfo.CREATED_FROM_ENTITY))
                _columnsOddSelectionEntity.put("marketTypeDescription",
                        column(0, "marketTypeDescription", "TEXT", null, false,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsOddSelectionEntity.put("points", column(0, "points", "REAL", null,
                        false, TableInfo.CREATED_FROM_ENTITY))
                _columnsOddSelectionEntity.put("fullMarketDescription",
                        column(0, "fullMarketDescription", "TEXT", null, true,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsOddSelectionEntity.put("dateAdded", column(0, "dateAdded", "INTEGER",
                        null, true, TableInfo.CREATED_FROM_ENTITY))
                _columnsOddSelectionEntity.put("sgpSelectionLegs",
                        column(0, "sgpSelectionLegs", "TEXT", null, true,
                        TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysOddSelectionEntity = HashSet<TableInfo.ForeignKey>(0)
                val _indicesOddSelectionEntity = HashSet<TableInfo.Index>(0)
                val _infoOddSelectionEntity = TableInfo("OddSelectionEntity",
                        _columnsOddSelectionEntity, _foreignKeysOddSelectionEntity,
                        _indicesOddSelectionEntity)
                // TableInfo.read pulls SQLite's own table metadata, so the check sees the file as
                // it is after any migrations have run.
                val _existingOddSelectionEntity = TableInfo.read(db, "OddSelectionEntity")
                // Columns are compared by name, nullability, key position and type affinity rather
                // than exact type text; for example, points declared as FLOAT reads back with REAL
                // affinity and still matches.
                if (!_infoOddSelectionEntity.equals(_existingOddSelectionEntity)) {
                    return RoomOpenHelper.ValidationResult(false, "OddSelectionEntity(com.evlevo.models.entities.OddSelectionEntity).\n"
                            + " Expected:\n" + _infoOddSelectionEntity + "\n" + " Found:\n"
                            + _existingOddSelectionEntity)
                }
                val _columnsSiteConfigurationEntity = HashMap<String, TableInfo.Column>(5)
                _columnsSiteConfigurationEntity.put("minimumBetUnitStake",
                        column(0, "minimumBetUnitStake", "REAL", null, true,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsSiteConfigurationEntity.put("maximumSelectionCount",
                        column(0, "maximumSelectionCount", "INTEGER", null, true,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsSiteConfigurationEntity.put("defaultBetStake",
                        column(0, "defaultBetStake", "REAL", null, true,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsSiteConfigurationEntity.put("urls", column(0, "urls", "TEXT", null,
                        true, TableInfo.CREATED_FROM_ENTITY))
                // cacheTimeMillis gets position 1 because it is this table's primary key, matching
                // PRIMARY KEY(cacheTimeMillis) in createAllTables.
                _columnsSiteConfigurationEntity.put("cacheTimeMillis",
                        column(1, "cacheTimeMillis", "INTEGER", null, true,
                        TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysSiteConfigurationEntity = HashSet<TableInfo.ForeignKey>(0)
                val _indicesSiteConfigurationEntity = HashSet<TableInfo.Index>(0)
                val _infoSiteConfigurationEntity = TableInfo("SiteConfigurationEntity",
                        _columnsSiteConfigurationEntity, _foreignKeysSiteConfigurationEntity,
                        _indicesSiteConfigurationEntity)
                val _existingSiteConfigurationEntity = TableInfo.read(db, "SiteConfigurationEntity")
                if (!_infoSiteConfigurationEntity.equals(_existingSiteConfigurationEntity)) {
                    return RoomOpenHelper.ValidationResult(false, "SiteConfigurationEntity(com.evlevo.models.entities.SiteConfigurationEntity).\n"
                            + " Expected:\n" + _infoSiteConfigurationEntity + "\n" + " Found:\n"
                            + _existingSiteConfigurationEntity)
                }
                val _columnsSportConfigEntity = HashMap<String, TableInfo.Column>(5)
                // sportId is the key column here, while cacheTimeMillis stays an ordinary column
                // with position 0.
                _columnsSportConfigEntity.put("sportId", column(1, "sportId", "TEXT", null,
                        true, TableInfo.CREATED_FROM_ENTITY))
                _columnsSportConfigEntity.put("marketTabs", column(0, "marketTabs", "TEXT", null,
                        true, TableInfo.CREATED_FROM_ENTITY))
                _columnsSportConfigEntity.put("marketGroupings",
                        column(0, "marketGroupings", "TEXT", null, true,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsSportConfigEntity.put("ui", column(0, "ui", "TEXT", null, false,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsSportConfigEntity.put("cacheTimeMillis",
                        column(0, "cacheTimeMillis", "INTEGER", null, true,
                        TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysSportConfigEntity = HashSet<TableInfo.ForeignKey>(0)
                val _indicesSportConfigEntity = HashSet<TableInfo.Index>(0)
                val _infoSportConfigEntity = TableInfo("SportConfigEntity",
                        _columnsSportConfigEntity, _foreignKeysSportConfigEntity,
                        _indicesSportConfigEntity)
                val _existingSportConfigEntity = TableInfo.read(db, "SportConfigEntity")
                if (!_infoSportConfigEntity.equals(_existingSportConfigEntity)) {
                    return RoomOpenHelper.ValidationResult(false, "SportConfigEntity(com.evlevo.models.entities.SportConfigEntity).\n"
                            + " Expected:\n" + _infoSportConfigEntity + "\n" + " Found:\n"
                            + _existingSportConfigEntity)
                }
                // Columns are looked up by name, so insertion order does not matter;
                // MIGRATION_14_15 can list id last while createAllTables lists it first.
                val _columnsViewConfigurationEntity = HashMap<String, TableInfo.Column>(5)
                _columnsViewConfigurationEntity.put("id", column(1, "id", "INTEGER", null, true,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsViewConfigurationEntity.put("screenType", column(0, "screenType", "TEXT", null,
                        true, TableInfo.CREATED_FROM_ENTITY))
                _columnsViewConfigurationEntity.put("config", column(0, "config", "TEXT", null, true,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsViewConfigurationEntity.put("cacheTimeMillis",
                        column(0, "cacheTimeMillis", "INTEGER", null, true,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsViewConfigurationEntity.put("sportId", column(0, "sportId", "TEXT", null, false,
                        TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysViewConfigurationEntity = HashSet<TableInfo.ForeignKey>(0)
                val _indicesViewConfigurationEntity = HashSet<TableInfo.Index>(0)
                val _infoViewConfigurationEntity = TableInfo("ViewConfigurationEntity",
                        _columnsViewConfigurationEntity, _foreignKeysViewConfigurationEntity,
                        _indicesViewConfigurationEntity)
                val _existingViewConfigurationEntity = TableInfo.read(db, "ViewConfigurationEntity")
                if (!_infoViewConfigurationEntity.equals(_existingViewConfigurationEntity)) {
                    return RoomOpenHelper.ValidationResult(false, "ViewConfigurationEntity(com.evlevo.models.entities.ViewConfigurationEntity).\n"
                            + " Expected:\n" + _infoViewConfigurationEntity + "\n" + " Found:\n"
                            + _existingViewConfigurationEntity)
                }
                // Reached only after all four tables have matched.
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "1dca9e323b3cff04b0898393583c0eca", "211e996e3f71b865cc0b576753349def")
        // The open callback goes to whichever helper factory the configuration carries, and that
        // factory creates the actual SQLite helper.
        val _sqliteConfig = SupportSQLiteOpenHelper.Configuration(config.context, config.name,
                _openCallback, false, false)
        val _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
        return _helper
    }

    /**
     * No auto-migrations are declared, so the list is empty and the supplied spec map is not
     * consulted.
     */
    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
            List<Migration> {
        val _autoMigrations = Arrays.asList<Migration>()
        return _autoMigrations
    }

    /**
     * The set is empty, so no AutoMigrationSpec instances need to be supplied when the database is
     * built.
     */
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet = HashSet<Class<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    /**
     * Maps each DAO interface to the converter classes its implementation reports needing, so Room
     * can check them against the converters provided at build time.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
        _typeConvertersMap.put(SiteConfigurationDao::class.java,
                SiteConfigurationDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(SportConfigurationDao::class.java,
                SportConfigurationDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(ViewConfigurationDao::class.java,
                ViewConfigurationDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    /**
     * Each accessor returns the same lazily built instance on every call.
     */
    public override fun siteConfigurationDao(): SiteConfigurationDao = _siteConfigurationDao

    public override fun sportConfigurationDao(): SportConfigurationDao = _sportConfigurationDao

    public override fun viewConfigurationDao(): ViewConfigurationDao = _viewConfigurationDao
}

/**
 * TableInfo.Column with the key position first, the order the schema checks above list it in.
 */
private fun column(primaryKeyPosition: Int, name: String, type: String, defaultValue: String?, notNull: Boolean, createdFrom: Int) =
    TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom)
