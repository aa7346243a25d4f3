/*
 * Shows a reminder dialog that touching outside cannot close, driven by a view model timer that
 * starts from the play time passed in the launching intent. The activity finishes when the
 * continue button stops the timer, or when the view model's UI state reports LoggedOut while the
 * activity is at least started.
 */
package com.velnedex.evlevo.ui.features.dalnorio

import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.velnedex.evlevo.R
import com.velnedex.compose.theme.ballyTheme

import kotlinx.coroutines.launch

import dalnorio.ui.DalnoRioBaseActivity

class DalnoRioPopupActivity : DalnoRioBaseActivity() {

    private val viewModel: DalnoRioPopupViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the extra or key is missing, this is 0, so both the timer and the first shown value
        // start from zero.
        val totalPlayTime = intent.extras?.getLong("TOTAL_PLAY_TIME_TAG") ?: 0L
        viewModel.startTimer(totalPlayTime)
        observeUIState()
        setContent {
            ballyTheme {
                DalnoRioPopupContent(
                    viewModel.stateSource,
                    totalPlayTime,
                    resources.getString(R.string.popup_reminder_title),
                    resources.getString(R.string.popup_reminder_continue),
                    onPrimaryAction = {
                        viewModel.stopTimer()
                        finish()
                    }
                )
            }
        }

        setFinishOnTouchOutside(false)
    }

    private fun observeUIState() {
        this@DalnoRioPopupActivity.lifecycleScope.launch {
            // Collection pauses whenever the activity falls below STARTED and resumes each time it
            // returns to STARTED.
            this@DalnoRioPopupActivity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiStateFlow.collect {
                    if (it == DalnoRioPopupUIState.LoggedOut)
                        this@DalnoRioPopupActivity.finish()
                }
            }
        }
    }
}
