/*
 * Room DAO contract for OddSelectionEntity rows: full reads, lookup by selectionId, a Flow
 * observing all rows, varargs insert and upsert, and removals by date, by selection key or of
 * everything.
 */
package jalvedor.dao;

import com.evlevo.models.enums.MarketType;

import app.config2.OddSelectionEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Date;

import kotlinx.coroutines.flow.Flow;

public interface OddSelectionDao {

    ArrayList<OddSelectionEntity> getAll();

    void insertAll(OddSelectionEntity... oddSelections);

    void upsertAll(OddSelectionEntity... oddSelections);

    OddSelectionEntity getBySelectionId(String selectionId);

    Flow<List<OddSelectionEntity>> observeAll();

    void deleteAll();

    void deleteBefore(Date date);


    void closeBefore(Date date);

    void delete(long eventId, String selectionId, MarketType marketType);

}
