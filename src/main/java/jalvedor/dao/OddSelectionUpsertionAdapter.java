/*
 * Updates an existing OddSelectionEntity row chosen by uid, despite the upsert-style name: no row
 * is inserted when the uid matches nothing. bind fills positions 1 to 20 exactly as the insertion
 * adapter does, then binds the uid again at 21 for the WHERE clause. Conversions are the same:
 * static enum converters, DateConverters timestamps, the owner's Gson for odds and freeBetToken,
 * and LegListJson for legs.
 */
package jalvedor.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;

import com.evlevo.jalvedor.db.JalvedorDb;
import com.google.gson.Gson;

import app.config2.DateConverters;
import app.config2.OddSelectionEntity;

import app.serialization.legs.LegListJson;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class OddSelectionUpsertionAdapter extends EntityDeletionOrUpdateAdapter {
    public final OddSelectionDaoImpl owner;

    public OddSelectionUpsertionAdapter(OddSelectionDaoImpl paramTestDatabase, JalvedorDb database) {
        super(database);
        this.owner = paramTestDatabase;
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object obj) {

        OddSelectionEntity oddSelection = (OddSelectionEntity) obj;

        // Positions follow the SET list in createQuery; moving a bind without changing the column
        // list writes values into the wrong columns.
        statement.bindLong(1, oddSelection.eventId);

        if (oddSelection.selectedMarket == null) {
            statement.bindNull(2);
        } else {
            String string = OddSelectionDaoImpl.marketTypeToString(oddSelection.selectedMarket);
            statement.bindString(2, string);
        }

        if (oddSelection.startDateTime == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, oddSelection.startDateTime);
        }

        Long rawDateTimestamp = DateConverters.toTimestamp(oddSelection.rawDate);
        if (rawDateTimestamp == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, rawDateTimestamp);
        }

        if (oddSelection.teamName == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, oddSelection.teamName);
        }
        if (oddSelection.eventName == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, oddSelection.eventName);
        }

        Gson gson = this.owner.converters.gson;
        // As on insert, Gson turns null odds into the text null, and that text is what gets
        // stored.
        String json = gson.toJson(oddSelection.odds);
        if (json == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, json);
        }
        // Kept in a local because the same value is bound twice: as the new uid at 8 and as the
        // row key at 21.
        long uid = oddSelection.uid;
        // Unlike the insert there is no nullif here, so uid 0 is written as 0.
        statement.bindLong(8, uid);

        if (oddSelection.classifier == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, oddSelection.classifier);
        }
        statement.bindLong(10, oddSelection.snapId);

        if (oddSelection.selectionId == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, oddSelection.selectionId);
        }
        if (oddSelection.marketId == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, oddSelection.marketId);
        }
        if (oddSelection.marketInfo == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, oddSelection.marketInfo);
        }
        if (oddSelection.oddsState == null) {
            statement.bindNull(14);
        } else {
            String string = OddSelectionDaoImpl.oddsStateToString(oddSelection.oddsState);
            statement.bindString(14, string);
        }
        gson = this.owner.converters.gson;
        // freeBetToken follows the same Gson rule: a null token is stored as the text null.
        json = gson.toJson(oddSelection.freeBetToken);
        if (json == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, json);
        }
        if (oddSelection.marketTypeDescription == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, oddSelection.marketTypeDescription);
        }
        if (oddSelection.points == null) {
            statement.bindNull(17);
        } else {
            statement.bindDouble(17, oddSelection.points.floatValue());
        }
        if (oddSelection.fullMarketDescription == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, oddSelection.fullMarketDescription);
        }
        Long dateAddedTimestamp = DateConverters.toTimestamp(oddSelection.dateAdded);
        if (dateAddedTimestamp == null) {
            statement.bindNull(19);
        } else {
            statement.bindLong(19, dateAddedTimestamp);
        }
        this.owner.getStringListConverter();
        String legsJson = LegListJson.serializeLegs(oddSelection.legs);
        if (legsJson == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(20, legsJson);
        }

        // WHERE `uid` = ?
        statement.bindLong(21, uid);
    }

    @Override
    public String createQuery() {
        // UPDATE OR ABORT stops this statement on a constraint conflict, such as setting a unique
        // column to a value another row holds. It reports an error, while earlier changes in the
        // same transaction stay.
        return "UPDATE OR ABORT `OddSelectionEntity` SET"
                +" `event_id` = ?,`selected_market` = ?,`date` = ?,`raw_date` = ?,`team_name` = ?,`event_name` = ?,`odds` = ?,`uid` = ?,`classifier` = ?,`snapId` = ?,`selectionId` = ?,`marketId` = ?,`marketInfo` = ?,`oddsState` = ?,`freeBetToken` = ?,`marketTypeDescription` = ?,`points` = ?,`fullMarketDescription` = ?,`dateAdded` = ?,`sgpSelectionLegs` = ? WHERE `uid` = ?";
    }
}
