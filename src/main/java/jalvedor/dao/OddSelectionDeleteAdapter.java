/*
 * Shared Room statement that deletes nothing: it sets oddsState to the first argument on every row
 * whose selectionId equals the second.
 */
package jalvedor.dao;

import androidx.room.SharedSQLiteStatement;

import com.evlevo.jalvedor.db.JalvedorDb;

public final class OddSelectionDeleteAdapter extends SharedSQLiteStatement {
    public OddSelectionDeleteAdapter(JalvedorDb database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "UPDATE OddSelectionEntity SET oddsState = ? WHERE selectionId = ?";
    }
}
