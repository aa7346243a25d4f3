/*
 * Shared Room statement that deletes OddSelectionEntity rows whose dateAdded is below the single
 * bound value.
 */
package jalvedor.dao;

import androidx.room.SharedSQLiteStatement;

import com.evlevo.jalvedor.db.JalvedorDb;

public final class DeleteByDateStatement extends SharedSQLiteStatement {
    public DeleteByDateStatement(JalvedorDb database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM OddSelectionEntity WHERE dateAdded < ?";
    }
}
