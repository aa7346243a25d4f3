/*
 * Room data-access implementation that stores site-wide betting configuration rows in the
 * SiteConfigurationEntity table and reads back the newest one. The constructor builds one
 * statement adapter per kind of write, and each suspend write wraps its adapter call in its own
 * transaction run through CoroutinesRoom.execute, so the caller gets its result through the
 * Continuation instead of blocking. Writes bind the two stakes as doubles, the selection count and
 * cacheTimeMillis as longs, and the urls object as a string made by the shared Converters
 * instance. Delete and update find their row by cacheTimeMillis, while getLatest takes the row
 * with the largest cacheTimeMillis and rebuilds the entity, turning the stored urls string back
 * through the same Converters.
 */
package com.evlevo.sports.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.evlevo.sports.db.Converters;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.config2.SiteConfigurationEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.config.model.ConfigurationURLs;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class SiteConfigurationDao_Impl implements SiteConfigurationDao {
  /**
   * Database that every adapter and query is bound to; it provides the transactions and the
   * executors that CoroutinesRoom switches to.
   */
  private final RoomDatabase __db;

  /**
   * Backs the single-entity and the array insert. A row whose primary key already exists is
   * replaced, not rejected.
   */
  private final EntityInsertionAdapter<SiteConfigurationEntity> __insertionAdapterOfSiteConfigurationEntity;

  /**
   * An ABORT insert: a key clash aborts the statement. No insert of this DAO uses it, as both
   * replace on conflict.
   */
  private final EntityInsertionAdapter<SiteConfigurationEntity> __insertionAdapterOfSiteConfigurationEntity_1;

  /**
   * One Converters instance shared by every adapter's bind and by getLatest, so urls go to and
   * from their string column through the same object.
   */
  private final Converters __converters = new Converters();

  /**
   * Deletes by cacheTimeMillis alone; no other field of the passed entity is bound, so none of
   * them takes part in the match.
   */
  private final EntityDeletionOrUpdateAdapter<SiteConfigurationEntity> __deletionAdapterOfSiteConfigurationEntity;

  /**
   * Rewrites all five columns of the row whose cacheTimeMillis equals the entity's; the same value
   * is bound to SET and to WHERE, so this statement never moves a row to a new timestamp.
   */
  private final EntityDeletionOrUpdateAdapter<SiteConfigurationEntity> __updateAdapterOfSiteConfigurationEntity;

  /**
   * Compiled once and reused; clearAll acquires it and must release it again so a later call can
   * take the same statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public SiteConfigurationDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSiteConfigurationEntity = new EntityInsertionAdapter<SiteConfigurationEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SiteConfigurationEntity` (`minimumBetUnitStake`,`maximumSelectionCount`,`defaultBetStake`,`urls`,`cacheTimeMillis`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SiteConfigurationEntity entity) {
        // Floats are widened to double for binding, and getLatest narrows them back, so 0.1f is
        // written as 0.10000000149011612 and read back as 0.1f.
        statement.bindDouble(1, entity.getMinimumBetUnitStake());
        statement.bindLong(2, entity.getMaximumSelectionCount());
        statement.bindDouble(3, entity.getDefaultBetStake());
        final String _tmp = __converters.toConfigurationURLsString(entity.getUrls());
        // A null from the converter becomes SQL NULL rather than a string, which lets getLatest
        // detect it with isNull.
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        statement.bindLong(5, entity.getCacheTimeMillis());
      }
    };
    this.__insertionAdapterOfSiteConfigurationEntity_1 = new EntityInsertionAdapter<SiteConfigurationEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `SiteConfigurationEntity` (`minimumBetUnitStake`,`maximumSelectionCount`,`defaultBetStake`,`urls`,`cacheTimeMillis`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SiteConfigurationEntity entity) {
        statement.bindDouble(1, entity.getMinimumBetUnitStake());
        statement.bindLong(2, entity.getMaximumSelectionCount());
        statement.bindDouble(3, entity.getDefaultBetStake());
        final String _tmp = __converters.toConfigurationURLsString(entity.getUrls());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        statement.bindLong(5, entity.getCacheTimeMillis());
      }
    };
    this.__deletionAdapterOfSiteConfigurationEntity = new EntityDeletionOrUpdateAdapter<SiteConfigurationEntity>(__db) {
      @Override
      public String createQuery() {
        // A row is removed only when its timestamp equals the entity's exactly; a timestamp that
        // is not in the table deletes nothing and raises no error.
        return "DELETE FROM `SiteConfigurationEntity` WHERE `cacheTimeMillis` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SiteConfigurationEntity entity) {
        statement.bindLong(1, entity.getCacheTimeMillis());
      }
    };
    this.__updateAdapterOfSiteConfigurationEntity = new EntityDeletionOrUpdateAdapter<SiteConfigurationEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: if the new values break a constraint, this statement is undone and an
        // exception reaches update, which then skips setTransactionSuccessful.
        return "UPDATE OR ABORT `SiteConfigurationEntity` SET `minimumBetUnitStake` = ?,`maximumSelectionCount` = ?,`defaultBetStake` = ?,`urls` = ?,`cacheTimeMillis` = ? WHERE `cacheTimeMillis` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SiteConfigurationEntity entity) {
        statement.bindDouble(1, entity.getMinimumBetUnitStake());
        statement.bindLong(2, entity.getMaximumSelectionCount());
        statement.bindDouble(3, entity.getDefaultBetStake());
        final String _tmp = __converters.toConfigurationURLsString(entity.getUrls());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        statement.bindLong(5, entity.getCacheTimeMillis());
        // key for the WHERE clause
        statement.bindLong(6, entity.getCacheTimeMillis());
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SiteConfigurationEntity";
        return _query;
      }
    };
  }

  /**
   * Empty because Converters is created by a field initializer here, so nothing has to be handed
   * to the database builder for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Suspend-style signature: the Object returned is either the row ID or a suspension marker, and
   * the value also reaches the caller through $completion.
   */
  @Override
  public Object insert(final SiteConfigurationEntity config,
      final Continuation<? super Long> $completion) {
    // The true flag makes Room run the callable on its transaction executor, not on the calling
    // thread.
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() {
        __db.beginTransaction();
        try {
          // Under REPLACE a key clash deletes the old row before inserting, so the row ID returned
          // is the new row's.
          final long _result = __insertionAdapterOfSiteConfigurationEntity.insertAndReturnId(config);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs even when the insert throws; without setTransactionSuccessful the transaction
          // rolls back and the exception passes on to the coroutine.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final SiteConfigurationEntity[] configs,
      final Continuation<? super Unit> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // Uses the REPLACE adapter, like the single insert. A configuration whose timestamp is
          // already stored replaces that row.
          __insertionAdapterOfSiteConfigurationEntity.insert(configs);
          // Reached only after every element is inserted, so one failing element rolls back the
          // whole array; an empty array commits an empty transaction.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final SiteConfigurationEntity config,
      final Continuation<? super Unit> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // handle returns the count of deleted rows, which is dropped here, so callers cannot
          // tell whether any row matched.
          __deletionAdapterOfSiteConfigurationEntity.handle(config);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final SiteConfigurationEntity config,
      final Continuation<? super Unit> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // A cacheTimeMillis that matches no row updates zero rows and still completes normally.
          __updateAdapterOfSiteConfigurationEntity.handle(config);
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
        // Acquired before the transaction and released in the finally after it ends, so the shared
        // statement goes back even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
        __db.beginTransaction();
        try {
          // Deletes every row with no WHERE clause; getLatest then returns null until something is
          // inserted again.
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
  public Object getLatest(final Continuation<? super SiteConfigurationEntity> $completion) {
    // Rows are ordered by cacheTimeMillis descending, so the row returned is the one with the
    // highest cacheTimeMillis.
    final String _sql = "SELECT * FROM SiteConfigurationEntity ORDER BY cacheTimeMillis DESC LIMIT 1";
    // Pooled query with zero argument slots; it has to be released after the cursor closes, which
    // the finally inside call does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets Room cancel the running query when the awaiting coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false: a plain read, so Room runs it on its query executor and not inside a transaction.
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SiteConfigurationEntity>() {
      @Override
      public SiteConfigurationEntity call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up before moveToFirst, so a missing column throws even when
          // the table is empty.
          final int _cursorIndexOfMinimumBetUnitStake = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumBetUnitStake");
          final int _cursorIndexOfMaximumSelectionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumSelectionCount");
          final int _cursorIndexOfDefaultBetStake = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultBetStake");
          final int _cursorIndexOfUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "urls");
          final int _cursorIndexOfCacheTimeMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheTimeMillis");
          final SiteConfigurationEntity _result;
          // LIMIT 1 leaves at most one row; an empty table skips to the null result.
          if (_cursor.moveToFirst()) {
            final float _tmpMinimumBetUnitStake;
            _tmpMinimumBetUnitStake = _cursor.getFloat(_cursorIndexOfMinimumBetUnitStake);
            final int _tmpMaximumSelectionCount;
            _tmpMaximumSelectionCount = _cursor.getInt(_cursorIndexOfMaximumSelectionCount);
            final float _tmpDefaultBetStake;
            _tmpDefaultBetStake = _cursor.getFloat(_cursorIndexOfDefaultBetStake);
            final String _tmpUrls;
            // A NULL urls column reaches the converter as null instead of being read as a string.
            if (_cursor.isNull(_cursorIndexOfUrls)) {
              _tmpUrls = null;
            } else {
              _tmpUrls = _cursor.getString(_cursorIndexOfUrls);
            }
            final ConfigurationURLs _tmpUrls_1;
            _tmpUrls_1 = __converters.toConfigurationURLs(_tmpUrls);
            final long _tmpCacheTimeMillis;
            _tmpCacheTimeMillis = _cursor.getLong(_cursorIndexOfCacheTimeMillis);
            // Arguments follow the entity constructor's order: unit stake, selection count,
            // default stake, urls, timestamp.
            _result = new SiteConfigurationEntity(_tmpMinimumBetUnitStake,_tmpMaximumSelectionCount,_tmpDefaultBetStake,_tmpUrls_1,_tmpCacheTimeMillis);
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
}
