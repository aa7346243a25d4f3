/*
 * Maps the rows of a Room query into OddSelectionEntity objects each time call runs. Column
 * positions are looked up by name, then each row is read field by field. Nullable columns are
 * tested with isNull, enum columns go through OddSelectionDaoImpl's static string converters,
 * timestamps go through DateConverters, and JSON columns go through the owner's Gson and
 * LegListJson. The cursor is closed after every call, while the RoomSQLiteQuery is kept across
 * calls and released only in finalize.
 */
package jalvedor.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.evlevo.models.api.jalvedor.freebetresponse.FreeBetToken;
import com.evlevo.models.api.fixture.Odds;
import com.evlevo.models.enums.MarketType;
import com.evlevo.models.enums.OddsState;
import com.google.gson.Gson;

import app.config2.DateConverters;
import app.config2.OddSelectionEntity;

import app.serialization.legs.LegListJson;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class ObserveAllCallable implements Callable {
    public final RoomSQLiteQuery query;

    public final OddSelectionDaoImpl owner;

    public ObserveAllCallable(OddSelectionDaoImpl paramTestDatabase, RoomSQLiteQuery query) {
        this.owner = paramTestDatabase;
        this.query = query;
    }


    @Override
    public Object call() {
        // The owner DAO supplies the database to query and the converters whose Gson decodes the
        // JSON columns.
        OddSelectionDaoImpl owner = this.owner;
        RoomDatabase database = owner.database;
        DateConverters converters = owner.converters;

        // No cursor copy and no cancellation signal are requested, so the live cursor must be
        // closed in the finally block.
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Each lookup throws if the result lacks that column, so a schema mismatch fails
            // before any row is read; reading by name also makes the code independent of the
            // SELECT's column order.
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
            int legsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sgpSelectionLegs");

            // Sized to the row count; an empty result gives an empty list, not null.
            ArrayList selectionEntities = new ArrayList(cursor.getCount());

            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(eventIdIndex);
                // Read without an isNull check, unlike the optional columns; what a NULL becomes
                // is up to marketTypeFromString.
                MarketType selectedMarket = OddSelectionDaoImpl.marketTypeFromString(cursor.getString(selectedMarketIndex));

                String date = null;
                if (!cursor.isNull(dateIndex)) {
                    date = cursor.getString(dateIndex);
                }

                Long rawDateTimestamp = null;
                if (!cursor.isNull(rawDateIndex)) {
                    rawDateTimestamp = cursor.getLong(rawDateIndex);
                }
                Gson gson = converters.gson;

                Date rawDate = DateConverters.fromTimestamp(rawDateTimestamp);
                String teamName = null;
                if (!cursor.isNull(teamNameIndex)) {
                    teamName = cursor.getString(teamNameIndex);
                }
                String eventName = null;
                if (!cursor.isNull(eventNameIndex)) {
                    eventName = cursor.getString(eventNameIndex);
                }
                String oddsJson = null;
                if (!cursor.isNull(oddsIndex)) {
                    oddsJson = cursor.getString(oddsIndex);
                }
                // Gson.fromJson returns null for a null string, so a NULL odds column gives a null
                // Odds, and the stored text null written by the adapters also parses back to null.
                Odds odds = (Odds) gson.fromJson(oddsJson, Odds.class);
                int uid = cursor.getInt(uidIndex);
                String classifier = null;
                if (!cursor.isNull(classifierIndex)) {
                    classifier = cursor.getString(classifierIndex);
                }

                // snapId and uid are read as plain numbers, with no null check.
                long snapId = cursor.getLong(snapIdIndex);
                String selectionId = null;
                if (!cursor.isNull(selectionIdIndex)) {
                    selectionId = cursor.getString(selectionIdIndex);
                }
                String marketId = null;
                if (!cursor.isNull(marketIdIndex)) {
                    marketId = cursor.getString(marketIdIndex);
                }
                String marketInfo = null;
                if (!cursor.isNull(marketInfoIndex)) {
                    marketInfo = cursor.getString(marketInfoIndex);
                }

                // Read the same way as selected_market, with oddsStateFromString doing the
                // conversion.
                OddsState oddsState = OddSelectionDaoImpl.oddsStateFromString(cursor.getString(oddsStateIndex));
                String freeBetTokenJson = null;
                if (!cursor.isNull(freeBetTokenIndex)) {
                    freeBetTokenJson = cursor.getString(freeBetTokenIndex);
                }
                FreeBetToken freeBetToken = (FreeBetToken) gson.fromJson(freeBetTokenJson, FreeBetToken.class);
                String marketTypeDescription = null;
                if (!cursor.isNull(marketTypeDescriptionIndex)) {
                    marketTypeDescription = cursor.getString(marketTypeDescriptionIndex);
                }
                Float points = null;
                if (!cursor.isNull(pointsIndex)) {
                    // Boxed so a NULL column stays null instead of turning into 0.0f.
                    points = Float.valueOf(cursor.getFloat(pointsIndex));
                }
                String fullMarketDescription = null;
                if (!cursor.isNull(fullMarketDescriptionIndex)) {
                    fullMarketDescription = cursor.getString(fullMarketDescriptionIndex);
                }
                Long dateAddedTimestamp = null;
                if (!cursor.isNull(dateAddedIndex)) {
                    dateAddedTimestamp = cursor.getLong(dateAddedIndex);
                }
                Date dateAdded = DateConverters.fromTimestamp(dateAddedTimestamp);
                String legsJson = null;
                if (!cursor.isNull(legsIndex)) {
                    legsJson = cursor.getString(legsIndex);
                }
                owner.getStringListConverter();
                // Legs come from the sgpSelectionLegs column through LegListJson.parseLegs, the
                // counterpart of the serializeLegs call in the insertion and update adapters.
                List legs = LegListJson.parseLegs(legsJson);

                // The arguments follow the OddSelectionEntity constructor.
                OddSelectionEntity selectionEntity = new OddSelectionEntity(eventId, selectedMarket, date, rawDate,
                        teamName, eventName, odds, uid, classifier, snapId, selectionId, marketId, marketInfo, oddsState,
                        freeBetToken, marketTypeDescription, points, fullMarketDescription, dateAdded, legs);
                selectionEntities.add(selectionEntity);
            }
            return selectionEntities;
        } finally {
            // Closing in finally releases the cursor even when a column lookup or a Gson parse
            // throws.
            cursor.close();
        }
    }

    /**
     * The query object outlives each call so that repeated calls reuse it; it goes back to Room's
     * query pool only when this callable is garbage collected.
     */
    @Override
    public void finalize() {
        query.release();
    }
}
