/*
 * Renders one bet selection in My Bets by filling one of three sub-layouts inflated into this
 * FrameLayout. A Compose view is used for selections with legs, a fixture-details layout when both
 * participants have names, and a plain details layout otherwise. setupView is the only public
 * entry point, and it stores imageLoader and isLastSelection before branching because the logo and
 * status-line helpers read those fields later. On the fixture-details path the status, labels,
 * participant rows with scores, date and odds are written into the binding in that order. Each
 * branch hides the other layouts, so only one stays visible after any call.
 */
package com.evlevo.sports.views.mybets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import alleto.JalvedorSelection
import coil.ImageLoader
import com.evlevo.models.api.fixture.DomainFixture
import com.evlevo.models.api.fixture.DomainParticipant
import com.evlevo.models.api.fixture.ParticipantIndex
import com.evlevo.models.enums.EventStatus
import com.evlevo.models.enums.EventStatus.ABORTED
import com.evlevo.models.enums.EventStatus.CANCELLED
import com.evlevo.models.enums.EventStatus.FINISHED
import com.evlevo.models.enums.EventStatus.FULL
import com.evlevo.models.enums.EventStatus.LIVE
import com.evlevo.models.enums.SportId
import com.evlevo.models.enums.mybets.BetStatus
import com.evlevo.sports.R
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.databinding.ViewBetSelectionBinding
import com.evlevo.sports.util.fetchTeamLogo
import com.evlevo.sports.views.samegameparlay.items.SGPEventTimeView
import com.evlevo.sports.views.samegameparlay.items.SGPMyBetsParticipantsView
import com.evlevo.sports.views.samegameparlay.layouts.SGPLegsLayout
import bets.BetSelection

class SelectionView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    // attachToParent is true, so the layout root becomes a child of this FrameLayout as soon as it
    // is constructed.
    private val binding: ViewBetSelectionBinding = ViewBetSelectionBinding.inflate(LayoutInflater.from(context), this, true)
    // Null until setupView runs, and then passed as is to fetchTeamLogo.
    private var imageLoader: ImageLoader? = null
    // Read by setupStatus to hide the status connector line on the last selection, so it must be
    // assigned before any setup helper runs, as setupView does.
    private var isLastSelection = false

    // Falls back to name only when shortName is null or empty, and may return null if both are
    // missing; for example, an empty shortName with name "Lakers" yields "Lakers".
    private fun getDisplayName(participant: DomainParticipant): String? {
        return if (participant.shortName.isNullOrEmpty()) {
            participant.name
        } else {
            participant.shortName
        }
    }

    // logoUrl decides whether to show anything, while url is what is passed to the fetch; setting
    // isVisible to false makes the image GONE, so it takes no layout space.
    private fun handleLogoDisplay(
        myBetsTeamImage: ImageView,
        logoUrl: String?,
        url: String
    ) {
        // The bundled placeholder icon is not a real team logo
        if (logoUrl.isNullOrEmpty() || logoUrl.endsWith("ic_team.svg")) {
            myBetsTeamImage.isVisible = false
        } else {
            fetchTeamLogo(url, myBetsTeamImage, imageLoader)
        }
    }

    // The status decides both the text and the colour: ended statuses replace eventDate with a
    // fixed string in purpleHue3, and any other value, including null, shows eventDate in
    // tertiary.
    private fun setupEventDate(
        eventDate: String?,
        eventStatus: EventStatus?
    ) {
        val textView = binding.viewBetSelectionFixturesDetails.myBetsEventDateLabel
        when (eventStatus) {
            FINISHED, CANCELLED, FULL, ABORTED -> {
                textView.setTextColor(textView.context.getColor(R.color.purpleHue3))
                textView.text = textView.resources.getString(R.string.my_bets_event_ended)
            }

            LIVE -> {
                // This branch does not touch the text colour, so the colour set by a previous call
                // stays in place.
                textView.text = ""
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }

            else -> {
                textView.setTextColor(textView.context.getColor(R.color.tertiary))
                textView.text = eventDate
            }
        }
    }

    private fun setupLabels(fixture: DomainFixture) {
        // The top row is filled from the first side in this list, so reversedSides decides which
        // participant goes on top.
        val sides: MutableList<ParticipantIndex> = ParticipantIndex.entries.toMutableList()
        if (fixture.reversedSides) sides.reverse()

        sides.forEachIndexed { index, side ->
            val isHome = (side == ParticipantIndex.HOME)
            val fixturesDetails = binding.viewBetSelectionFixturesDetails
            val (participantImage, participantLabel, participantScore) =
                if (index == 0) {
                    // Index 0 always writes to the top widgets and every other index writes to the
                    // bottom widgets.
                    Triple(fixturesDetails.myBetsTeamTopImage, fixturesDetails.myBetsTeamTopLabel, fixturesDetails.myBetsTeamTopScoreLabel)
                } else {
                    Triple(fixturesDetails.myBetsTeamBottomImage, fixturesDetails.myBetsTeamBottomLabel, fixturesDetails.myBetsTeamBottomScoreLabel)
                }

            // Only the HOME side maps to homeParticipant, and every other side maps to
            // awayParticipant.
            val participant = if (isHome) {
                fixture.homeParticipant
            } else {
                fixture.awayParticipant
            }

            // With a null participant, that row's label, score and image keep whatever an earlier
            // call left there.
            participant?.let {
                if (fixture.reversedSides) {
                    val url = it.logoUrl ?: it.name.orEmpty()
                    handleLogoDisplay(participantImage, it.logoUrl, url)
                }
                participantLabel.text = getDisplayName(it)
                setupScore(participantScore, fixture, isHome)
            }
        }
    }

    // getDimension returns pixels as a float, and toInt truncates it; the cast requires the
    // label's parent to be a ConstraintLayout, otherwise a ClassCastException is thrown.
    private fun setupOdds(selection: BetSelection) {
        binding.viewBetSelectionFixturesDetails.myBetsOddLabel.apply {
            text = selection.odds
            setTextColor(context.getColor(R.color.tertiary))
            setBackgroundResource(R.drawable.background_transparent_bordered)
            (layoutParams as ConstraintLayout.LayoutParams).apply {
                marginEnd = context.resources.getDimension(R.dimen.unit).toInt()
            }
            isVisible = true
        }
    }

    // A null fixture changes nothing. isInvisible keeps the at-sign's space when it is hidden,
    // while the versus label is removed from the layout with GONE.
    private fun setupParticipants(domainFixture: DomainFixture?) {
        with(binding.viewBetSelectionFixturesDetails) {
            domainFixture?.let {
                val isTeamEvent = SportId.isTeamSport(it.sport.id)
                myBetsTeamTopImage.isVisible = isTeamEvent
                myBetsTeamBottomImage.isVisible = isTeamEvent
                myBetsAtSign.isInvisible = isTeamEvent.not()
                myBetsVersus.isVisible = isTeamEvent.not()
                setupLabels(it)
            }
        }
    }

    private fun setupSGPSelection(
        domainSelection: BetSelection,
        betStatus: BetStatus,
        isSingleSelection: Boolean
    ) {
        binding.myBetsSelectionComposeView.apply {
            // The composition is kept until the view tree's lifecycle is destroyed rather than
            // disposed on detach, and each call to setContent replaces the previous content.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // isSingleSelection is passed through as isAutoAdd.
                val selection = JalvedorSelection.DomainSelected(
                    selection = domainSelection,
                    isAutoAdd = isSingleSelection
                )
                Column {
                    SGPLegsLayout(
                        modifier = Modifier
                            .padding(all = ComposeDimens.unit),
                        betStatus = betStatus,
                        sgpContentType = selection
                    )
                    // Participants and event time appear only for more than one leg and a non-null
                    // fixture. A single-leg nortarix shows only the legs layout.
                    if ((domainSelection.legs?.size ?: 0) > 1) {
                        domainSelection.fixture?.let { domainFixture ->
                            SGPMyBetsParticipantsView(
                                modifier = Modifier
                                    .padding(top = ComposeDimens.unit, start = ComposeDimens.unit),
                                fixture = domainFixture
                            )
                            // The time comes from the selection's eventDate, but the status comes
                            // from the fixture.
                            SGPEventTimeView(
                                modifier = Modifier
                                    .padding(start = ComposeDimens.unit, top = ComposeDimens.unit, bottom = ComposeDimens.unit),
                                text = selection.selection.eventDate,
                                eventStatus = domainFixture.status
                            )
                        }
                    }
                }
            }
        }
    }

    private fun setupScore(
        textView: TextView,
        fixture: DomainFixture,
        isHome: Boolean
    ) {
        // The score is hidden when isSportFive is true or the side's score is null, and text is
        // written only when visible, so a hidden view keeps its old text.
        val score = if (isHome) fixture.homeScore else fixture.awayScore
        val hasScore = fixture.isSportFive.not() && score != null
        textView.isVisible = hasScore
        if (hasScore) textView.text = score
    }

    // The plain layout shows no participants, logos or scores; status is set before the labels,
    // and the odds label gets the same styling and margin as setupOdds.
    private fun setupSelection(selection: BetSelection) {
        val fixturesDetails = binding.viewBetSelectionDetails
        with(fixturesDetails) {
            root.isVisible = true
            setupStatus(selection.fixture?.status, false)
            myBetsSelectionDescriptionLabel.text = selection.selectionName
            myBetsMarketDescriptionLabel.text = selection.marketName
            myBetsEventDateLabel.text = selection.eventDate
            myBetsOddLabel.apply {
                text = selection.odds
                setTextColor(context.getColor(R.color.tertiary))
                setBackgroundResource(R.drawable.background_transparent_bordered)
                (layoutParams as ConstraintLayout.LayoutParams).apply {
                    marginEnd = context.resources.getDimension(R.dimen.unit).toInt()
                }
                isVisible = true
            }
        }
    }

    // The order is status, then labels, then participant rows, then date, then odds; unlike the
    // plain layout, marketName is trimmed here.
    private fun setupSelectionWithFixtureDetails(selection: BetSelection) {
        val fixturesDetails = binding.viewBetSelectionFixturesDetails
        with(fixturesDetails) {
            root.isVisible = true
            setupStatus(selection.fixture?.status, true)
            myBetsSelectionDescriptionLabel.text = selection.selectionName
            myBetsMarketDescriptionLabel.text = selection.marketName.trim()
            setupParticipants(selection.fixture)
            setupEventDate(selection.eventDate, selection.fixture?.status)
            setupOdds(selection)
        }
    }

    // In the fixture layout, a null status hides both the status view and the connector line, and
    // a non-null status shows the line only when this is not the last selection.
    private fun setupStatus(
        status: EventStatus?,
        withFixtureDetails: Boolean
    ) {
        if (withFixtureDetails) {
            val fixturesDetails = binding.viewBetSelectionFixturesDetails
            if (status != null) {
                fixturesDetails.myBetsSelectionStatusView.isVisible = true
                fixturesDetails.myBetsSelectionStatusView.setupView(
                    status = status,
                    marginEndRes = null,
                    sizeDimenRes = null
                )
                fixturesDetails.myBetsSelectionStatusLineView.isVisible = isLastSelection.not()
            } else {
                fixturesDetails.myBetsSelectionStatusView.isVisible = false
                fixturesDetails.myBetsSelectionStatusLineView.isVisible = false
            }
        } else {
            // This branch changes no visibility and forwards the status, which may be null,
            // unchanged.
            val detailsView = binding.viewBetSelectionDetails
            detailsView.myBetsSelectionStatusView.setupView(
                status = status,
                marginEndRes = null,
                sizeDimenRes = null
            )
        }
    }

    // Both imageLoader and isLastSelection are replaced on every call, so values from a previous
    // selection do not carry over.
    fun setupView(
        selection: BetSelection,
        imageLoader: ImageLoader,
        isLastSelection: Boolean,
        betStatus: BetStatus,
        isSingleSelection: Boolean
    ) {
        this.imageLoader = imageLoader
        this.isLastSelection = isLastSelection
        // Selections with legs are same-game parlays, rendered with Compose
        if (selection.legs.isNullOrEmpty().not()) {
            // Both classic layouts are hidden explicitly because the Compose branch never touches
            // them otherwise.
            binding.viewBetSelectionFixturesDetails.root.isVisible = false
            binding.viewBetSelectionDetails.root.isVisible = false
            binding.myBetsSelectionComposeView.isVisible = true
            setupSGPSelection(selection, betStatus, isSingleSelection)
        } else {
            binding.myBetsSelectionComposeView.isVisible = false
            // A null or empty name on either side sends the selection to the plain layout; for
            // example, a null fixture makes both names null, so the plain layout is used.
            if (selection.fixture?.awayParticipant?.name.isNullOrEmpty() ||
                selection.fixture?.homeParticipant?.name.isNullOrEmpty()
            ) {
                binding.viewBetSelectionFixturesDetails.root.isVisible = false
                setupSelection(selection)
            } else {
                // Only the plain layout needs hiding here, because
                // setupSelectionWithFixtureDetails makes its own root visible.
                binding.viewBetSelectionDetails.root.isVisible = false
                setupSelectionWithFixtureDetails(selection)
            }
        }
    }
}
