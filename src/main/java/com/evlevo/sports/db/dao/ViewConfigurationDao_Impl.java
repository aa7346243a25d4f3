/*
 * A Room data access object that stores one cached view configuration per row: a screen type saved
 * as its enum name, a JSON config saved as text through Converters, a cache time and an optional
 * sport id. Each write is handed to CoroutinesRoom.execute as a Callable and runs inside its own
 * database transaction, which is committed only when setTransactionSuccessful is reached before
 * endTransaction. Reads bind their arguments on the calling thread, run the query in the callable,
 * build an entity from the first row only, and return null when nothing matches. Every statement
 * or query taken from a pool is released in a finally block.
 */
package com.evlevo.sports.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.evlevo.models.enums.ViewConfigScreenType;
import com.evlevo.sports.db.Converters;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.config2.ViewConfigurationEntity;

public final class ViewConfigurationDao_Impl implements ViewConfigurationDao {
  /**
   * The database that every callable runs on and whose transactions wrap each write.
   */
  private final RoomDatabase __db;

  /**
   * One converter instance shared by all binders and both reads. It turns the JsonObject config
   * into column text and back.
   */
  private final Converters __converters = new Converters();

  /**
   * The REPLACE insert used by both insert methods. A row that clashes on a key is deleted and the
   * new row is written in its place.
   */
  private final EntityInsertionAdapter<ViewConfigurationEntity> __insertionAdapterOfViewConfigurationEntity;

  private final EntityInsertionAdapter<ViewConfigurationEntity> __insertionAdapterOfViewConfigurationEntity_1;

  /**
   * Deletes by primary key alone, so only the entity's id matters; the other fields are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<ViewConfigurationEntity> __deletionAdapterOfViewConfigurationEntity;

  /**
   * Rewrites every column of the row whose id matches the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<ViewConfigurationEntity> __updateAdapterOfViewConfigurationEntity;

  /**
   * Shared statements are compiled once per DAO and reused through acquire and release, so a call
   * must not keep one after releasing it.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveCachedConfig;

  private final SharedSQLiteStatement __preparedStmtOfRemoveCachedConfigWithSportId;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  /**
   * All adapters and shared statements are built here, but none of them prepares SQL until it is
   * first used.
   */
  public ViewConfigurationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfViewConfigurationEntity = new EntityInsertionAdapter<ViewConfigurationEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a new entity built with id 0 gets whatever key the
        // table assigns for a NULL id. Any other id is written as given and replaces the row that
        // holds it.
        return "INSERT OR REPLACE INTO `ViewConfigurationEntity` (`id`,`screenType`,`config`,`cacheTimeMillis`,`sportId`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ViewConfigurationEntity entity) {
        // Parameter 1 feeds nullif, so an id of 0 here is bound as 0 and then becomes NULL in SQL.
        statement.bindLong(1, entity.getId());
        if (entity.getScreenType() == null) {
          statement.bindNull(2);
        } else {
          // The screen type is stored as its constant name, for example HOME becomes the text
          // HOME. A null screen type is stored as NULL.
          statement.bindString(2, __ViewConfigScreenType_enumToString(entity.getScreenType()));
        }
        // The converter decides the stored text; when it returns null, the column gets NULL
        // instead of a string.
        final String _tmp = __converters.toJsonObjectString(entity.getConfig());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        // Example: an entity with id 0, screen HOME, cache time 1000 and no sport id binds NULL,
        // "HOME", the config text, 1000 and NULL.
        statement.bindLong(4, entity.getCacheTimeMillis());
        // A null sport id is stored as NULL. Lookups by sport id use sportId=?, which never
        // matches NULL, so such rows are found only through the screen-only queries.
        if (entity.getSportId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSportId());
        }
      }
    };
    this.__insertionAdapterOfViewConfigurationEntity_1 = new EntityInsertionAdapter<ViewConfigurationEntity>(__db) {
      @Override
      public String createQuery() {
        // This insert is the same as the single-entity one except that it uses OR ABORT. A clash
        // on a key fails the statement instead of replacing the row; no insert of this DAO uses it.
        return "INSERT OR ABORT INTO `ViewConfigurationEntity` (`id`,`screenType`,`config`,`cacheTimeMillis`,`sportId`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ViewConfigurationEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getScreenType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, __ViewConfigScreenType_enumToString(entity.getScreenType()));
        }
        final String _tmp = __converters.toJsonObjectString(entity.getConfig());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        statement.bindLong(4, entity.getCacheTimeMillis());
        if (entity.getSportId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSportId());
        }
      }
    };
    this.__deletionAdapterOfViewConfigurationEntity = new EntityDeletionOrUpdateAdapter<ViewConfigurationEntity>(__db) {
      @Override
      public String createQuery() {
        // Matching on id only means that deleting an entity whose id is not in the table removes
        // nothing and raises no error.
        return "DELETE FROM `ViewConfigurationEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ViewConfigurationEntity entity) {
        // The id is the only bound value, which leaves the other fields of the entity unused.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfViewConfigurationEntity = new EntityDeletionOrUpdateAdapter<ViewConfigurationEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash throw. The exception leaves the transaction unmarked,
        // so endTransaction rolls the update back.
        return "UPDATE OR ABORT `ViewConfigurationEntity` SET `id` = ?,`screenType` = ?,`config` = ?,`cacheTimeMillis` = ?,`sportId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ViewConfigurationEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getScreenType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, __ViewConfigScreenType_enumToString(entity.getScreenType()));
        }
        final String _tmp = __converters.toJsonObjectString(entity.getConfig());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        statement.bindLong(4, entity.getCacheTimeMillis());
        if (entity.getSportId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSportId());
        }
        // Parameter 6 is the same id as parameter 1, so an update can never move a row to a new
        // key. It only rewrites that row's other columns.
        statement.bindLong(6, entity.getId());
      }
    };
    this.__preparedStmtOfRemoveCachedConfig = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row for the screen, whatever its sport id. Binding NULL for the screen
        // matches no rows, because NULL = NULL is not true in SQL.
        final String _query = "DELETE FROM ViewConfigurationEntity WHERE screenType=?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveCachedConfigWithSportId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both values must match. A NULL bound for either of them removes nothing.
        final String _query = "DELETE FROM ViewConfigurationEntity WHERE screenType=? AND sportId=?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no parameters, so nothing is bound before it runs.
        final String _query = "DELETE FROM ViewConfigurationEntity";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final ViewConfigurationEntity config,
      final Continuation<? super Long> $completion) {
    // true marks the call as a write transaction for Room. The callable runs off the caller's
    // thread, and its result resumes the suspended caller.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id of the inserted or replaced row. For an entity with id 0, this is
          // how the caller learns the key the table assigned.
          final long _result = __insertionAdapterOfViewConfigurationEntity.insertAndReturnId(config);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs even when the insert throws. Because the transaction was not marked successful in
          // that case, it is rolled back.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final ViewConfigurationEntity[] configs,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All configs go in one transaction, through the REPLACE adapter like the single insert,
          // so a stored key has its row replaced.
          __insertionAdapterOfViewConfigurationEntity.insert(configs);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final ViewConfigurationEntity config,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity's id and runs the delete. No matching row is not an error.
          __deletionAdapterOfViewConfigurationEntity.handle(config);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final ViewConfigurationEntity config,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A thrown exception skips setTransactionSuccessful, so the finally block ends the
          // transaction without committing.
          __updateAdapterOfViewConfigurationEntity.handle(config);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object removeCachedConfig(final ViewConfigScreenType screen,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction begins. It is released only
        // in the finally block, after the transaction has ended.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveCachedConfig.acquire();
        int _argIndex = 1;
        // The screen is converted to its stored name so that it compares equal to the text written
        // by the insert binders.
        if (screen == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, __ViewConfigScreenType_enumToString(screen));
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Releasing after endTransaction returns the statement to the pool whether the delete
          // succeeded or threw.
          __preparedStmtOfRemoveCachedConfig.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object removeCachedConfigWithSportId(final ViewConfigScreenType screen,
      final String sportId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveCachedConfigWithSportId.acquire();
        int _argIndex = 1;
        if (screen == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, __ViewConfigScreenType_enumToString(screen));
        }
        // Parameter indexes follow the order of the placeholders in the SQL: screen first, sport
        // id second.
        _argIndex = 2;
        if (sportId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, sportId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfRemoveCachedConfigWithSportId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Deletes every row in one statement inside a transaction; an empty table is simply left
        // empty.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getViewConfig(final ViewConfigScreenType screen,
      final Continuation<? super ViewConfigurationEntity> $completion) {
    // If more than one row has this screen type, only the first one the cursor returns is used.
    // With no ORDER BY, SQL does not fix which row that is.
    final String _sql = "SELECT * FROM ViewConfigurationEntity WHERE screenType=?";
    // The query object is taken from a shared pool sized for one argument. The finally block
    // inside the callable must release it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (screen == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, __ViewConfigScreenType_enumToString(screen));
    }
    // false means the read does not start a write transaction.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ViewConfigurationEntity>() {
      @Override
      public ViewConfigurationEntity call() throws Exception {
        // No cancellation signal is passed to the query itself, and the cursor is read on the
        // executor thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name and not by position. A missing column throws at this
          // point, before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfScreenType = CursorUtil.getColumnIndexOrThrow(_cursor, "screenType");
          final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
          final int _cursorIndexOfCacheTimeMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheTimeMillis");
          final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
          final ViewConfigurationEntity _result;
          // An empty result skips the mapping entirely and produces null for the caller.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final ViewConfigScreenType _tmpScreenType;
            // Maps the stored name back to a constant. Text that matches none of the nine names
            // throws IllegalArgumentException, which fails the whole read.
            _tmpScreenType = __ViewConfigScreenType_stringToEnum(_cursor.getString(_cursorIndexOfScreenType));
            final JsonObject _tmpConfig;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfConfig)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfConfig);
            }
            // The converter receives null for a NULL config column, so whatever it returns for
            // null becomes the entity's config.
            _tmpConfig = __converters.toJsonObject(_tmp);
            final long _tmpCacheTimeMillis;
            _tmpCacheTimeMillis = _cursor.getLong(_cursorIndexOfCacheTimeMillis);
            final String _tmpSportId;
            if (_cursor.isNull(_cursorIndexOfSportId)) {
              _tmpSportId = null;
            } else {
              _tmpSportId = _cursor.getString(_cursorIndexOfSportId);
            }
            // The constructor receives the fields in table column order: id, screen type, config,
            // cache time, sport id.
            _result = new ViewConfigurationEntity(_tmpId,_tmpScreenType,_tmpConfig,_tmpCacheTimeMillis,_tmpSportId);
          } else {
            // A null result here reaches the caller as a null entity, not as an exception.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getViewConfigWithSportId(final ViewConfigScreenType screen, final String sportId,
      final Continuation<? super ViewConfigurationEntity> $completion) {
    // Needs both a screen and a sport id. Rows whose sportId is NULL are never returned by this
    // query.
    final String _sql = "SELECT * FROM ViewConfigurationEntity WHERE screenType=? AND sportId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (screen == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, __ViewConfigScreenType_enumToString(screen));
    }
    _argIndex = 2;
    // Binding NULL here makes sportId=? false for every row, so a null sport id always yields
    // null.
    if (sportId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sportId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ViewConfigurationEntity>() {
      @Override
      public ViewConfigurationEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfScreenType = CursorUtil.getColumnIndexOrThrow(_cursor, "screenType");
          final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
          final int _cursorIndexOfCacheTimeMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheTimeMillis");
          final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
          final ViewConfigurationEntity _result;
          // As in getViewConfig, only the first matching row is mapped and any others are ignored.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final ViewConfigScreenType _tmpScreenType;
            _tmpScreenType = __ViewConfigScreenType_stringToEnum(_cursor.getString(_cursorIndexOfScreenType));
            final JsonObject _tmpConfig;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfConfig)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfConfig);
            }
            _tmpConfig = __converters.toJsonObject(_tmp);
            final long _tmpCacheTimeMillis;
            _tmpCacheTimeMillis = _cursor.getLong(_cursorIndexOfCacheTimeMillis);
            final String _tmpSportId;
            if (_cursor.isNull(_cursorIndexOfSportId)) {
              _tmpSportId = null;
            } else {
              _tmpSportId = _cursor.getString(_cursorIndexOfSportId);
            }
            // The mapping here is the same as in getViewConfig, so a change to the columns has to
            // be made in both reads.
            _result = new ViewConfigurationEntity(_tmpId,_tmpScreenType,_tmpConfig,_tmpCacheTimeMillis,_tmpSportId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Turns each of the nine constants into its own name. The same texts are parsed by stringToEnum,
   * so the two switches must stay in step.
   */
  private String __ViewConfigScreenType_enumToString(final ViewConfigScreenType _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case HOME: return "HOME";
      case LIVE: return "LIVE";
      case EXPLORE: return "EXPLORE";
      case MY_BETS: return "MY_BETS";
      case FIXTURE: return "FIXTURE";
      case SPORT_V2: return "SPORT_V2";
      case REGION_V2: return "REGION_V2";
      case COMPETITION_V2: return "COMPETITION_V2";
      case SGP_HUB: return "SGP_HUB";
      // Reached only by a constant that has no case above. The bind then fails before the
      // statement runs.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Null text maps to a null screen type, so a NULL screenType cell reads back as null instead of
   * failing.
   */
  private ViewConfigScreenType __ViewConfigScreenType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "HOME": return ViewConfigScreenType.HOME;
      case "LIVE": return ViewConfigScreenType.LIVE;
      case "EXPLORE": return ViewConfigScreenType.EXPLORE;
      case "MY_BETS": return ViewConfigScreenType.MY_BETS;
      case "FIXTURE": return ViewConfigScreenType.FIXTURE;
      case "SPORT_V2": return ViewConfigScreenType.SPORT_V2;
      case "REGION_V2": return ViewConfigScreenType.REGION_V2;
      case "COMPETITION_V2": return ViewConfigScreenType.COMPETITION_V2;
      case "SGP_HUB": return ViewConfigScreenType.SGP_HUB;
      // Any unlisted text throws, so one stored row with an unknown screen name breaks every read
      // that returns that row.
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Returns an empty list, so no converter has to be supplied from outside; this class creates its
   * own Converters instance.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
