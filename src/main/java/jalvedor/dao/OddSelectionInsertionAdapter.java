/*
 * Writes one OddSelectionEntity into a Room INSERT OR REPLACE statement by binding its twenty
 * fields to positions 1 to 20, which must stay in step with the column list in createQuery.
 * Optional fields bind SQL NULL, and enums go through OddSelectionDaoImpl's static converters.
 * Dates become DateConverters timestamps, odds and freeBetToken go through the owner's Gson, and
 * legs go through LegListJson. ObserveAllCallable reads each column back with the matching
 * converter.
 */
package jalvedor.dao;

import androidx.room.EntityInsertionAdapter;

import com.evlevo.jalvedor.db.JalvedorDb;
import com.google.gson.Gson;

import app.config2.DateConverters;
import app.config2.OddSelectionEntity;

import app.serialization.legs.LegListJson;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class OddSelectionInsertionAdapter extends EntityInsertionAdapter {

    public final OddSelectionDaoImpl owner;

    public OddSelectionInsertionAdapter(OddSelectionDaoImpl paramTestDatabase, JalvedorDb db) {
        super(db);
        this.owner = paramTestDatabase;
    }

    @Override
    public void bind(SupportSQLiteStatement sqliteStatement, Object obj) {

        OddSelectionEntity oddSelection = (OddSelectionEntity) obj;

        // eventId is a primitive, so it is always bound as a number.
        sqliteStatement.bindLong(1, oddSelection.eventId);

        if (oddSelection.selectedMarket == null) {
            sqliteStatement.bindNull(2);
        } else {
            String string = OddSelectionDaoImpl.marketTypeToString(oddSelection.selectedMarket);
            sqliteStatement.bindString(2, string);
        }

        if (oddSelection.startDateTime == null) {
            sqliteStatement.bindNull(3);
        } else {
            sqliteStatement.bindString(3, oddSelection.startDateTime);
        }

        // The Date is stored as the Long timestamp from DateConverters, or as NULL when that
        // returns null.
        Long rawDateTimestamp = DateConverters.toTimestamp(oddSelection.rawDate);
        if (rawDateTimestamp == null) {
            sqliteStatement.bindNull(4);
        } else {
            sqliteStatement.bindLong(4, rawDateTimestamp);
        }

        if (oddSelection.teamName == null) {
            sqliteStatement.bindNull(5);
        } else {
            sqliteStatement.bindString(5, oddSelection.teamName);
        }
        if (oddSelection.eventName == null) {
            sqliteStatement.bindNull(6);
        } else {
            sqliteStatement.bindString(6, oddSelection.eventName);
        }

        Gson gson = this.owner.converters.gson;
        // Gson.toJson(null) returns the text null rather than a Java null, so missing odds are
        // stored as that string, which fromJson later reads back as null.
        String json = gson.toJson(oddSelection.odds);
        if (json == null) {
            sqliteStatement.bindNull(7);
        } else {
            sqliteStatement.bindString(7, json);
        }
        // Position 8 is wrapped in nullif(?, 0) in the query, so uid 0 is written as NULL while
        // uid 42 is written as 42.
        sqliteStatement.bindLong(8, oddSelection.uid);

        if (oddSelection.classifier == null) {
            sqliteStatement.bindNull(9);
        } else {
            sqliteStatement.bindString(9, oddSelection.classifier);
        }
        sqliteStatement.bindLong(10, oddSelection.snapId);

        if (oddSelection.selectionId == null) {
            sqliteStatement.bindNull(11);
        } else {
            sqliteStatement.bindString(11, oddSelection.selectionId);
        }
        if (oddSelection.marketId == null) {
            sqliteStatement.bindNull(12);
        } else {
            sqliteStatement.bindString(12, oddSelection.marketId);
        }
        if (oddSelection.marketInfo == null) {
            sqliteStatement.bindNull(13);
        } else {
            sqliteStatement.bindString(13, oddSelection.marketInfo);
        }
        if (oddSelection.oddsState == null) {
            sqliteStatement.bindNull(14);
        } else {
            String string = OddSelectionDaoImpl.oddsStateToString(oddSelection.oddsState);
            sqliteStatement.bindString(14, string);
        }
        gson = this.owner.converters.gson;
        json = gson.toJson(oddSelection.freeBetToken);
        if (json == null) {
            sqliteStatement.bindNull(15);
        } else {
            sqliteStatement.bindString(15, json);
        }
        if (oddSelection.marketTypeDescription == null) {
            sqliteStatement.bindNull(16);
        } else {
            sqliteStatement.bindString(16, oddSelection.marketTypeDescription);
        }
        if (oddSelection.points == null) {
            sqliteStatement.bindNull(17);
        } else {
            // The Float is widened to double for the binding; 1.5f binds 1.5.
            sqliteStatement.bindDouble(17, oddSelection.points.floatValue());
        }
        if (oddSelection.fullMarketDescription == null) {
            sqliteStatement.bindNull(18);
        } else {
            sqliteStatement.bindString(18, oddSelection.fullMarketDescription);
        }
        Long dateAddedTimestamp = DateConverters.toTimestamp(oddSelection.dateAdded);
        if (dateAddedTimestamp == null) {
            sqliteStatement.bindNull(19);
        } else {
            sqliteStatement.bindLong(19, dateAddedTimestamp);
        }
        this.owner.getStringListConverter();
        // Legs are stored as the string from LegListJson.serializeLegs, or as NULL when that
        // returns null.
        String legsJson = LegListJson.serializeLegs(oddSelection.legs);
        if (legsJson == null) {
            sqliteStatement.bindNull(20);
        } else {
            sqliteStatement.bindString(20, legsJson);
        }
    }

    @Override
    public String createQuery() {
        // INSERT OR REPLACE makes a row that collides on a unique or primary key replace the
        // existing one instead of failing; the twenty ? marks map to bind positions in column
        // order.
        return "INSERT OR REPLACE INTO `OddSelectionEntity` (`event_id`,`selected_market`,`date`,`raw_date`,`team_name`,`event_name`,`odds`,`uid`,`classifier`,`snapId`,`selectionId`,`marketId`,`marketInfo`,`oddsState`,`freeBetToken`,`marketTypeDescription`,`points`,`fullMarketDescription`,`dateAdded`,`sgpSelectionLegs`)"
                +" VALUES (?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
