/*
 * Shared Room statement that removes every OddSelectionEntity row, with no arguments to bind.
 */
package jalvedor.dao;

import androidx.room.SharedSQLiteStatement;

import com.evlevo.jalvedor.db.JalvedorDb;

public final class DeleteAllStatement extends SharedSQLiteStatement {
    public DeleteAllStatement(JalvedorDb database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM OddSelectionEntity";
    }
}
