/*
 * Defines four fixed sample legs. Each is built from a null first argument, a question, a chosen
 * answer and UNSETTLED status. They are shared static instances, so every reader gets the same
 * objects.
 */
package nortarix;

import com.evlevo.models.entities.mybets.BetSelectionStatus;
import com.evlevo.models.entities.samegameparlay.DomainLeg;

public final class SgpLegSamples {
    public static final DomainLeg whoWillWin = new DomainLeg(null, "Who will win?", "BOS Celtics", BetSelectionStatus.UNSETTLED);
    public static final DomainLeg threePointers = new DomainLeg(null, "How many 3-pointers made?", "Over 15.5", BetSelectionStatus.UNSETTLED);
    public static final DomainLeg rebounds = new DomainLeg(null, "How many rebounds made?", "Under 37.5", BetSelectionStatus.UNSETTLED);
    public static final DomainLeg overtime = new DomainLeg(null, "Will there be overtime?", "No", BetSelectionStatus.UNSETTLED);
}
