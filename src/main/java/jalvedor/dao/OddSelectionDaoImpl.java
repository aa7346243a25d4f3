/*
 * Room data-access code for OddSelectionEntity rows. Writes go through insertion and upsertion
 * adapters or through reusable compiled statements, and reads map cursor columns back into entity
 * objects. Every write follows the same order: assert no suspending transaction, bind parameters,
 * run inside beginTransaction, setTransactionSuccessful and endTransaction, then release the
 * statement in finally. The two cursor readers share the same conversions: Gson for the odds and
 * freeBetToken JSON, DateConverters for millisecond timestamps, LegListJson for the legs text, and
 * the static enum converters for market type and odds state. observeAll instead hands its query to
 * Room's coroutine Flow, which runs the query again when the table changes.
 */
package jalvedor.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.config2.DateConverters;
import app.config2.OddSelectionEntity;
import app.serialization.legs.LegListJson;

import com.evlevo.jalvedor.db.JalvedorDb;
import com.evlevo.models.api.jalvedor.freebetresponse.FreeBetToken;
import com.evlevo.models.api.fixture.Odds;
import com.evlevo.models.enums.MarketType;
import com.evlevo.models.enums.OddsState;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Adapters and shared statements are built once in the constructor and reused by every call,
 * rather than being created per call.
 */
public final class OddSelectionDaoImpl implements OddSelectionDao {
    /**
     * Every transaction, query and type-converter lookup in this class goes through this database.
     */
    public final RoomDatabase database;

    /**
     * insertAll passes its whole array to this adapter inside one transaction.
     */
    public final OddSelectionInsertionAdapter insertionAdapter;

    /**
     * upsertAll passes its whole array to this adapter inside one transaction.
     */
    public final OddSelectionUpsertionAdapter upsertionAdapter;

    /**
     * Compiled statement run by delete, with three parameters: id, value and the market type text.
     */
    public final UpdateMarketStatement updateMarketStatement;

    /**
     * Its gson instance parses the odds and freeBetToken JSON columns in both cursor readers.
     */
    public final DateConverters converters = new DateConverters();

    /**
     * Null until getStringListConverter first fills it from the database's type-converter
     * registry.
     */
    public LegListJson stringListConverter;

    /**
     * Run by deleteBefore with a single timestamp parameter.
     */
    public final DeleteByDateStatement deleteByDateStatement;

    /**
     * Run by closeBefore with a timestamp parameter and a state-text parameter.
     */
    public final CloseByDateStatement closeByDateStatement;

    /**
     * Run by deleteAll with no parameters.
     */
    public final DeleteAllStatement deleteAllStatement;

    /**
     * Builds every adapter and statement against the given database; Room's shared statements
     * reuse one compiled statement while it is not in use.
     */
    public OddSelectionDaoImpl(JalvedorDb db) {
        this.database = db;
        this.insertionAdapter = new OddSelectionInsertionAdapter(this, db);
        this.upsertionAdapter = new OddSelectionUpsertionAdapter(this, db);
        this.updateMarketStatement = new UpdateMarketStatement(db);
        new OddSelectionDeleteAdapter(db);
        this.deleteByDateStatement = new DeleteByDateStatement(db);
        this.closeByDateStatement = new CloseByDateStatement(db);
        this.deleteAllStatement = new DeleteAllStatement(db);
    }

    @Override
    public void insertAll(OddSelectionEntity... oddSelectionEntityArr) {
        // Room's guard against making this blocking call from inside a coroutine transaction.
        this.database.assertNotSuspendingTransaction();
        // All entities go in one transaction. endTransaction commits only if
        // setTransactionSuccessful was reached, so a throw on any element rolls back every insert
        // from this call.
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(oddSelectionEntityArr);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void upsertAll(OddSelectionEntity... oddSelectionEntityArr) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handleMultiple processes the whole array; as in insertAll, a throw rolls back the
            // batch.
            this.upsertionAdapter.handleMultiple(oddSelectionEntityArr);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void delete(long id, String value, MarketType marketType) {
        this.database.assertNotSuspendingTransaction();
        // Parameters are bound before the transaction starts. The statement is released in finally
        // even if execution throws, so the shared statement becomes free again.
        SupportSQLiteStatement statement = this.updateMarketStatement.acquire();
        statement.bindLong(1, id);
        // A null value binds SQL NULL instead of failing.
        if (value == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value);
        }
        if (marketType == null) {
            statement.bindNull(3);
        } else {
            // The market type is bound as its text name; for example, MarketType.PSH binds "PSH".
            statement.bindString(3, marketTypeToString(marketType));
        }
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.updateMarketStatement.release(statement);
        }
    }

    @Override
    public void deleteBefore(Date date) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteByDateStatement.acquire();
        // The date becomes epoch milliseconds via DateConverters. A null result binds SQL NULL to
        // parameter 1.
        Long timestamp = DateConverters.toTimestamp(date);
        if (timestamp == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, timestamp.longValue());
        }
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteByDateStatement.release(statement);
        }
    }

    @Override
    public void closeBefore(Date date) {
        // The bound state is fixed to CLOSED, written as "CLOSED" in parameter 2, which is the
        // same text oddsStateFromString maps back to CLOSED.
        OddsState oddsState = OddsState.CLOSED;
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.closeByDateStatement.acquire();
        Long timestamp = DateConverters.toTimestamp(date);
        if (timestamp == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, timestamp.longValue());
        }
        statement.bindString(2, oddsStateToString(oddsState));
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.closeByDateStatement.release(statement);
        }
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // With nothing to bind, the statement runs once in its own transaction and is released
        // even if it throws.
        SupportSQLiteStatement statement = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(statement);
        }
    }

    @Override
    public Flow<List<OddSelectionEntity>> observeAll() {
        // The query takes no arguments and is handed to ObserveAllCallable instead of being
        // released here, so this method never opens a cursor itself.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM OddSelectionEntity", 0);
        // Room runs the callable again whenever a write invalidates the OddSelectionEntity table,
        // so each writer in this class leads to a fresh list. The false means the read is not
        // wrapped in a transaction.
        return androidx.room.CoroutinesRoom.createFlow(this.database, false, new String[]{"OddSelectionEntity"}, new ObserveAllCallable(this, query));
    }

    @Override
    public ArrayList getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM OddSelectionEntity", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Column positions are looked up once by name before the loop. A missing column throws
            // before any row is read, so renaming a column requires the same change here and in
            // getBySelectionId.
            int eventIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_id");
            int selectedMarketIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selected_market");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int rawDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "raw_date");
            int teamNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "team_name");
            int eventNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_name");
            int oddsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "odds");
            int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int classifierIndex = CursorUtil.getColumnIndexOrThrow(cursor, "classifier");
            int snapIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "snapId");
            int selectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selectionId");
            int marketIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "marketId");
            int marketInfoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "marketInfo");
            int oddsStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "oddsState");
            int freeBetTokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "freeBetToken");
            int marketTypeDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "marketTypeDescription");
            int pointsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "points");
            int fullMarketDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fullMarketDescription");
            int dateAddedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateAdded");
            int sgpSelectionLegsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sgpSelectionLegs");
            // The capacity matches the row count, so the list does not grow while it fills.
            ArrayList entities = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // event_id, uid and snapId are read as primitives without the isNull check used
                // for the nullable columns.
                long eventId = cursor.getLong(eventIdIndex);
                // selected_market is read with no isNull check. marketTypeFromString turns null
                // into a null MarketType and throws for any text it does not list.
                MarketType marketType = marketTypeFromString(cursor.getString(selectedMarketIndex));
                String dateText = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                Long rawDateMillis = cursor.isNull(rawDateIndex) ? null : Long.valueOf(cursor.getLong(rawDateIndex));
                Gson gson = this.converters.gson;
                Date rawDate = DateConverters.fromTimestamp(rawDateMillis);
                String teamName = cursor.isNull(teamNameIndex) ? null : cursor.getString(teamNameIndex);
                String eventName = cursor.isNull(eventNameIndex) ? null : cursor.getString(eventNameIndex);
                // Gson returns null for a null JSON string, so a NULL odds column gives a null
                // Odds instead of an exception.
                Odds odds = gson.fromJson(cursor.isNull(oddsIndex) ? null : cursor.getString(oddsIndex), Odds.class);
                int uid = cursor.getInt(uidIndex);
                String classifier = cursor.isNull(classifierIndex) ? null : cursor.getString(classifierIndex);
                long snapId = cursor.getLong(snapIdIndex);
                String storedSelectionId = cursor.isNull(selectionIdIndex) ? null : cursor.getString(selectionIdIndex);
                String marketId = cursor.isNull(marketIdIndex) ? null : cursor.getString(marketIdIndex);
                String marketInfo = cursor.isNull(marketInfoIndex) ? null : cursor.getString(marketInfoIndex);
                // Like selected_market, oddsState goes straight to its converter, so unknown text
                // here makes the whole getAll call throw.
                OddsState oddsState = oddsStateFromString(cursor.getString(oddsStateIndex));
                String freeBetTokenJson = cursor.isNull(freeBetTokenIndex) ? null : cursor.getString(freeBetTokenIndex);
                FreeBetToken freeBetToken = gson.fromJson(freeBetTokenJson, FreeBetToken.class);
                String marketTypeDescription = cursor.isNull(marketTypeDescriptionIndex) ? null : cursor.getString(marketTypeDescriptionIndex);
                // Boxing only when the column has a value keeps NULL distinct from 0.0f.
                Float points = cursor.isNull(pointsIndex) ? null : Float.valueOf(cursor.getFloat(pointsIndex));
                String fullMarketDescription = cursor.isNull(fullMarketDescriptionIndex) ? null : cursor.getString(fullMarketDescriptionIndex);
                Date dateAdded = DateConverters.fromTimestamp(cursor.isNull(dateAddedIndex) ? null : Long.valueOf(cursor.getLong(dateAddedIndex)));
                String sgpSelectionLegs = cursor.isNull(sgpSelectionLegsIndex) ? null : cursor.getString(sgpSelectionLegsIndex);
                this.getStringListConverter();
                // The legs column is stored as text and turned into a list by
                // LegListJson.parseLegs, which receives null when the column is NULL.
                List legs = LegListJson.parseLegs(sgpSelectionLegs);
                // The 20 arguments are positional and must match OddSelectionEntity's constructor
                // order. Swapping two adjacent String arguments would still compile but would fill
                // those fields from the wrong columns.
                entities.add(new OddSelectionEntity(eventId, marketType, dateText, rawDate, teamName, eventName, odds, uid, classifier, snapId, storedSelectionId, marketId, marketInfo, oddsState, freeBetToken, marketTypeDescription, points, fullMarketDescription, dateAdded, legs));
            }
            // The cursor is closed and the pooled query released here on success, and in the catch
            // block before rethrowing, so each path frees both once.
            cursor.close();
            query.release();
            return entities;
        } catch (Throwable th) {
            cursor.close();
            query.release();
            throw th;
        }
    }

    @Override
    public OddSelectionEntity getBySelectionId(String selectionId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM OddSelectionEntity WHERE selectionId == ?", 1);
        // A null id binds NULL, and selectionId == NULL is never true in SQL, so
        // getBySelectionId(null) returns null.
        if (selectionId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, selectionId);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int eventIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_id");
            int selectedMarketIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selected_market");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int rawDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "raw_date");
            int teamNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "team_name");
            int eventNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_name");
            int oddsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "odds");
            int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int classifierIndex = CursorUtil.getColumnIndexOrThrow(cursor, "classifier");
            int snapIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "snapId");
            int selectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selectionId");
            int marketIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "marketId");
            int marketInfoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "marketInfo");
            int oddsStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "oddsState");
            int freeBetTokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "freeBetToken");
            int marketTypeDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "marketTypeDescription");
            int pointsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "points");
            int fullMarketDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fullMarketDescription");
            int dateAddedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateAdded");
            int sgpSelectionLegsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sgpSelectionLegs");
            OddSelectionEntity oddSelectionEntity;
            // moveToFirst is false when no row matched, which gives a null result instead of an
            // exception.
            if (cursor.moveToFirst()) {
                long eventId = cursor.getLong(eventIdIndex);
                MarketType marketType = marketTypeFromString(cursor.getString(selectedMarketIndex));
                String dateText = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                Long rawDateMillis = cursor.isNull(rawDateIndex) ? null : Long.valueOf(cursor.getLong(rawDateIndex));
                Gson gson = this.converters.gson;
                Date rawDate = DateConverters.fromTimestamp(rawDateMillis);
                String teamName = cursor.isNull(teamNameIndex) ? null : cursor.getString(teamNameIndex);
                String eventName = cursor.isNull(eventNameIndex) ? null : cursor.getString(eventNameIndex);
                Odds odds = gson.fromJson(cursor.isNull(oddsIndex) ? null : cursor.getString(oddsIndex), Odds.class);
                int uid = cursor.getInt(uidIndex);
                String classifier = cursor.isNull(classifierIndex) ? null : cursor.getString(classifierIndex);
                long snapId = cursor.getLong(snapIdIndex);
                String storedSelectionId = cursor.isNull(selectionIdIndex) ? null : cursor.getString(selectionIdIndex);
                String marketId = cursor.isNull(marketIdIndex) ? null : cursor.getString(marketIdIndex);
                String marketInfo = cursor.isNull(marketInfoIndex) ? null : cursor.getString(marketInfoIndex);
                OddsState oddsState = oddsStateFromString(cursor.getString(oddsStateIndex));
                FreeBetToken freeBetToken = gson.fromJson(cursor.isNull(freeBetTokenIndex) ? null : cursor.getString(freeBetTokenIndex), FreeBetToken.class);
                String marketTypeDescription = cursor.isNull(marketTypeDescriptionIndex) ? null : cursor.getString(marketTypeDescriptionIndex);
                Float points = cursor.isNull(pointsIndex) ? null : Float.valueOf(cursor.getFloat(pointsIndex));
                String fullMarketDescription = cursor.isNull(fullMarketDescriptionIndex) ? null : cursor.getString(fullMarketDescriptionIndex);
                Date dateAdded = DateConverters.fromTimestamp(cursor.isNull(dateAddedIndex) ? null : Long.valueOf(cursor.getLong(dateAddedIndex)));
                String sgpSelectionLegs = cursor.isNull(sgpSelectionLegsIndex) ? null : cursor.getString(sgpSelectionLegsIndex);
                this.getStringListConverter();
                List legs = LegListJson.parseLegs(sgpSelectionLegs);
                oddSelectionEntity = new OddSelectionEntity(eventId, marketType, dateText, rawDate, teamName, eventName, odds, uid, classifier, snapId, storedSelectionId, marketId, marketInfo, oddsState, freeBetToken, marketTypeDescription, points, fullMarketDescription, dateAdded, legs);
            } else {
                oddSelectionEntity = null;
            }
            // Same cleanup order as getAll: close the cursor, release the query, on both the
            // normal path and the rethrowing path.
            cursor.close();
            query.release();
            return oddSelectionEntity;
        } catch (Throwable th) {
            cursor.close();
            query.release();
            throw th;
        }
    }

    /**
     * Synchronized so that concurrent readers fetch the converter from Room's registry at most
     * once and all see the same cached instance.
     */
    public final synchronized LegListJson getStringListConverter() {
        if (this.stringListConverter == null) {
            this.stringListConverter = this.database.getTypeConverter(LegListJson.class);
        }
        return this.stringListConverter;
    }

    /**
     * Writes the enum as its constant name; for example, TLO becomes "TLO". Null maps to null so
     * the caller can bind NULL. A constant not listed reaches default and throws
     * IllegalArgumentException, so a new MarketType value needs a case here and in
     * marketTypeFromString.
     */
    public static String marketTypeToString(MarketType marketType) {
        if (marketType == null) {
            return null;
        }
        switch (marketType) {
            case ML:
                return "ML";
            case MLH:
                return "MLH";
            case MLA:
                return "MLA";
            case PSH:
                return "PSH";
            case PSA:
                return "PSA";
            case TLO:
                return "TLO";
            case TLU:
                return "TLU";
            case TIE:
                return "TIE";
            case FUTURE:
                return "FUTURE";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + marketType);
        }
    }

    /**
     * Inverse of marketTypeToString. Matching is exact and case-sensitive, so "ml" or " ML" throws
     * instead of returning ML, and one such stored row fails the whole read.
     */
    public static MarketType marketTypeFromString(String value) {
        if (value == null) {
            return null;
        }
        switch (value) {
            case "ML":
                return MarketType.ML;
            case "MLA":
                return MarketType.MLA;
            case "MLH":
                return MarketType.MLH;
            case "PSA":
                return MarketType.PSA;
            case "PSH":
                return MarketType.PSH;
            case "TIE":
                return MarketType.TIE;
            case "TLO":
                return MarketType.TLO;
            case "TLU":
                return MarketType.TLU;
            case "FUTURE":
                return MarketType.FUTURE;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
    }

    /**
     * Same scheme as marketTypeToString: the name text, null for null, and an exception for any
     * constant without a case.
     */
    public static String oddsStateToString(OddsState oddsState) {
        if (oddsState == null) {
            return null;
        }
        switch (oddsState) {
            case INCREASED:
                return "INCREASED";
            case DECREASED:
                return "DECREASED";
            case NO_CHANGE:
                return "NO_CHANGE";
            case BOOSTED:
                return "BOOSTED";
            case SUSPENDED:
                return "SUSPENDED";
            case CLOSED:
                return "CLOSED";
            case POINTS_CHANGE:
                return "POINTS_CHANGE";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + oddsState);
        }
    }

    /**
     * Inverse of oddsStateToString, exact and case-sensitive. For example, the "CLOSED" text
     * written by closeBefore comes back here as OddsState.CLOSED.
     */
    public static OddsState oddsStateFromString(String value) {
        if (value == null) {
            return null;
        }
        switch (value) {
            case "DECREASED":
                return OddsState.DECREASED;
            case "BOOSTED":
                return OddsState.BOOSTED;
            case "POINTS_CHANGE":
                return OddsState.POINTS_CHANGE;
            case "SUSPENDED":
                return OddsState.SUSPENDED;
            case "NO_CHANGE":
                return OddsState.NO_CHANGE;
            case "INCREASED":
                return OddsState.INCREASED;
            case "CLOSED":
                return OddsState.CLOSED;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
    }
}
