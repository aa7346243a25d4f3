/*
 * Shared Room statement that deletes rows matching event_id, selectionId and selected_market,
 * bound in that order as arguments one to three.
 */
package jalvedor.dao;

import androidx.room.SharedSQLiteStatement;

import com.evlevo.jalvedor.db.JalvedorDb;

public final class UpdateMarketStatement extends SharedSQLiteStatement {
    public UpdateMarketStatement(JalvedorDb database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM OddSelectionEntity where event_id=? and selectionId=? and selected_market=?";
    }
}
