/*
 * Shows a competition's name on an inflated button and, when it is tapped, reports the click
 * through NavigationTracker and then asks the supplied CompetitionNavListener to open that
 * competition. setUpView must be called to bind the text and the click handler.
 */
package com.evlevo.sports.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.evlevo.models.api.fixture.Competition
import com.evlevo.sports.databinding.ViewCompetitionButtonBinding
import com.evlevo.sports.util.CompetitionNavListener
import com.evlevo.sports.util.tracking.NavigationTracker
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CompetitionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Hilt_CompetitionButton(context, attrs) {

    private val binding =
        ViewCompetitionButtonBinding.inflate(LayoutInflater.from(context), this, true)

    lateinit var navigationTracker: NavigationTracker

    fun setUpView(
        competition: Competition?,
        clickListener: CompetitionNavListener
    ) {
        binding.apply {
            competitionButton.text = competition?.name ?: ""

            competitionButton.setOnClickListener {
                competition?.let {
                    navigationTracker.trackCompetitionClick(it.name ?: "")
                }
                // A null competition only leaves empty text. Tracking runs for any non-null
                // competition, but navigation also needs a non-null id.
                if (competition != null && competition.id != null) {
                    clickListener.navigateToCompetition(competition)
                }
            }
        }
    }
}
