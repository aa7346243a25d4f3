/*
 * Hosts the Compose navigation header inside an inflated view layout and rebuilds its content each
 * time a header state is pushed. setHeaderState turns the state into reward text and two feature
 * flags, then loadHeaderCompose sets fresh Compose content with the listener, navigator and logo
 * URL. setTitle only writes titleState, and the content collects that flow, so title changes reach
 * the header without rebuilding it. The listener is captured when content is set, so a listener
 * set after setHeaderState reaches the header only on the next setHeaderState call. Every injected
 * lateinit field must be filled before setHeaderState runs, or access throws.
 */
package com.velnedex.evlevo.ui.features.main.view.common

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import base.InjectableView
import com.velnedex.evlevo.R
import com.velnedex.evlevo.features.ballyrewardhub.config.BallyRewardFeatures
import com.velnedex.evlevo.shared.contracts.main.logoprovider.ProductLogoColor
import com.velnedex.compose.theme.ballyTheme
import rewards.BallyRewardFormatter
import client.AppConfigurationProvider
import kotlinx.coroutines.flow.MutableStateFlow
import app.url.ImageUtils
import app.modules.ModuleRegistry
import rewards.rewardsConfigOf
import header.HeaderState
import navigation.FeatureNavigator
import logo.LogoProvider
import behavior.BehaviorTrackerHandler
import javax.inject.Inject

class NavHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : InjectableView(context, attrs) {
    enum class ActionType {
        BACK,
        LOGIN,
        REGISTER,
        DEPOSIT,
        DEVCONFIG,
        LITTLE_MAN,
        LOGO
    }

    private lateinit var navHeaderView: ComposeView
    /**
     * Starts as null. setTitle may be called before or after setHeaderState, because the collected
     * state always shows the latest value.
     */
    private val titleState = MutableStateFlow<CharSequence?>(null)
    /**
     * May still be null when content is set, and null is passed on to both header components.
     */
    private var onActionClickListener: OnActionClickListener? = null

    @Inject
    lateinit var sdk: ModuleRegistry

    @Inject
    lateinit var provider: AppConfigurationProvider

    @Inject
    lateinit var featureNavigator: FeatureNavigator

    @Inject
    lateinit var behaviorTrackerHandler: BehaviorTrackerHandler

    @Inject
    lateinit var ballyRewardFormatter: BallyRewardFormatter

    @Inject
    lateinit var logoUrlProvider: LogoProvider

    @Inject
    lateinit var imageUtils: ImageUtils


    init {
        // Adds the layout's children to this view, which include the ComposeView that
        // onFinishInflate looks up.
        inflate(context, R.layout.nav_header_layout, this)
    }

    interface OnActionClickListener {
        fun onAction(actionType: ActionType)
    }

    /**
     * Called only when this view is itself inflated from XML. setHeaderState needs navHeaderView
     * to have been assigned here first.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        navHeaderView = findViewById(R.id.nav_header_compose)
    }

    fun setOnActionClickListener(onActionClickListener: OnActionClickListener) {
        this.onActionClickListener = onActionClickListener
    }

    fun setHeaderState(headerState: HeaderState) {
        // LoggedOut gets no reward text and both reward flags false, so the feature flags are read
        // only for a logged-in user.
        when (headerState) {
            is HeaderState.LoggedOut -> loadHeaderCompose(headerState, null, false, false)
            else -> {
                // Any state that is not LoggedOut must be LoggedIn, or this cast throws
                // ClassCastException.
                val rewardsState = headerState as HeaderState.LoggedIn
                // Each flag reads the rewards config separately, so the values are those current
                // at this call.
                val isBallyRewardEnabled = sdk.rewardsConfigOf().isEnabled(BallyRewardFeatures.BALLY_REWARDS)
                val isRewardsBuckEnabled = sdk.rewardsConfigOf().isEnabled(BallyRewardFeatures.REWARDS_BUCK)
                // Only LoggedIn carries rewardPoints, and they are formatted once per
                // setHeaderState call.
                val ballyRewardFormattedText = ballyRewardFormatter.format(
                    rewardsState.rewardPoints
                )
                loadHeaderCompose(headerState, ballyRewardFormattedText, isRewardsBuckEnabled, isBallyRewardEnabled)
            }
        }
    }

    private fun loadHeaderCompose(
        headerState: HeaderState,
        ballyRewardFormattedText: String?,
        isRewardsBuckEnabled: Boolean,
        isBallyRewardEnabled: Boolean,
    ) {
        // The white logo URL is fetched again on every header state change.
        val logoUrl = logoUrlProvider.getLogoUrl(
            ProductLogoColor.WHITE
        )
        // This is true only for LoggedIn. Every other state, LoggedOut included, gives false.
        val isUserLoggedIn = headerState is HeaderState.LoggedIn
        // setContent replaces the previous composition, so each call rebuilds the whole header
        // from the values captured here.
        navHeaderView.setContent {
            ballyTheme {
                renderNavHeader(
                    headerState,
                    logoUrl,
                    onActionClickListener,
                    featureNavigator,
                    ballyRewardFormattedText,
                    isRewardsBuckEnabled,
                    titleState.collectAsState(),
                    isBallyRewardEnabled,
                    isUserLoggedIn,
                    // The developer settings gear shows in every build but release ones.
                    !provider.isReleaseBuild
                )
            }
        }
    }

    /**
     * Only the collected state changes here; the rest of the header keeps the values from the last
     * setHeaderState call.
     */
    fun setTitle(headerTitle: CharSequence?) {
        titleState.value = headerTitle
    }
}
