/*
 * Implements the Room database for a single table, OddSelectionEntity. createOpenHelper builds an
 * open helper whose delegate creates, drops, opens and validates that table at schema version 4.
 * The class also supplies the invalidation tracker, table clearing, the lazily built DAO and the
 * list of required type converters. On open, the delegate stores the database handle and starts
 * invalidation tracking before any registered callbacks run. createAllTables writes an identity
 * hash into room_master_table, and the same hash is passed to RoomOpenHelper so Room can tell
 * whether an existing file matches this schema.
 */
package com.evlevo.jalvedor.db

import androidx.annotation.NonNull
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.serialization.legs.LegListJson as OddSelectionJsonConverter
import jalvedor.dao.OddSelectionDao
import jalvedor.dao.OddSelectionDaoImpl
import java.util.Arrays

@SuppressWarnings(value = ["unchecked","deprecation"])
public class JalvedorDb_Impl : JalvedorDb() {
  /**
   * The DAO is built on the first getJalvedorDao call and reused afterwards, so every caller
   * shares one DAO bound to this database.
   */
  private val jalvedorDao: Lazy<OddSelectionDao> = lazy {
    OddSelectionDaoImpl(this)
  }

  protected override fun createOpenHelper(configuration: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The delegate's version 4 is compared with the version on disk. On a mismatch Room migrates,
    // or, when destructive fallback applies, calls dropAllTables and then createAllTables.
    val _openCallback: RoomOpenHelper = RoomOpenHelper(configuration, object : RoomOpenHelper.Delegate(4) {
      public override fun createAllTables(_db: SupportSQLiteDatabase): Unit {
        // IF NOT EXISTS keeps this from failing when the table already exists. uid is the only
        // primary key and it autoincrements. raw_date, marketInfo, freeBetToken,
        // marketTypeDescription and points are the only nullable columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OddSelectionEntity` (`event_id` INTEGER NOT NULL, `selected_market` TEXT NOT NULL, `date` TEXT NOT NULL, `raw_date` INTEGER, `team_name` TEXT NOT NULL, `event_name` TEXT NOT NULL, `odds` TEXT NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `classifier` TEXT NOT NULL, `snapId` INTEGER NOT NULL, `selectionId` TEXT NOT NULL, `marketId` TEXT NOT NULL, `marketInfo` TEXT, `oddsState` TEXT NOT NULL, `freeBetToken` TEXT, `marketTypeDescription` TEXT, `points` REAL, `fullMarketDescription` TEXT NOT NULL, `dateAdded` INTEGER NOT NULL, `sgpSelectionLegs` TEXT NOT NULL)")
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single hash row across repeated creation instead of failing on
        // the existing id.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fe85756ffe87bff24636626d6ce3f22b')")
      }

      public override fun dropAllTables(_db: SupportSQLiteDatabase): Unit {
        _db.execSQL("DROP TABLE IF EXISTS `OddSelectionEntity`")
        // Registered callbacks are told about the destructive migration only after the table is
        // dropped. A null list means no callbacks were registered.
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks) {
            _i.onDestructiveMigration(_db)
          }
        }
      }

      public override fun onCreate(_db: SupportSQLiteDatabase): Unit {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks) {
            _i.onCreate(_db)
          }
        }
      }

      public override fun onOpen(_db: SupportSQLiteDatabase): Unit {
        // The handle is set before the invalidation tracker starts, because tracking is
        // initialized against this open database. Both steps happen before the registered
        // callbacks run.
        mDatabase = _db
        internalInitInvalidationTracker(_db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks) {
            _i.onOpen(_db)
          }
        }
      }

      public override fun onPreMigrate(_db: SupportSQLiteDatabase): Unit {
        // Removes full-text-search sync triggers before migrations run. This schema declares no
        // FTS tables.
        dropFtsSyncTriggers(_db)
      }

      public override fun onPostMigrate(_db: SupportSQLiteDatabase): Unit {
      }

      public override fun onValidateSchema(_db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // The expected columns mirror the CREATE statement. The third argument is the NOT NULL
        // flag and the fourth is the primary key position. For example, uid alone has position 1,
        // and raw_date has false because its column allows NULL.
        val _columnsOddSelectionEntity: HashMap<String, TableInfo.Column> = HashMap(20)
        _columnsOddSelectionEntity.put("event_id", TableInfo.Column("event_id", "INTEGER", true, 0, null, 1))
        _columnsOddSelectionEntity.put("selected_market", TableInfo.Column("selected_market", "TEXT", true, 0, null, 1))
        _columnsOddSelectionEntity.put("date", TableInfo.Column("date", "TEXT", true, 0, null, 1))
        _columnsOddSelectionEntity.put("raw_date", TableInfo.Column("raw_date", "INTEGER", false, 0, null, 1))
        _columnsOddSelectionEntity.put("team_name", TableInfo.Column("team_name", "TEXT", true, 0, null, 1))
        _columnsOddSelectionEntity.put("event_name", TableInfo.Column("event_name", "TEXT", true, 0, null, 1))
        _columnsOddSelectionEntity.put("odds", TableInfo.Column("odds", "TEXT", true, 0, null, 1))
        _columnsOddSelectionEntity.put("uid", TableInfo.Column("uid", "INTEGER", true, 1, null, 1))
        _columnsOddSelectionEntity.put("classifier", TableInfo.Column("classifier", "TEXT", true, 0, null, 1))
        _columnsOddSelectionEntity.put("snapId", TableInfo.Column("snapId", "INTEGER", true, 0, null, 1))
        _columnsOddSelectionEntity.put("selectionId", TableInfo.Column("selectionId", "TEXT", true, 0, null, 1))
        _columnsOddSelectionEntity.put("marketId", TableInfo.Column("marketId", "TEXT", true, 0, null, 1))
        _columnsOddSelectionEntity.put("marketInfo", TableInfo.Column("marketInfo", "TEXT", false, 0, null, 1))
        _columnsOddSelectionEntity.put("oddsState", TableInfo.Column("oddsState", "TEXT", true, 0, null, 1))
        _columnsOddSelectionEntity.put("freeBetToken", TableInfo.Column("freeBetToken", "TEXT", false, 0, null, 1))
        _columnsOddSelectionEntity.put("marketTypeDescription", TableInfo.Column("marketTypeDescription", "TEXT", false, 0, null, 1))
        _columnsOddSelectionEntity.put("points", TableInfo.Column("points", "REAL", false, 0, null, 1))
        _columnsOddSelectionEntity.put("fullMarketDescription", TableInfo.Column("fullMarketDescription", "TEXT", true, 0, null, 1))
        _columnsOddSelectionEntity.put("dateAdded", TableInfo.Column("dateAdded", "INTEGER", true, 0, null, 1))
        _columnsOddSelectionEntity.put("sgpSelectionLegs", TableInfo.Column("sgpSelectionLegs", "TEXT", true, 0, null, 1))
        val _foreignKeysOddSelectionEntity: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesOddSelectionEntity: HashSet<TableInfo.Index> = HashSet(0)
        val _infoOddSelectionEntity: TableInfo = TableInfo("OddSelectionEntity", _columnsOddSelectionEntity, _foreignKeysOddSelectionEntity, _indicesOddSelectionEntity)
        // Reads the table layout actually present in the database file for comparison.
        val _existingOddSelectionEntity: TableInfo = TableInfo.read(_db, "OddSelectionEntity")
        // Any difference in columns, types, nullability, keys or indices fails validation. The
        // message prints both the expected and the found layouts so the difference can be seen.
        if (!_infoOddSelectionEntity.equals(_existingOddSelectionEntity)) {
          return RoomOpenHelper.ValidationResult(false, "OddSelectionEntity(com.evlevo.models.entities.OddSelectionEntity).\n"
                  + " Expected:\n" + _infoOddSelectionEntity + "\n"
                  + " Found:\n" + _existingOddSelectionEntity)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "fe85756ffe87bff24636626d6ce3f22b", "bc7a17661e513830399392a1b39bc275")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration(configuration.context, configuration.name, _openCallback, false, false)
    val _helper: SupportSQLiteOpenHelper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * Tracks only OddSelectionEntity, with no shadow tables and no views, so queries observing that
   * table are notified when it changes.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, HashMap(0),
      HashMap(0), "OddSelectionEntity")

  public override fun clearAllTables(): Unit {
    // Room forbids this blocking work on the main thread, so calling it there throws.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `OddSelectionEntity`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // This runs in finally, so the checkpoint happens whether the delete committed or not. FULL
      // waits until the write-ahead log is copied into the main database file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite cannot VACUUM inside a transaction, so the file is compacted only when no outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  public override fun getJalvedorDao(): OddSelectionDao = jalvedorDao.value

  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
    // Declares that the DAO needs OddSelectionJsonConverter. Room then expects that converter
    // among the ones supplied when the database is built.
    _typeConvertersMap.put(OddSelectionDao::class.java, Arrays.asList(OddSelectionJsonConverter::class.java))
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs or auto migrations exist, so only migrations supplied to the database
   * builder, if any, can carry data between versions.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(@NonNull autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }
}
