/*
 * Shows a popup dialog for a message string passed in the fragment's arguments, with the popup's
 * layout and buttons chosen by its type. onCreate gives the string to the view model, which turns
 * it into popup state. onCreateView builds a container holding one ComposeView and, while the
 * fragment is started, collects that state: each Initialised value redraws the content through
 * showPopup, and Idle closes the dialog. The buttons close the dialog, open web pages or location
 * settings, and call the view model to report which popup's button was pressed.
 */
package com.velnedex.evlevo.core.ui.xmpp

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.popup.PopupData
import app.popup.PopupState
import com.velnedex.evlevo.R
import com.velnedex.evlevo.core.ui.xmpp.component.XmppPopup
import com.velnedex.evlevo.core.ui.xmpp.component.xmppPopupEnhanced
import com.velnedex.evlevo.core.ui.xmpp.output.PopupType
import com.velnedex.evlevo.core.ui.xmpp.output.PopupType.*
import com.velnedex.compose.components.DialogPopup
import com.velnedex.compose.theme.ballyTheme
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.ui.text.AnnotatedString
import navigation.FeatureNavigator
import export.IntentUtils
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class XmppMessagePopupFragment :
    Hilt_XmppMessagePopupFragment() {

    /**
     * Scoped to this fragment, so the state that onCreate feeds in is the same state that
     * onCreateView collects.
     */
    private val viewModel: XmppMessagePopupViewModel by viewModels()

    /**
     * Filled in by Hilt field injection and used only by the GeoFailed settings button; reading it
     * before injection throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var intentUtilsImpl: IntentUtils
    @Inject lateinit var featureNavigator: FeatureNavigator

    /**
     * Passes title and message through to each branch; data is read only by the DalnoRio and
     * ConfirmNewLimit branches, and a null data leaves their derived values null.
     */
    @Composable
    fun showPopup(
        popupState: PopupType,
        title: String,
        message: String,
        data: PopupData? = null
    ) {
        // Any type not listed here draws nothing, and the dialog stays open and empty until the
        // state becomes Idle.
        when (popupState) {
            // The primary button only closes the dialog and reports nothing; the secondary button
            // opens the responsible-gaming page, reports the press, then closes.
            WagerAccountBetLimitBreached -> {
                xmppPopupEnhanced(
                    title = title,
                    message = message,
                    primaryButtonText = stringResource(R.string.text_stake_limit_primary_button_text),
                    onPrimaryButtonClick = {
                        dismiss()
                    },
                    secondaryButtonText = stringResource(R.string.session_reminder_popup_secondary_button_text),
                    onSecondaryButtonClick = {
                        featureNavigator.navigateToWebView(requireContext(), "responsible-gaming")
                        viewModel.sendButtonPressAction("WagerAccountBetLimitBreached")
                        dismiss()
                    }
                )
            }
            // SessionLimit and WagerBlocked draw the same single-button popup and differ only in
            // the name they report; both close before reporting.
            SessionLimit -> {
                XmppPopup(
                    title = title,
                    message = message,
                    secondaryButtonText = stringResource(R.string.session_limit_exceeded_popup_primary_button_text),
                    onSecondaryButtonClick = {
                        dismiss()
                        viewModel.sendButtonPressAction("SessionLimit")
                    }
                )
            }
            WagerBlocked -> {
                XmppPopup(
                    title = title,
                    message = message,
                    secondaryButtonText = stringResource(R.string.session_limit_exceeded_popup_primary_button_text),
                    onSecondaryButtonClick = {
                        dismiss()
                        viewModel.sendButtonPressAction("WagerBlocked")
                    }
                )
            }
            // The secondary button opens bonus history but does not close the dialog or report
            // anything, so the popup is still showing when the user comes back.
            W2GWin -> {
                XmppPopup(
                    title = title,
                    message = message,
                    primaryButtonText = stringResource(R.string.w2g_win_popup_primary_button_text),
                    onPrimaryButtonClick = {
                        dismiss()
                        viewModel.sendButtonPressAction("W2GWin")
                    },
                    secondaryButtonText = stringResource(R.string.w2g_win_popup_secondary_button_text),
                    onSecondaryButtonClick = {
                        featureNavigator.navigateToWebView(requireContext(), "myaccount/bonushistory")
                    }
                )
            }

            // timeSpent and moneySpent come from data and become null when data is absent; the
            // button posts the CONTINUE_PLAYING acknowledgement, then reports the press, then
            // closes.
            DalnoRio -> {
                xmppPopupEnhanced(
                    title = title,
                    timePlayed = data?.timeSpent,
                    moneySpent = data?.moneySpent,
                    message = message,
                    primaryButtonText = stringResource(R.string.session_reminder_popup_primary_button_text),
                    onPrimaryButtonClick = {
                        viewModel.postDalnoRioXmppAck("CONTINUE_PLAYING")
                        viewModel.sendButtonPressAction("DalnoRio")
                        dismiss()
                    }
                )
            }

            // Only the secondary button reports a press; the primary button navigates to
            // responsible-gaming and closes without reporting.
            SpendingLimitExceeded -> {
                XmppPopup(
                    title = title,
                    message = message,
                    primaryButtonText = stringResource(R.string.spend_limit_popup_primary_button_text),
                    onPrimaryButtonClick = {
                        featureNavigator.navigateToWebView(requireContext(), "responsible-gaming")
                        dismiss()
                    },
                    secondaryButtonText = stringResource(R.string.spend_limit_popup_secondary_button_text),
                    onSecondaryButtonClick = {
                        dismiss()
                        viewModel.sendButtonPressAction("SpendingLimitExceeded")
                    }
                )
            }

            // Neither button reports a press here, unlike SpendingLimitExceeded.
            SpendingLimitExceededEnhanced -> {
                xmppPopupEnhanced(
                    title = title,
                    message = message,
                    primaryButtonText = stringResource(R.string.session_reminder_popup_primary_button_text),
                    onPrimaryButtonClick = {
                        dismiss()
                    },
                    secondaryButtonText = stringResource(R.string.session_reminder_popup_secondary_button_text),
                    onSecondaryButtonClick = {
                        featureNavigator.navigateToWebView(requireContext(), "responsible-gaming")
                        dismiss()
                    }
                )
            }

            // The key is uppercased with Locale.ROOT so the lookup does not depend on the device
            // language; for example, "daily" becomes "DAILY". A null map, a null limitType or an
            // unknown key all yield null.
            ConfirmNewLimit -> {
                val limit: String? =
                    viewModel.confirmNewLimitXmppLimitTypeProvider.getLimitTypes()?.get(
                        data?.limitType?.uppercase(
                            Locale.ROOT
                        )
                    )
                // When limit is null, the target becomes "responsible-gaming#" with an empty
                // fragment; when it is "X", the target is "responsible-gaming#X".
                xmppPopupEnhanced(
                    title = title,
                    message = message,
                    primaryButtonText = stringResource(R.string.confirm_new_limit_popup_primary_button_text),
                    onPrimaryButtonClick = {
                        viewModel.sendButtonPressAction("ConfirmNewLimit")
                        featureNavigator.navigateToWebView(requireContext(), "responsible-gaming#${limit ?: ""}")
                        dismiss()
                    }
                )
            }
            // The title argument is ignored here in favour of a fixed string resource; the
            // settings button does not close the dialog, so the popup is still there after
            // returning from settings.
            GeoFailed -> {
                DialogPopup(
                    title = stringResource(R.string.text_geo_unable_to_locate_title),
                    message = AnnotatedString(message),
                    firstButtonText = stringResource(R.string.geo_comply_location_popup_button_ok),
                    firstButtonClick = {
                        dismiss()
                        viewModel.sendButtonPressAction("GeoFailed")
                    },
                    secondButtonText = stringResource(R.string.geo_comply_location_popup_button_settings),
                    secondButtonClick = { intentUtilsImpl.openLocationSettings() }
                )
            }
            else -> {
                /* No-Op */
            }
        }
    }

    /**
     * Set up the fragment, including retrieval of the parsed intent data.
     *
     * @param icicle A Bundle containing the current state if this is reinitialising a closed activity
     */
    override fun onCreate(icicle: Bundle?) {

        // The superclass must run first so the fragment and its injected members are set up before
        // the view model is used.
        super.onCreate(icicle)

        // With no arguments, the view model gets no message and login observation never starts, so
        // the popup state stays at whatever it starts as. A missing key reaches the parser as an
        // empty string.
        if (arguments != null) {
            val xmppMessage = requireArguments().getString("xmpp_message") ?: ""
            viewModel.updatePopupStateFromJsonString(xmppMessage)
            viewModel.observeLoggedInStatus()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
            .also {
                // Only touches outside the dialog are blocked from closing it; the dialog's
                // default cancel on back press is left unchanged.
                it.setCanceledOnTouchOutside(false)
            }

    }

    /**
     * Instantiates and displays the fragment's view.
     *
     * @param inflater Layout inflater for this view
     * @param container The parent view to which this view will belong
     * @param savedInstanceState A Bundle containing the current state if this is reinitialising a closed activity
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val rootView = LinearLayout(requireContext()).also { rootView ->
            dialog?.window?.let {
                // A transparent window background means only the composable's own drawing is
                // visible, with no default dialog frame behind it.
                it.setBackgroundDrawable(ColorDrawable(requireContext().getColor(android.R.color.transparent)))
            }
            // Full width, with height following the Compose content.
            rootView.layoutParams =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            // The ComposeView is the only child, at index 0, which the collector below casts and
            // reuses on each state change.
            rootView.addView(ComposeView(requireContext()))
        }

        // Collection suspends while the fragment is below STARTED and resumes when it is started
        // again; every Initialised emission calls setContent again and replaces the earlier popup.
        lifecycleScope.launchWhenStarted {
            viewModel.popupState.collect { popupState ->
                when (popupState) {
                    is PopupState.Initialised -> {
                        with(rootView.getChildAt(0) as ComposeView) {
                            setContent {
                                ballyTheme {
                                    showPopup(
                                        popupState.popupType,
                                        popupState.title,
                                        popupState.message,
                                        popupState.data
                                    )
                                }
                            }
                        }
                    }
                    is PopupState.Idle -> {
                        // Idle ends the popup by closing the dialog, which also covers any type
                        // that showPopup draws nothing for.
                        dismiss()
                    }
                }
            }
        }

        // The view is returned before any state arrives, so the dialog is empty until the first
        // Initialised value is collected.
        return rootView
    }
}
