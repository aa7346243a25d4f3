/*
 * Shared Room statement deleting OddSelectionEntity rows added before the first bound value whose
 * oddsState equals the second.
 */
package jalvedor.dao;

import androidx.room.SharedSQLiteStatement;

import com.evlevo.jalvedor.db.JalvedorDb;

public final class CloseByDateStatement extends SharedSQLiteStatement {
    public CloseByDateStatement(JalvedorDb database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM OddSelectionEntity WHERE dateAdded < ? AND oddsState = ?";
    }
}
