/*
 * Shows a rating prompt as a non-cancelable dialog whose content is drawn with Compose from
 * configuration passed in the fragment arguments. When the view is created, it logs a view event,
 * hands the configuration to the view model, and collects the view model's action events while the
 * fragment is at least started. A dismissed action closes the dialog. A submitted action opens the
 * app's store listing in the matching store activity when one is found, otherwise shows a toast,
 * and then closes the dialog. Button taps in the screen are forwarded to the view model, which
 * decides which action to emit.
 */
package com.velnedex.evlevo.ui.features.ratingpopup

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import util.showToast
import app.packages.queryActivitiesCompat
import com.velnedex.evlevo.R
import com.velnedex.evlevo.library.trackingcontract.model.FireBaseEventProperty
import com.velnedex.compose.theme.ballyTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class RatingPopUpFragment : Hilt_RatingPopUpFragment() {

    private val viewModel: RatingPopUpViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Local extension so it reads as a call on this fragment. It returns early when no dialog
        // exists yet, so in that case neither cancelability nor the background is set.
        fun DialogFragment.setCancellationOnTouchOutside(isCancelable: Boolean) {
            val dialog = dialog ?: return

            setCancelable(isCancelable)
            dialog.setCanceledOnTouchOutside(isCancelable)
            // A transparent window background lets the composed content draw its own shape instead
            // of sitting on the default dialog frame.
            dialog.window?.setBackgroundDrawable(
                ColorDrawable(requireContext().getColor(R.color.transparent))
            )
        }
        // Passing false means back presses and taps outside do not close the dialog; only the
        // dismiss() calls in the action handling below do.
        setCancellationOnTouchOutside(false)

        // This is null when the argument is missing, and the screen below then renders nothing
        // because it only draws when the state is non-null.
        val ratingConfigurations = arguments?.getParcelable<RatingConfigurations>("rating-pop-up-configuration")

        // This sits in onCreateView, so the event is logged again each time the view is recreated.
        viewModel.trackEvent(
            FireBaseEventProperty.Action.VIEW,
            FireBaseEventProperty.EventName.VIEW_APP_REVIEW_POPUP,
            FireBaseEventProperty.Label.APP_REVIEW_POPUP_SHOWN
        )

        viewModel.setRatingConfigState(
            config = ratingConfigurations
        )

        // repeatOnLifecycle cancels collection when the lifecycle drops below STARTED and restarts
        // it on the next start, so actions are not handled while the fragment is stopped.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.actionEvents.collect { action ->
                    when (action) {
                        RatingPopUpState.Dismissed.INSTANCE -> {
                            dismiss()
                        }

                        RatingPopUpState.Submitted.INSTANCE -> {
                            // The app's own package name fills the format placeholder of the
                            // resource string.
                            val playStoreUrl =
                                String.format(getString(R.string.play_store_uri), requireContext().packageName)
                            val uri = Uri.parse(playStoreUrl)
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            val packageManager: PackageManager = requireActivity().packageManager

                            // Lists every activity able to handle the view intent, from any
                            // installed package.
                            val activitiesForIntentHandling = packageManager.queryActivitiesCompat(intent)

                            // Prefer the store app itself to handle the listing link
                            val targetPackageActivity = activitiesForIntentHandling.firstOrNull { queryActivityInfo ->
                                queryActivityInfo.activityInfo.applicationInfo.packageName ==
                                        getString(R.string.service_package_name)
                            }

                            // Setting an explicit component restricts the launch to that single
                            // activity. If no activity from the wanted package is found, the
                            // intent is not started at all.
                            if (targetPackageActivity != null) {
                                intent.component = ComponentName(
                                    targetPackageActivity.activityInfo.applicationInfo.packageName,
                                    targetPackageActivity.activityInfo.name
                                )
                                startActivity(intent)
                            } else {
                                // context can be null once the fragment is detached, and then the
                                // toast is skipped.
                                context?.let {
                                    showToast(R.string.app_not_found_play_store, it)
                                }
                            }
                            // Reached on both branches, so the dialog closes whether or not the
                            // store was opened.
                            dismiss()
                        }

                        else -> {}
                    }
                }
            }
        }

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle, so it lives exactly
            // as long as the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ballyTheme {
                    // Reads the view model's state rather than the local arguments, so the screen
                    // recomposes whenever that state changes.
                    val ratingConfigurations = viewModel.ratingConfigState.collectAsState().value
                    ratingConfigurations?.let {
                        RatingPopUpScreen(
                            title = it.title,
                            description = it.description,
                            laterButtonText = it.laterButtonText,
                            cancelButtonText = it.cancelButtonText,
                            acceptButtonText = it.acceptButtonText,
                            logoUrl = it.logoUrl,
                            laterClicked = {
                                viewModel.postponeClicked()
                            },
                            noThanksClicked = {
                                viewModel.optOutClicked()
                            },

                            acceptClicked = {
                                viewModel.acceptClicked()
                            }
                        )
                    }
                }
            }
        }
    }
}
