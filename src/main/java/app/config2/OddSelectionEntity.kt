/*
 * Holds a betslip selection as a flat record of twenty fields and converts it to and from the
 * OddSelection model. Factory.create copies each OddSelection property into the constructor by
 * position, and toOddSelection copies them back by name, so a round trip keeps every field; a
 * field added on one side must be added on both. Every property is exposed to Java as a plain
 * field. Only freeBetToken can change after construction, and toOddSelection reads it at call
 * time, so a token set on the entity afterwards is carried into the result.
 */
package app.config2

import com.evlevo.models.api.jalvedor.freebetresponse.FreeBetToken
import com.evlevo.models.api.fixture.Odds
import com.evlevo.models.entities.OddSelection
import com.evlevo.models.entities.samegameparlay.DomainLeg
import com.evlevo.models.enums.MarketType
import com.evlevo.models.enums.OddsState
import java.util.Date

/**
 * Being a data class, equals and hashCode cover all twenty constructor properties, including
 * dateAdded and the mutable freeBetToken. Two entities with the same selectionId therefore compare
 * unequal if either of those differs, and reassigning freeBetToken after the entity is placed in a
 * hash-based collection changes its hash.
 */
data class OddSelectionEntity(@JvmField val eventId: Long,
                              @JvmField val selectedMarket: MarketType,
                              @JvmField val startDateTime: String,
                              @JvmField val rawDate: Date?,
                              @JvmField val teamName: String,
                              @JvmField val eventName: String,
                              @JvmField val odds: Odds,
                              @JvmField val uid: Int,
                              @JvmField val classifier: String,
                              @JvmField val snapId: Long,
                              @JvmField val selectionId: String,
                              @JvmField val marketId: String,
                              @JvmField val marketInfo: String?,
                              @JvmField val oddsState: OddsState,
                              @JvmField var freeBetToken: FreeBetToken?,
                              @JvmField val marketTypeDescription: String?,
                              @JvmField val points: Float?,
                              @JvmField val fullMarketDescription: String,
                              @JvmField val dateAdded: Date,
                              @JvmField val legs: List<DomainLeg>) {
    /**
     * Arguments are named, since OddSelection's constructor order differs from this class's field
     * order and several neighbours share a type (String, Long, Date?).
     */
    fun toOddSelection(): OddSelection = OddSelection(uid = uid,
                                                    eventId = eventId,
                                                    snapId = snapId,
                                                    freeBetToken = freeBetToken,
                                                    odds = odds,
                                                    selectedMarketType = selectedMarket,
                                                    oddsState = oddsState,
                                                    points = points,
                                                    startDateTime = startDateTime,
                                                    teamName = teamName,
                                                    eventName = eventName,
                                                    selectionId = selectionId,
                                                    classifier = classifier,
                                                    marketId = marketId,
                                                    marketInfo = marketInfo,
                                                    marketTypeDescription = marketTypeDescription,
                                                    fullMarketDescription = fullMarketDescription,
                                                    rawDate = rawDate,
                                                    dateAdded = dateAdded,
                                                    legs = legs)

    /**
     * The positional arguments below must follow the constructor's order exactly. The compiler
     * checks only types, so swapping same-typed neighbours such as selectionId and marketId, or
     * eventId and snapId, would compile and silently mix up the values.
     */
    object Factory {
        // Lets Java call OddSelectionEntity.Factory.create(...) directly instead of going through
        // the Factory.INSTANCE singleton.
        @JvmStatic
        fun create(oddSelection: OddSelection): OddSelectionEntity = OddSelectionEntity(oddSelection.eventId,
            oddSelection.selectedMarketType,
            oddSelection.startDateTime,
            oddSelection.rawDate,
            oddSelection.teamName,
            oddSelection.eventName,
            oddSelection.odds,
            oddSelection.uid,
            oddSelection.classifier,
            oddSelection.snapId,
            oddSelection.selectionId,
            oddSelection.marketId,
            oddSelection.marketInfo,
            oddSelection.oddsState,
            oddSelection.freeBetToken,
            oddSelection.marketTypeDescription,
            oddSelection.points,
            oddSelection.fullMarketDescription,
            oddSelection.dateAdded,
            oddSelection.legs)
    }
}
