package jalvedor.dao;

import com.evlevo.models.enums.MarketType;

import app.config2.OddSelectionEntity;

import java.util.ArrayList;
import java.util.Date;

import kotlinx.coroutines.flow.p_2;

public interface OddSelectionDao {

    ArrayList getAll();

    /**
     * Varargs, so one call can write several selections or none.
     */
    void insertAll(OddSelectionEntity... oddSelections);

    void updateAll(OddSelectionEntity... oddSelections);

    OddSelectionEntity findByUid(String uid);

    p_2 observeAll();

    void deleteAll();

    void deleteAddedBefore(Date date);


    void deleteExpiredOdds(Date date);

    void updateOddsState(long eventId, String oddsId, MarketType state);

}
