/*
 * Room data-access implementation for per-sport configuration rows in the SportConfigEntity table,
 * each holding a sport's market tabs, market groupings and UI settings together with a
 * cacheTimeMillis stamp. Each write is a suspend call that runs one adapter inside its own
 * transaction through CoroutinesRoom.execute. The three object fields are turned into strings by
 * one shared Converters instance, and a null from a converter is stored as NULL. Delete, update
 * and the single read all match rows by sportId. getSportConfiguration, unlike the writes, is a
 * blocking call that runs its query on the caller's thread and rebuilds the entity through the
 * reverse converters.
 */
package com.evlevo.sports.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.evlevo.sports.db.Converters;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.config2.SportConfigEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import sport.config.MarketGrouping;
import sport.config.MarketTab;
import sport.config.SportConfigurationUI;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class SportConfigurationDao_Impl implements SportConfigurationDao {
  /**
   * Database behind every adapter and query here; it supplies the transactions and executors used
   * by the suspend writes.
   */
  private final RoomDatabase __db;

  /**
   * Backs the single-entity and the array insert. An existing row with the same sportId is
   * overwritten.
   */
  private final EntityInsertionAdapter<SportConfigEntity> __insertionAdapterOfSportConfigEntity;

  /**
   * An ABORT insert: a duplicate sportId aborts. No insert of this DAO uses it, as both replace on
   * conflict.
   */
  private final EntityInsertionAdapter<SportConfigEntity> __insertionAdapterOfSportConfigEntity_1;

  /**
   * One Converters instance shared by all binds and by getSportConfiguration, so each field is
   * written and read back through the same conversions.
   */
  private final Converters __converters = new Converters();

  /**
   * Matches by sportId only; a null sportId is bound as NULL, and since NULL never equals anything
   * in SQL, such a delete removes no row.
   */
  private final EntityDeletionOrUpdateAdapter<SportConfigEntity> __deletionAdapterOfSportConfigEntity;

  /**
   * Matches on sportId too, so an entity whose sportId is null or missing from the table updates
   * zero rows without an error.
   */
  private final EntityDeletionOrUpdateAdapter<SportConfigEntity> __updateAdapterOfSportConfigEntity;

  /**
   * Compiled once and shared; clearAll has to release what it acquires so later calls can reuse
   * it.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public SportConfigurationDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSportConfigEntity = new EntityInsertionAdapter<SportConfigEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SportConfigEntity` (`sportId`,`marketTabs`,`marketGroupings`,`ui`,`cacheTimeMillis`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SportConfigEntity entity) {
        // A null sportId is bound as NULL rather than rejected here; what the table then does
        // depends on its column constraints.
        if (entity.getSportId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSportId());
        }
        // Lists and the UI object are stored as converter strings; a null result goes in as NULL,
        // which the read side detects with isNull.
        final String _tmp = __converters.marketTabsListToString(entity.getMarketTabs());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = __converters.marketGroupListToString(entity.getMarketGroupings());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        final String _tmp_2 = __converters.teamJunctureToString(entity.getUi());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        // The timestamp is bound as a long and read back with getLong, so it keeps full
        // millisecond precision.
        statement.bindLong(5, entity.getCacheTimeMillis());
      }
    };
    this.__insertionAdapterOfSportConfigEntity_1 = new EntityInsertionAdapter<SportConfigEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `SportConfigEntity` (`sportId`,`marketTabs`,`marketGroupings`,`ui`,`cacheTimeMillis`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SportConfigEntity entity) {
        if (entity.getSportId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSportId());
        }
        final String _tmp = __converters.marketTabsListToString(entity.getMarketTabs());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = __converters.marketGroupListToString(entity.getMarketGroupings());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        final String _tmp_2 = __converters.teamJunctureToString(entity.getUi());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        statement.bindLong(5, entity.getCacheTimeMillis());
      }
    };
    this.__deletionAdapterOfSportConfigEntity = new EntityDeletionOrUpdateAdapter<SportConfigEntity>(__db) {
      @Override
      public String createQuery() {
        // Only sportId is bound, so the other fields of the passed entity have no effect on which
        // row is deleted.
        return "DELETE FROM `SportConfigEntity` WHERE `sportId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SportConfigEntity entity) {
        if (entity.getSportId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSportId());
        }
      }
    };
    this.__updateAdapterOfSportConfigEntity = new EntityDeletionOrUpdateAdapter<SportConfigEntity>(__db) {
      @Override
      public String createQuery() {
        // sportId is bound to SET and to WHERE with the same value, so an update never renames a
        // sport; OR ABORT undoes the statement on a constraint clash and the exception skips the
        // commit.
        return "UPDATE OR ABORT `SportConfigEntity` SET `sportId` = ?,`marketTabs` = ?,`marketGroupings` = ?,`ui` = ?,`cacheTimeMillis` = ? WHERE `sportId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SportConfigEntity entity) {
        if (entity.getSportId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSportId());
        }
        final String _tmp = __converters.marketTabsListToString(entity.getMarketTabs());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = __converters.marketGroupListToString(entity.getMarketGroupings());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        final String _tmp_2 = __converters.teamJunctureToString(entity.getUi());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        statement.bindLong(5, entity.getCacheTimeMillis());
        // key for the WHERE clause
        if (entity.getSportId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSportId());
        }
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SportConfigEntity";
        return _query;
      }
    };
  }

  /**
   * Empty because Converters is built directly in this class, so no converter has to be given to
   * the database builder.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Suspend-style signature: returns the row ID or a suspension marker, and the value also reaches
   * the caller through $completion.
   */
  @Override
  public Object insert(final SportConfigEntity sportConfig,
      final Continuation<? super Long> $completion) {
    // true sends the callable to Room's transaction executor, off the caller's thread.
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() {
        __db.beginTransaction();
        try {
          // With REPLACE a sportId already stored has its old row deleted and a new one inserted,
          // so the ID returned is the new row's.
          final long _result = __insertionAdapterOfSportConfigEntity.insertAndReturnId(sportConfig);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // In the finally so an exception still ends the transaction; without
          // setTransactionSuccessful it rolls back.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final SportConfigEntity[] sportConfigs,
      final Continuation<? super Unit> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // Uses the REPLACE adapter, like the single insert. A stored sportId has its row replaced.
          __insertionAdapterOfSportConfigEntity.insert(sportConfigs);
          // Only reached when the whole array went in, so one bad element undoes every earlier
          // element of the same call.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final SportConfigEntity sportConfig,
      final Continuation<? super Unit> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // The count of deleted rows from handle is discarded, so a delete that matched nothing
          // cannot be told apart from one that did.
          __deletionAdapterOfSportConfigEntity.handle(sportConfig);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final SportConfigEntity sportConfig,
      final Continuation<? super Unit> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // The update count is discarded too; zero matched rows completes the same way as one.
          __updateAdapterOfSportConfigEntity.handle(sportConfig);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearAll(final Continuation<? super Unit> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // Acquired before beginTransaction and released after endTransaction in the finally, so
        // the shared statement is returned whether the delete succeeds or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
        __db.beginTransaction();
        try {
          // Empties the whole table; getSportConfiguration returns null for every sportId
          // afterwards.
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

  /**
   * Blocking, unlike the other methods: the query runs on the thread that calls it and the entity
   * or null comes back directly.
   */
  @Override
  public SportConfigEntity getSportConfiguration(final String sportId) {
    // A null sportId is bound as NULL, which never compares equal, so the method then returns null
    // even if a row with a NULL sportId exists.
    final String _sql = "SELECT * FROM SportConfigEntity WHERE sportId == ?";
    // Pooled query with one argument slot; the finally releases it after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (sportId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, sportId);
    }
    // Room check that this blocking read is not made from a coroutine context inherited from a
    // suspending transaction without being inside it; such a call throws instead of running.
    __db.assertNotSuspendingTransaction();
    // No cursor copy and no cancellation signal: the cursor is read directly and closed in the
    // finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved before moveToFirst, so a missing column throws even when no row
      // matches.
      final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
      final int _cursorIndexOfMarketTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "marketTabs");
      final int _cursorIndexOfMarketGroupings = CursorUtil.getColumnIndexOrThrow(_cursor, "marketGroupings");
      final int _cursorIndexOfUi = CursorUtil.getColumnIndexOrThrow(_cursor, "ui");
      final int _cursorIndexOfCacheTimeMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheTimeMillis");
      final SportConfigEntity _result;
      // Only the first row is read; with the replace-on-insert adapter keyed by sportId there is
      // at most one match, and no match gives null.
      if (_cursor.moveToFirst()) {
        final String _tmpSportId;
        if (_cursor.isNull(_cursorIndexOfSportId)) {
          _tmpSportId = null;
        } else {
          _tmpSportId = _cursor.getString(_cursorIndexOfSportId);
        }
        final String _tmpMarketTabs;
        if (_cursor.isNull(_cursorIndexOfMarketTabs)) {
          _tmpMarketTabs = null;
        } else {
          _tmpMarketTabs = _cursor.getString(_cursorIndexOfMarketTabs);
        }
        final List<MarketTab> _tmpMarketTabs_1;
        // A NULL column reaches its converter as null; the result for null depends on Converters.
        _tmpMarketTabs_1 = __converters.toMarketTabList(_tmpMarketTabs);
        final String _tmpMarketGroupings;
        if (_cursor.isNull(_cursorIndexOfMarketGroupings)) {
          _tmpMarketGroupings = null;
        } else {
          _tmpMarketGroupings = _cursor.getString(_cursorIndexOfMarketGroupings);
        }
        final List<MarketGrouping> _tmpMarketGroupings_1;
        _tmpMarketGroupings_1 = __converters.toMarketGroupList(_tmpMarketGroupings);
        final String _tmpUi;
        if (_cursor.isNull(_cursorIndexOfUi)) {
          _tmpUi = null;
        } else {
          _tmpUi = _cursor.getString(_cursorIndexOfUi);
        }
        final SportConfigurationUI _tmpUi_1;
        _tmpUi_1 = __converters.toTeamJuncture(_tmpUi);
        final long _tmpCacheTimeMillis;
        _tmpCacheTimeMillis = _cursor.getLong(_cursorIndexOfCacheTimeMillis);
        // Arguments follow the entity constructor's order: sportId, tabs, groupings, UI,
        // timestamp.
        _result = new SportConfigEntity(_tmpSportId,_tmpMarketTabs_1,_tmpMarketGroupings_1,_tmpUi_1,_tmpCacheTimeMillis);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the statement returns the pooled query only once
      // nothing is still reading through it.
      _cursor.close();
      _statement.release();
    }
  }
}
