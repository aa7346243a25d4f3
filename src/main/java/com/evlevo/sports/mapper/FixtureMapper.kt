/*
 * Converts API fixtures into domain fixtures and applies socket updates to fixtures that were
 * already mapped. map and mapFuturesAndSpecials build a DomainFixture by passing participants,
 * markets, selections and streams through private mappers, one per list. Participant names and
 * selection descriptions go through NameReplacementManager for logos, team colours and short
 * names. The updateWith* methods take the current DomainFixture and return a copy with fixture,
 * market or score changes applied. FeatureManager flags gate the SGP and watchAndBet fields, and
 * SharedPreferences supplies the set of competition ids treated as official.
 */
package com.evlevo.sports.mapper

import android.content.SharedPreferences
import android.webkit.URLUtil

import com.evlevo.models.api.fixture.Device
import com.evlevo.models.api.fixture.DomainFixture
import com.evlevo.models.api.fixture.DomainParticipant
import com.evlevo.models.api.fixture.Fixture
import com.evlevo.models.api.fixture.Market
import com.evlevo.models.api.fixture.Participant
import com.evlevo.models.api.fixture.ScoreByPeriod
import com.evlevo.models.api.fixture.Selection
import com.evlevo.models.api.fixture.Streaming
import com.evlevo.models.api.fixture.Url
import com.evlevo.models.enums.EventStatus
import com.evlevo.models.enums.FixtureType
import com.evlevo.models.enums.RawMarketStatus
import com.evlevo.sports.Sports
import com.evlevo.sports.base.Mapper
import com.evlevo.sports.model.sockets.FixtureSubscription
import com.evlevo.sports.model.sockets.MarketSubscription
import com.evlevo.sports.util.FeatureManager
import com.evlevo.sports.util.NameReplacementManager
import com.evlevo.sports.util.getTeamLogoUrl
import com.evlevo.sports.util.extensions.Extensions.orFalse

import java.util.Locale

class FixtureMapper(
    private val nameReplacementManager: NameReplacementManager,
    private val sharedPreferences: SharedPreferences,
    private val featureManager: FeatureManager
) : Mapper<Fixture, DomainFixture?> {

    /**
     * Returns null when the fixture has no participants. hasSgp is true only when the sgp feature
     * flag is on and hasSGP is true; a null hasSGP counts as false.
     */
    override fun map(input: Fixture): DomainFixture? =
        if (input.participants.isNotEmpty()) {
            DomainFixture(
                id = input.id,
                liveStreamsOrVisualizations = mapLiveStreamsOrVisualizations(input.liveStreamsOrVisualizations ?: emptyList(), input),
                fixtureName = input.fixtureName,
                sport = input.sport,
                region = input.region,
                competition = input.competition,
                startDateTime = input.startDateTime,
                currentEventTime = input.currentEventTime,
                status = getEventStatus(input.status),
                lastStatusUpdateTime = input.lastStatusUpdateTime,
                venue = input.venue,
                participants = mapParticipants(input.participants),
                markets = mapMarketsWithShortTeamNames(input.markets),
                score = input.score,
                fixtureType = input.fixtureType ?: FixtureType.EVENT,
                isOfficialComp = isCompetitionOfficial(input.competition?.id.orEmpty()),
                hasSgp = featureManager.featureFlags.sgp && input.hasSGP.orFalse(),
                externalIds = input.externalIds,
                watchAndBet = featureManager.featureFlags.watchAndBet
            )
        } else null

    /**
     * The name is upper-cased with Locale.ROOT, so "live" is looked up as "LIVE" whatever the
     * device locale. Any name with no matching constant makes valueOf throw, and that exception is
     * caught.
     */
    private fun getEventStatus(status: String): EventStatus {
        return try {
            EventStatus.valueOf(status.uppercase(Locale.ROOT))
        } catch (e: IllegalArgumentException) {
            // unrecognised status names fall back to UNKNOWN
            EventStatus.UNKNOWN
        }
    }

    /**
     * A missing preference key yields the empty default set, and orEmpty also turns a null result
     * into an empty set, so contains never runs on null.
     */
    private fun isCompetitionOfficial(id: String): Boolean {
        return sharedPreferences.getStringSet("leaguesToShowTeamIconsFor", emptySet())
            .orEmpty()
            .contains(id)
    }

    /**
     * Builds a new Device for each entry, keeping id, name and mediaFormat.
     */
    private fun mapDevices(devices: List<Device>) = devices.map { device ->
        Device(device.id, device.name, device.mediaFormat)
    }

    /**
     * Rebuilds each stream, mapping its devices and urls through the helpers below. The caller
     * passes an empty list when the fixture has no streams.
     */
    private fun mapLiveStreamsOrVisualizations(
        streaming: List<Streaming>,
        input: Fixture
    ) = streaming.map { stream ->
        Streaming(
            providerId = stream.providerId,
            providerName = stream.providerName,
            type = stream.type,
            devices = mapDevices(stream.devices),
            urls = mapUrls(stream.urls)
        )
    }

    /**
     * Keeps every market field as it is except selections, whose descriptions are replaced with
     * short team names.
     */
    private fun mapMarketsWithShortTeamNames(markets: List<Market>) = markets.map { market ->
        Market(
            id = market.id,
            groupId = market.groupId,
            description = market.description,
            type = market.type,
            selections = mapSelectionDescriptionsWithShortTeamNames(market.selections),
            status = market.status,
            specifiers = market.specifiers,
            typeId = market.typeId,
            isSGP = market.isSGP,
            isPrecanned = market.isPrecanned,
            marketLeg = market.marketLeg
        )
    }

    private fun mapParticipants(participants: List<Participant>) = participants.map { participant ->

        val participantLogoUrl = nameReplacementManager.getTeamLogoUrl(participant.name) ?: ""
        // A missing logo or alternate logo resolves to an empty string, so both URLs still go
        // through the host rewrite and the validity check below.
        val participantLightLogoUrl = nameReplacementManager.getAltTeamLogoUrl(participant.name) ?: ""
        val hostToReplaceForLogoUrl = Sports.siteConfiguration.configuration.urls
        // getTeamLogoUrl returns a pair, and only its first element, the rewritten URL, is used.
        val (modifiedTeamLogoUrl, _) = getTeamLogoUrl(participantLogoUrl, hostToReplaceForLogoUrl)
        val (modifiedTeamLightLogoUrl, _) = getTeamLogoUrl(participantLightLogoUrl, hostToReplaceForLogoUrl)

        DomainParticipant(
            id = participant.id,
            name = participant.name,
            type = participant.type,
            logoUrl = modifiedTeamLogoUrl.takeIf { URLUtil.isValidUrl(it) && it.endsWith(".svg") },
            altLogoUrl = modifiedTeamLightLogoUrl.takeIf { URLUtil.isValidUrl(it) && it.endsWith(".svg") },
            teamColor = (nameReplacementManager.getTeamColor(participant.name.orEmpty()).orEmpty()),
            scores = participant.scores,
            assignment = participant.assignment,
            shortName = nameReplacementManager.getShortNameFromName(participant.name)
        )
    }

    /**
     * Only the description changes, shortened by name lookup. Ids, odds and the other fields are
     * passed through unchanged.
     */
    private fun mapSelectionDescriptionsWithShortTeamNames(selections: List<Selection>) =
        selections.map { selection ->
            Selection(
                id = selection.id,
                snapId = selection.snapId,
                classifier = selection.classifier,
                description = nameReplacementManager.getShortNameFromName(selection.description),
                points = selection.points,
                enabled = selection.enabled,
                odds = selection.odds
            )
        }

    private fun mapUrls(urls: List<Url>) = urls.map { url ->
        Url(
            type = url.type,
            value = url.value,
            metadata = url.metadata
        )
    }

    fun marketIsValid(marketChanges: MarketSubscription): Boolean {
        // A null valid flag counts as invalid.
        return marketChanges.valid == true
    }

    fun allSelectionsHaveValidOdds(marketChanges: MarketSubscription): Boolean {
        // Each selection needs both decimal and fractional odds. An empty selection list passes,
        // because all returns true on an empty collection.
        return marketChanges.selections.all { it.odds.decimal != null && it.odds.fraction != null }
    }

    /**
     * Unlike map(), this accepts fixtures with no participants but requires at least one market.
     * hasSgp here depends only on the fixture's allowsSGP, not on the sgp feature flag.
     */
    fun mapFuturesAndSpecials(input: Fixture): DomainFixture? =
        if (input.markets.isNotEmpty()) {
            // Participants may be empty on this path, which yields an empty participant list. The
            // remaining fields are mapped the same way as in map.
            DomainFixture(
                id = input.id,
                liveStreamsOrVisualizations = mapLiveStreamsOrVisualizations(input.liveStreamsOrVisualizations ?: emptyList(), input),
                fixtureName = input.fixtureName,
                sport = input.sport,
                region = input.region,
                competition = input.competition,
                startDateTime = input.startDateTime,
                currentEventTime = input.currentEventTime,
                status = getEventStatus(input.status),
                lastStatusUpdateTime = input.lastStatusUpdateTime,
                venue = input.venue,
                participants = mapParticipants(input.participants),
                markets = mapMarketsWithShortTeamNames(input.markets),
                score = input.score,
                fixtureType = input.fixtureType ?: FixtureType.EVENT,
                isOfficialComp = isCompetitionOfficial(input.competition?.id.orEmpty()),
                hasSgp = input.hasSGP.orFalse(),
                externalIds = input.externalIds,
                watchAndBet = featureManager.featureFlags.watchAndBet
            )
        } else null

    fun updateWithFixtureSocketChanges(
        currentFixture: DomainFixture,
        fixtureChanges: FixtureSubscription
    ): DomainFixture {

        // When the status changes, the old status is appended to the history before the copy is
        // made, so the history lists past statuses oldest first. An unchanged status leaves the
        // history as it was.
        if (currentFixture.status != fixtureChanges.status) {
            // new status, add it to status history
            if (currentFixture.statusHistory == null) {
                currentFixture.statusHistory = ArrayList()
            }
            // This changes currentFixture's own list in place, creating the list first if it was
            // null.
            currentFixture.statusHistory?.add(currentFixture.status)
        }
        // The copy takes its name, times and status from the socket message. The also block then
        // points the copy's statusHistory at the same list object that currentFixture holds, so
        // both fixtures share that list.
        return currentFixture.copy(
            fixtureName = fixtureChanges.fixtureName,
            startDateTime = fixtureChanges.startDateTime,
            currentEventTime = fixtureChanges.currentEventTime,
            status = fixtureChanges.status,
            lastStatusUpdateTime = fixtureChanges.lastStatusUpdateTime
        ).also { it.statusHistory = currentFixture.statusHistory }
    }

    fun updateWithMarketSocketChanges(
        currentFixture: DomainFixture,
        marketChanges: MarketSubscription
    ): DomainFixture {

        // Only the market whose id matches the message changes; every other market is kept as the
        // same object.
        val markets = currentFixture.markets.map { market ->
            if (market.id == marketChanges.id) {
                // When the message is valid and every selection has both odds, the market takes
                // the new selections, with shortened descriptions, and the new status.
                if (marketIsValid(marketChanges) && allSelectionsHaveValidOdds(marketChanges)) {
                    market.copy(
                        id = marketChanges.id,
                        selections = mapSelectionDescriptionsWithShortTeamNames(marketChanges.selections),
                        status = marketChanges.status
                    )
                } else if (!marketIsValid(marketChanges) ||
                    !allSelectionsHaveValidOdds(marketChanges)
                ) {
                    // Otherwise the existing selections stay and the market is forced to
                    // SUSPENDED. For example, valid = true but one selection missing its
                    // fractional odds leads here.
                    market.copy(
                        status = RawMarketStatus.SUSPENDED
                    )
                } else {
                    market
                }
            } else {
                market
            }
        }
        return currentFixture.copy(
            markets = markets
        )
    }

    fun updateWithScoreSocketChanges(
        currentFixture: DomainFixture,
        scoreChanges: ScoreByPeriod
    ): DomainFixture {
        // The score is replaced wholesale by the incoming ScoreByPeriod rather than merged period
        // by period.
        return currentFixture.copy(
            score = scoreChanges
        )
    }

}
