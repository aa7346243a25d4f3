/*
 * Fills the event header from a fixture (venue, team names, live scores or start time, an at/vs
 * separator and optional team logos) and toggles a Compose skeleton while loading. setupFixture
 * reads the view model's teamJuncture isAt flag once and passes it to every fixture helper, so
 * names, scores and logos follow the same team order. Logos are fetched only for competitions
 * whose id is listed under leaguesToShowTeamIconsFor in the default shared preferences.
 */
package com.evlevo.sports.views.events

import android.content.Context
import android.content.SharedPreferences
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.preference.PreferenceManager
import com.evlevo.models.api.fixture.DomainFixture
import com.evlevo.models.enums.EventStatus
import com.evlevo.sports.databinding.ViewEventTitleSectionBinding
import com.evlevo.sports.ui.event.EventFragmentViewModel
import com.evlevo.sports.util.fetchTeamLogo
import com.evlevo.sports.views.skeletons.SkeletonEventTitle
import dates.EventDateFormatter
import java.util.Date

class EventTitleView @JvmOverloads constructor(
   context: Context,
   attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

   private val binding: ViewEventTitleSectionBinding =
      ViewEventTitleSectionBinding.inflate(LayoutInflater.from(context), this, true)

   private val sharedPreferences: SharedPreferences =
      PreferenceManager.getDefaultSharedPreferences(context)

   /**
    * Returns false when the stored set is missing or empty, otherwise whether it contains id, e.g.
    * set {"12"} with id "12" gives true.
    */
   private fun isCompetitionOfficial(
      id:String
      )=
      sharedPreferences.getStringSet("leaguesToShowTeamIconsFor", setOf())?.takeIf {
         it.isNotEmpty()
      }?.contains(id)?: false


   fun getSharedPreferences(): SharedPreferences = sharedPreferences

   fun setEventTitleSkeletonLayout() {
      // Installs the skeleton's Compose content, which titleLoading(false) later hides and
      // disposes.
      binding.eventTitleSkeleton.apply {
         setContent {
            SkeletonEventTitle()
         }
      }
   }

   fun setupFixture(fixture: DomainFixture, viewModel: EventFragmentViewModel) {
      val isLive = fixture.status == EventStatus.LIVE
      val isAt = viewModel.teamJuncture.value.isAt
      val (first, second) = fixture.getOrderedParticipants(isAt)
      //update data
      binding.eventVenueLabel.text = fixture.venue?.getName()
      // Scores show only for live fixtures that are not isSportFive, and for a live isSportFive
      // fixture the score texts are still set below but stay hidden.
      binding.eventFirstTeamScoreLabel.visibility =
         if (isLive && !fixture.isSportFive) View.VISIBLE else View.GONE
      binding.eventSecondTeamScoreLabel.visibility =
         if (isLive && !fixture.isSportFive) View.VISIBLE else View.GONE
      if (isLive) {
         fixture.getScores(isAt).let {
            binding.eventFirstTeamScoreLabel.text = it.firstScore
            binding.eventSecondTeamScoreLabel.text = it.secondScore
         }
      } else {
         // Reached only for fixtures that are not live, and startDateTime must then be non-null or
         // the !! throws.
         binding.eventStartDateTimeLabel.text =
            EventDateFormatter.format(
               fixture.startDateTime!!,
               Date(),
               fixture.status,
               showDate = false,
               zoneHours = 24
            )
      }
      binding.eventLiveIndicator.visibility = if (isLive) View.VISIBLE else View.GONE
      binding.eventStartDateTimeLabel.visibility = if (!isLive) View.VISIBLE else View.GONE
      fixture.getParticipantNames(isAt).let {
         binding.eventFirstTeamTitle.text = it.firstTeamName
         binding.eventSecondTeamTitle.text = it.secondTeamName
      }
      //atLabel is visible if isAt is true and vsLabel is visible if isAt is false
      binding.eventAtLabel.visibility = if (isAt) View.VISIBLE else View.GONE
      binding.eventVsLabel.visibility = if (!isAt) View.VISIBLE else View.GONE

      //Fetching images for team of first competitor's
      if (binding.eventFirstTeamImage.visibility != View.VISIBLE) {
         // A null competition turns into the string "null" through toString, so the lookup then
         // matches only if that string is stored in the set.
         if(isCompetitionOfficial(fixture.competition?.id.toString()))
            fetchTeamLogo(first.altLogoUrl, binding.eventFirstTeamImage)
      }
      //Fetching images for team of second competitor's
      if (binding.eventSecondTeamImage.visibility != View.VISIBLE) {
         if(isCompetitionOfficial(fixture.competition?.id.toString()))
            fetchTeamLogo(second.altLogoUrl, binding.eventSecondTeamImage)
      }
   }

   fun titleLoading(isLoading: Boolean) {
      binding.eventTitleSkeleton.visibility = if (isLoading) {
         View.VISIBLE
      } else {
         View.GONE
      }
      // disposeComposition() is only called after the skeleton is hidden, never while loading.
      if (!isLoading) {
         binding.eventTitleSkeleton.disposeComposition()
      }
   }
}
