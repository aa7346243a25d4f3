/*
 * Shows the screen for one sporting event: a header, a live stream or game view area, market group
 * tabs with their markets list, and empty states for finished events or events without markets.
 * setupViews wires the views, starts collectors in the view lifecycle scope, and asks the view
 * model for the view config; the observer classes then call back into buildScreen,
 * updateMarketGroupTabs, updateMarketGroups and handleEventLiveStreaming. One ExoPlayer is built
 * and torn down by onStart and onStop, the stream toggle and the full screen activity, and
 * releaseExoPlayer saves its position, item index and play-when-ready state so that the next
 * initExoPlayer continues from there. Fragment-level flags such as inited, fullScreenStarted and
 * matchStatsLoaded guard work meant to happen once, and fixtureStatus decides whether the event
 * counts as finished.
 */
package com.evlevo.sports.ui.event

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.evlevo.models.api.fixture.DomainFixture
import com.evlevo.models.enums.EventStatus
import com.evlevo.models.enums.StreamingType
import com.evlevo.sports.R
import com.evlevo.sports.Sports
import com.evlevo.sports.adapter.markets.MarketGroupsAdapter
import com.evlevo.sports.databinding.FragmentEventBinding
import com.evlevo.sports.enums.ConfigTabTypes
import com.evlevo.sports.enums.EmptyState
import com.evlevo.sports.enums.LiveEventOptions
import com.evlevo.sports.enums.LiveStreamStatus
import com.evlevo.sports.enums.tracking.TrackingLabel
import com.evlevo.sports.enums.tracking.TrackingScreen
import com.evlevo.sports.model.event.MarketGroup
import com.evlevo.sports.ui.video.FullScreenPlayerActivity
import com.evlevo.sports.util.extensions.NavigationExtensions
import com.evlevo.sports.util.extensions.UIExtensions
import com.evlevo.sports.util.isRedesignedEventHeaderCompetition
import com.evlevo.sports.util.tracking.EventScreenTracker
import com.evlevo.sports.util.tracking.NavigationTracker
import com.evlevo.sports.views.JalvedorPeekView
import com.evlevo.sports.views.events.eventHeader.layout.EventHeaderParticipantsLayout
import com.evlevo.sports.views.events.eventHeader.layout.EventHeaderTitleLayout
import com.evlevo.sports.views.samegameparlay.layouts.SGPOnboardingList
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import errors.LiveTab
import errors.Login
import errors.TermsAndConditionsScreen
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Hilt builds this fragment's injected fields (the two trackers) as it attaches, and the generic
 * base takes the view model and binding types.
 */
@AndroidEntryPoint
class EventFragment : Hilt_EventFragment<EventFragmentViewModel, FragmentEventBinding>() {

    /**
     * Scoped to the fragment rather than its view, so fixture, tabs and selections survive a view
     * rebuilt from the back stack while the view-bound collectors are started again in setupViews.
     */
    override val viewModel: EventFragmentViewModel by viewModels()

    /**
     * Supplies fixtureId, the single key used for both the one-off fixture fetch and polling.
     */
    private val args: EventFragmentArgs by navArgs()

    @Inject lateinit var eventScreenTracker: EventScreenTracker

    @Inject lateinit var navigationTracker: NavigationTracker

    /**
     * A null status counts as not finished in isEventFinished, and every tab or stream tracking
     * call is skipped while it is null.
     */
    internal var fixtureStatus: EventStatus? = null

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentEventBinding {
        // The one-argument inflate neither attaches the root to container nor sizes it against it.
        return FragmentEventBinding.inflate(inflater)
    }

    /**
     * Set once the live option has been handled with a loaded fixture; being a fragment field, it
     * is not reset when the view is rebuilt, so later views skip that first handling and onStart
     * no longer builds the player itself.
     */
    internal var inited: Boolean = false
    internal var screenBuilt: Boolean = false
    /**
     * Null whenever released; releaseExoPlayer always leaves it null and initExoPlayer leaves it
     * null if the fragment has no context.
     */
    private var player: ExoPlayer? = null
    /**
     * Position in milliseconds within the current media item, saved on release and passed to
     * seekTo on the next build.
     */
    private var playbackPosition = 0L
    /**
     * Media item index saved on release; with one item set from the stream URL it is normally 0.
     */
    private var currentWindow = 0
    /**
     * Play-when-ready state saved on release and reapplied by resumeVideo, so a paused stream
     * stays paused across stop, start and full screen.
     */
    private var videoIsPlaying = false
    /**
     * True between launching the full screen activity and reading its result; while true onStart
     * does not rebuild the inline player. It is cleared only when the result is OK and carries
     * extras.
     */
    internal var fullScreenStarted = false
    /**
     * Ensures the fixture is handed to the sport radar view only on the first showing of the
     * stats; later fixtures reach it through buildScreen.
     */
    private var matchStatsLoaded = false

    /**
     * Registered while the fragment is being constructed, which the Activity Result API requires
     * before the fragment reaches STARTED.
     */
    private val fullScreenResultHandler =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val extras = result.data?.extras
                if (extras != null) {
                    // Same extra keys that startFullScreenPlayer writes; a missing key falls back
                    // to the Bundle getter's default of 0, 0L or false.
                    currentWindow = extras.getInt("com.degree53.streaming.ARG_CURRENT_WINDOW")
                    playbackPosition = extras.getLong("com.degree53.streaming.ARG_PLAYBACK_POSITION")
                    videoIsPlaying = extras.getBoolean("com.degree53.streaming.ARG_PLAY_WHEN_READY")

                    fullScreenStarted = false
                    // Rebuilds the inline player from the values just read, so playback continues
                    // where the full screen player stopped.
                    resumeVideo()

                    // The extras are cleared after use so the same values are not read again from
                    // this bundle.
                    extras.clear()
                }
            }
        }

    /**
     * Collectors are started before fetchViewConfig is called, so the config result is observed by
     * this view's collectors.
     */
    override fun setupViews() {
        super.setupViews()
        setSkeletonLayout()
        // A new view (as on coming back from the back stack) has no tabs or markets adapter yet,
        // so the screen is built again for it.
        screenBuilt = false
        observe()
        listen()
        viewModel.fetchViewConfig()

        // Each time the content returns to scrollY 0, the sport radar view is allowed to intercept
        // touches again.
        binding.eventContentContainer.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY == 0) {
                binding.eventSportRadarView.shouldInterceptTouchEvent = true
            }
        }
        binding.eventContentContainer.overScrollMode = View.OVER_SCROLL_NEVER

        // For redesigned header competitions both options go through the view model's selected
        // option, whose collector in observe does the toggling; other competitions toggle the
        // views directly.
        binding.eventLiveView.setupOnClick(
            onGameViewClicked = { checked ->
                viewModel.fixture.value?.let { fixture -> if (fixture.isRedesignedEventHeaderCompetition(resources)) selectGameView(fixture) else toggleStatsView(checked) }
            },
            onStreamOptionClicked = {
                viewModel.fixture.value?.let { fixture ->
                    eventScreenTracker.trackLiveStreamVisible(viewModel.determineTrackingFeature())
                    if (fixture.isRedesignedEventHeaderCompetition(resources)) {
                        viewModel.setLiveOption(LiveEventOptions.STREAM)
                    } else {
                        // Here it is the stream option's checked flag from the click callback,
                        // because the inner let names its parameter fixture.
                        toggleLiveStreamView(it)
                    }
                }
            }
        )

        // Retry fetches the fixture again and restarts polling for it.
        binding.eventErrorLayout.contentUnavailableRetryButton.setOnClickListener { fetchData() }

        binding.eventMarketsList.setOverScrollMode(View.OVER_SCROLL_NEVER)
        // Keep more market views of the default type around for reuse
        binding.eventMarketsList.recycledViewPool.setMaxRecycledViews(0, 30)
        // Keeps up to 30 off-screen market rows bound, so scrolling back to them does not rebind.
        binding.eventMarketsList.setItemViewCacheSize(30)
        setupLiveStreamView()
        setupEventDetailsHeaderView()
    }

    /**
     * Both Compose headers are disposed when the view tree's lifecycle is destroyed, so their
     * compositions end with each view rather than with the fragment.
     */
    private fun setupEventDetailsHeaderView() {
        with(binding) {
            eventDetailsComposeView.apply {
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                // The participants header reads everything it shows from the shared view model.
                setContent { EventHeaderParticipantsLayout(viewModel) }
            }

            eventTitleComposeView.apply {
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                // The title header's buttons only set the live option; showing the stream or stats
                // is left to the selectedLiveViewOption collector.
                setContent {
                    EventHeaderTitleLayout(
                        viewModel = viewModel,
                        onGameViewClicked = { viewModel.setLiveOption(LiveEventOptions.GAME_VIEW) },
                        onStreamOptionClicked = { viewModel.setLiveOption(LiveEventOptions.STREAM) }
                    )
                }
            }
        }
    }

    /**
     * The stream state view gets a login action and the environment state, passed as an empty
     * string when the security API returns null.
     */
    private fun setupLiveStreamView() {
        binding.eventVideoLayout.videoPlayerStateView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                LiveStreamItem(
                    viewModel = viewModel,
                    onLogin = {
                        lifecycleScope.launch { Sports.externalScreenNavigationAPI.navigate(context, Login) }
                    },
                    currentState = Sports.securityAPI.getEnvironmentState() ?: ""
                )
            }
        }
    }

    /**
     * Placeholders shown until the fixture and markets arrive; the markets skeleton is given empty
     * Compose content.
     */
    private fun setSkeletonLayout() {
        binding.eventTitle.setEventTitleSkeletonLayout()
        binding.eventMarketsSkeleton.setContent {}
    }

    private fun listen() {
        // A view keeps one click listener, so this call replaces the one set in setupViews with
        // the same action.
        binding.eventErrorLayout.contentUnavailableRetryButton.setOnClickListener { fetchData() }
    }

    /**
     * Changes only the bottom padding and keeps the other three sides as they are.
     */
    override fun setRecyclerPadding(padding: Int) {
        binding.eventContentLayout.setPadding(
            binding.eventContentLayout.paddingLeft,
            binding.eventContentLayout.paddingTop,
            binding.eventContentLayout.paddingRight,
            padding
        )
    }

    /**
     * Hands the base class the peek view from this layout.
     */
    override fun initJalvedorPeekView(): JalvedorPeekView {
        return binding.eventJalvedorPeekView
    }

    /**
     * One immediate request plus ongoing polling, both for the fixture id from the navigation
     * arguments.
     */
    internal fun fetchData() {
        viewModel.getFixture(args.fixtureId)
        viewModel.startPollingFixture(args.fixtureId)
    }

    private fun observe() {
        // These collectors use the view lifecycle scope, so the set started by each setupViews
        // call ends with its view.
        val lifecycleScope = viewLifecycleOwner.lifecycleScope
        lifecycleScope.launch {
            // Each login state change is saved in the view model; collectLatest drops the handling
            // of a value once a newer one arrives.
            Sports.sessionAPI.isLoggedIn().collectLatest { isLoggedIn ->
                viewModel.saveLoginState(isLoggedIn)
            }
        }
        observeStreamState()
        lifecycleScope.launch { observeFixture(viewModel) }
        lifecycleScope.launch { observeViewConfig(viewModel) }
        lifecycleScope.launch { observeEventStatus(viewModel) }
        lifecycleScope.launch { observeGeoLocation(viewModel) }
        lifecycleScope.launch { observeCountDownComplete() }
        lifecycleScope.launch { observeLoadingStream() }
        // Each observer object is given the view model and this fragment and is invoked with the
        // launching coroutine scope, so its collection also ends with the view.
        lifecycleScope.launch { TabbedMarketGroupsObserver(viewModel, this@EventFragment)(this) }
        lifecycleScope.launch { FilteredMarketGroupsObserver(viewModel, this@EventFragment)(this) }
        lifecycleScope.launch { LoadingObserver(viewModel, this@EventFragment)(this) }
        lifecycleScope.launch { DeepLinkFixtureObserver(viewModel, this@EventFragment)(this) }
        with(viewModel) {
            lifecycleScope.launch {
                // STREAM only shows the stream and GAME_VIEW only shows the stats; any other
                // value, including null from the close button, hides both.
                selectedLiveViewOption.collectLatest {
                    when (it) {
                        LiveEventOptions.STREAM -> toggleLiveStreamView(true)
                        LiveEventOptions.GAME_VIEW -> toggleStatsView(true)
                        else -> {
                            toggleLiveStreamView(false)
                            toggleStatsView(false)
                        }
                    }
                }
            }
            lifecycleScope.launch {
                // Every team juncture change rewrites the player's title overlay through
                // formatMatchTitle; nothing happens while the fixture is null.
                teamJuncture.collectLatest {
                    fixture.value?.let { eventFixture -> updateVideoPlayerWithFixture(eventFixture) }
                }
            }
        }
    }

    /**
     * Does nothing once the fragment has no context; otherwise opens the terms and conditions
     * screen through the external navigation API.
     */
    internal fun onTermsAndConditionsClick() {
        lifecycleScope.launch {
            context?.let {
                Sports.externalScreenNavigationAPI.navigate(
                    context = it,
                    target = TermsAndConditionsScreen
                )
            }
        }
    }

    /**
     * Runs its work until inited is set, which happens only when a fixture is loaded; a call
     * before that shows the stream option and sends the view tracking again on the next call.
     */
    fun handleEventLiveStreaming(isRegularStream: Boolean) {
        if (!inited) {
            // The stream option is offered only for a regular stream.
            if (isRegularStream) {
                binding.eventLiveView.showLiveStreamOption()
            }

            viewModel.fixture.value?.let { fixture ->
                if (fixture.status == EventStatus.LIVE) {
                    // For a LIVE fixture a regular stream selects STREAM; otherwise game view is
                    // selected when the fixture lists a VISUALIZATION entry. A fixture that is not
                    // LIVE gets no selection, for example a scheduled match with a regular stream
                    // only shows the option.
                    if (isRegularStream) {
                        eventScreenTracker.trackLiveStreamVisible(
                            viewModel.determineTrackingFeature()
                        )
                        if (fixture.isRedesignedEventHeaderCompetition(resources)) {
                            viewModel.setLiveOption(LiveEventOptions.STREAM)
                        } else {
                            binding.eventLiveView.select(LiveEventOptions.STREAM, true)
                        }
                    } else if (fixture.status == EventStatus.LIVE && isVisualization(fixture)) {
                        selectGameView(fixture)
                    }
                }
                inited = true
                // After this first handling the empty state is chosen, so a finished event or one
                // without markets hides the tabs and list.
                defineEmptyStateAndHandle()
            }

            // Sent on every call made before inited is set, with the feature from
            // determineTrackingFeature(false).
            eventScreenTracker.trackEventEvleVoStreamView(viewModel.determineTrackingFeature(false))
        }
    }

    /**
     * Records that game view became visible, then selects it through the view model for redesigned
     * headers or through the live view for others.
     */
    internal fun selectGameView(fixture: DomainFixture) {
        eventScreenTracker.trackLiveGameViewVisible(viewModel.determineTrackingFeature())
        if (fixture.isRedesignedEventHeaderCompetition(resources)) {
            viewModel.setLiveOption(LiveEventOptions.GAME_VIEW)
        } else {
            binding.eventLiveView.select(LiveEventOptions.GAME_VIEW, true)
        }
    }

    override fun onStart() {
        super.onStart()
        // The player is created only before the live option is first handled. After that,
        // resumeVideo rebuilds it. The buttons are wired on every start, as the view may be new.
        if (!inited) {
            initExoPlayer()
        }
        initVideoPlayer()
        // While the full screen activity is open the inline player is not rebuilt; the result
        // handler resumes it instead.
        if (!fullScreenStarted) {
            resumeVideo()
        }
    }

    override fun onStop() {
        // Releasing first saves position and play state for the next onStart; the countdown stops
        // here and is restarted in onResume through setupEventState.
        releaseExoPlayer()

        viewModel.clearCountDown()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // Re-checks the finished state every time the screen returns, as the fixture may have
        // ended while it was away.
        checkFixtureFinished()
        setupEventState()
    }

    override fun onPause() {
        super.onPause()
    }

    fun setupEventState() {
        checkFixtureFinished()
        // This starts the countdown to the event's start time.
        viewModel.getCountDownRemainingTime()
    }

    /**
     * For a finished event the content is hidden, the live view disabled and set to game view, and
     * GAME_ENDED shown; setting the GAME_VIEW option also makes the collector call
     * toggleStatsView(true), which keeps the content hidden.
     */
    fun checkFixtureFinished() {
        if (isEventFinished()) {
            eventScreenTracker.trackGameEndedVisible(viewModel.determineTrackingFeature())
            binding.eventContentContainer.visibility = View.GONE
            binding.eventLiveView.disable()
            binding.eventLiveView.select(LiveEventOptions.GAME_VIEW, true)
            viewModel.setLiveOption(LiveEventOptions.GAME_VIEW)
            handleEmptyState(EmptyState.GAME_ENDED)
        }
    }

    /**
     * GAME_ENDED and MARKETS_NOT_AVAILABLE both hide the tabs and the list and show the empty
     * view; null hides the empty view and shows both again.
     */
    private fun handleEmptyState(emptyState: EmptyState?) {
        when (emptyState) {
            EmptyState.GAME_ENDED,
            EmptyState.MARKETS_NOT_AVAILABLE -> {
                binding.marketGroupTabs.visibility = View.GONE
                binding.eventMarketsList.visibility = View.GONE
                setupEmptyStateView(emptyState)
            }
            else -> {
                binding.eventEmptyStateView.hideView()
                binding.marketGroupTabs.visibility = View.VISIBLE
                binding.eventMarketsList.visibility= View.VISIBLE
            }
        }
    }

    /**
     * Relies on a non-null state, which holds because handleEmptyState calls this only from its
     * two non-null branches.
     */
    private fun setupEmptyStateView(emptyState: EmptyState?) {
        binding.eventEmptyStateView.init(
            emptyState = emptyState!!,
            onButtonClick = {
                eventScreenTracker.trackGameEndedGoToLiveClicked(
                    viewModel.determineTrackingFeature()
                )
                Sports.externalScreenNavigationAPI.switchTab(LiveTab) },
            quickLinks = viewModel.fetchQuickLinks(),
            onQuickLinkSelected = { quickLink ->
                navigationTracker.trackQuickLinkClick(TrackingScreen.EVENT, quickLink.title)
                navController?.let { navController ->
                    with(NavigationExtensions) {
                        // Quick links are routed with the fixture name as title, falling back to
                        // the link's own title while the fixture is null.
                        navController.routeQuickLink(
                            quickLink,
                            viewModel.fixture.value?.fixtureName ?: quickLink.title
                        )
                    }
                }
            }
        )
        binding.eventEmptyStateView.showView()
    }

    internal fun toggleLiveStreamView(show: Boolean) {
        // Ignored until a fixture is loaded.
        if (viewModel.fixture.value != null) {
            toggleRegularStream(show)
        }
    }

    private fun toggleRegularStream(show: Boolean) {
        // Showing builds a fresh player through resumeVideo; hiding releases it, saving the
        // position so the next show continues there.
        binding.eventVideoLayout.root.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            resumeVideo()
        } else {
            releaseExoPlayer()
        }

        // The stream tab click is tracked only once the fixture status is known.
        fixtureStatus?.let { status ->
            eventScreenTracker.trackStreamTabsCLicked(
                label = TrackingLabel.STREAM,
                eventStatus = status,
                feature = viewModel.determineTrackingFeature()
            )
        }
    }

    internal fun toggleStatsView(show: Boolean) {
        // For example, a FINISHED fixture with show true shows GAME_ENDED and hides the content; a
        // LIVE fixture with show true keeps the content visible; show false always makes it
        // visible.
        val shouldShowGameEnded = isEventFinished() && show
        if (shouldShowGameEnded) {
            handleEmptyState(EmptyState.GAME_ENDED)
        }
        if (show) {
            binding.eventContentContainer.visibility = if (isEventFinished()) View.GONE else View.VISIBLE
        } else {
            binding.eventContentContainer.visibility = View.VISIBLE
        }

        fixtureStatus?.let { status ->
            eventScreenTracker.trackStreamTabsCLicked(
                label = TrackingLabel.GAME_VIEW,
                eventStatus = status,
                feature = viewModel.determineTrackingFeature()
            )
        }

        // Only the first showing hands the fixture to the sport radar view; buildScreen updates it
        // for later fixtures.
        if (show && !matchStatsLoaded) {
            binding.eventSportRadarView.fixture = viewModel.fixture.value
            matchStatsLoaded = true
        }

        binding.eventSportRadarView.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Builds a player only when the fragment has a context; by default it loads paused, which is
     * how onStart first builds it.
     */
    private fun initExoPlayer(playWhenReady: Boolean = false) {
        context?.run {
            player =
                ExoPlayer.Builder(this).build().also { exoPlayer ->
                    exoPlayer.addListener(
                        object : Player.Listener {
                            override fun onPlaybackStateChanged(playbackState: Int) {
                                super.onPlaybackStateChanged(playbackState)
                                // ENDED is reported only when the player had a media item, so a
                                // player built without a stream URL never marks the stream ended.
                                if (exoPlayer.mediaItemCount > 0) {
                                    when (playbackState) {
                                        Player.STATE_ENDED -> {
                                            viewModel.updateLiveStreamStatus(LiveStreamStatus.ENDED)
                                        }
                                    }
                                }
                            }

                            override fun onPlayerError(error: PlaybackException) {
                                super.onPlayerError(error)
                                // A playback error is shown only while in the LIVE_LOG_IN state
                                // and only if playback was asked for (isPlaying is already false
                                // once the player has failed). Other errors are ignored here.
                                when (viewModel.liveStreamStatus.value) {
                                    LiveStreamStatus.LIVE_LOG_IN -> {
                                        if (player?.playWhenReady == true) {
                                            viewModel.updateLiveStreamStatus(LiveStreamStatus.ERROR)
                                        }
                                    }
                                    else -> Unit
                                }
                            }
                        }
                    )
                    // The media item is set only when the live stream has a URL; otherwise the
                    // player is prepared with no media.
                    viewModel.liveStream.value?.url?.let { MediaItem.fromUri(it) }?.let {
                        exoPlayer.setMediaItem(it)
                    }
                    exoPlayer.playWhenReady = playWhenReady
                    // Restores the saved item index and position before prepare so loading begins
                    // from there.
                    exoPlayer.seekTo(currentWindow, playbackPosition)
                    exoPlayer.prepare()
                }
        }
    }

    /**
     * Wires the full screen, volume and close buttons inside the player view's controls, then
     * attaches whatever player exists, which may be null.
     */
    private fun initVideoPlayer() = with(binding.eventVideoLayout) {
        videoPlayerView.findViewById<ImageButton>(R.id.exo_fullscreen).apply {
            setOnClickListener { startFullScreenPlayer() }
        }

        videoPlayerView.findViewById<ImageButton>(R.id.exo_volume).apply {
            setOnClickListener {
                videoPlayerView.player?.volume?.let { volume ->
                    val muteEvent = volume == 0F
                    videoPlayerView.player?.volume = if (muteEvent) 1F else 0F
                    it.isSelected = !muteEvent
                }
            }
        }

        videoPlayerView.findViewById<ImageButton>(R.id.exo_close).apply {
            setOnClickListener {
                // Closing deselects the stream in the live view and clears the view model option
                // only when it is STREAM, so a game view selection stays.
                binding.eventLiveView.select(LiveEventOptions.STREAM, false)
                if (viewModel.selectedLiveViewOption.value == LiveEventOptions.STREAM) {
                    viewModel.setLiveOption(null)
                }
            }
        }

        videoPlayerView.player = player
    }

    /**
     * play-when-ready is read before release, since release nulls the player; release also saves
     * the window and position that the extras carry.
     */
    private fun startFullScreenPlayer() {
        val playWhenReady = player?.playWhenReady ?: false
        releaseExoPlayer()

        val intent =
            Intent(context, FullScreenPlayerActivity::class.java).apply {
                putExtra("com.degree53.streaming.ARG_PLAY_WHEN_READY", playWhenReady)
                putExtra("com.degree53.streaming.ARG_CURRENT_WINDOW", currentWindow)
                putExtra("com.degree53.streaming.ARG_PLAYBACK_POSITION", playbackPosition)
                putExtra(
                    "com.degree53.streaming.ARG_FIXTURE_NAME",
                    viewModel.fixture.value?.formatMatchTitle(
                        viewModel.teamJuncture.value)
                )
                putExtra("com.degree53.streaming.ARG_FIXTURE_VENUE", viewModel.fixture.value?.venue?.getName())
                putExtra(
                    "com.degree53.streaming.ARG_STREAM_URL",
                    viewModel.liveStream.value?.url)
            }
        // Set before launching so that onStart, which runs when the fragment comes back, does not
        // rebuild the inline player first.
        fullScreenStarted= true
        fullScreenResultHandler.launch(intent)
    }

    /**
     * Fills the title and venue overlay text views inside the player view; the venue text is null
     * when the fixture has no venue.
     */
    private fun updateVideoPlayerWithFixture(fixture: DomainFixture) {
        binding.eventVideoLayout.videoPlayerView.apply {
            findViewById<TextView>(R.id.fixture_name_text).text =
                fixture.formatMatchTitle(viewModel.teamJuncture.value)
            findViewById<TextView>(R.id.fixture_venue_text).text =
                fixture.venue?.getName()
        }
    }

    override fun forceRefreshFixturesAndMarkets() {
        super.forceRefreshFixturesAndMarkets()
        // Rebinds every market row after the base refresh; nothing happens while the adapter is
        // not built.
        marketGroupAdapter?.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Saves position, item index and play state only when a player exists; the field is nulled
     * either way.
     */
    private fun releaseExoPlayer() {
        player?.let { exoPlayer ->
            playbackPosition = exoPlayer.currentPosition
            currentWindow = exoPlayer.currentMediaItemIndex
            videoIsPlaying = exoPlayer.playWhenReady
            exoPlayer.release()
        }

        player = null
    }

    /**
     * Always builds a new player from the saved state, attaches it to the player view and applies
     * the saved play state.
     */
    internal fun resumeVideo() {
        releaseExoPlayer()
        initExoPlayer(videoIsPlaying)
        binding.eventVideoLayout.videoPlayerView.player = player
        player?.playWhenReady = videoIsPlaying
    }

    /**
     * Stream status and stream changes are each collected in the view lifecycle scope, a newer
     * value cancelling the handling of the previous one.
     */
    private fun observeStreamState() {
        val lifecycleScope = viewLifecycleOwner.lifecycleScope
        lifecycleScope.launch {
            viewModel.liveStreamStatus.collectLatest { applyStreamStatus(it) }
        }
        lifecycleScope.launch {
            viewModel.liveStream.collectLatest { resumeStreamIfAvailable(it) }
        }
    }

    /**
     * Null until buildScreen runs for the current view; market group updates and selection syncing
     * are skipped while it is null.
     */
    internal var marketGroupAdapter: MarketGroupsAdapter? = null

    /**
     * Classic header competitions get the title view and a live view shown only when sport radar
     * is enabled and the fixture has a visualization; redesigned ones rely on the Compose headers.
     */
    internal fun buildScreen(fixture: DomainFixture, tabNames: List<String>) {
        if (!fixture.isRedesignedEventHeaderCompetition(resources)) {
            binding.eventTitle.setupFixture(
                fixture = fixture,
                viewModel = viewModel,
            )
        }

        updateVideoPlayerWithFixture(fixture)

        if (!fixture.isRedesignedEventHeaderCompetition(resources)) {
            binding.eventLiveView.isVisible =
                viewModel.sportRadarEnabled && isVisualization(fixture)
        }

        updateSportRadar(fixture)

        // Tabs are shown only when fixture tabs are enabled; otherwise they are hidden.
        if (viewModel.fixtureTabsEnabled) {
            updateMarketGroupTabs(tabNames)
        } else {
            binding.marketGroupTabs.visibility = View.GONE

        }
        // The adapter is created once for each view, with the fixture of that time. Later
        // fixtures only update its market groups and selections.
        marketGroupAdapter =
            MarketGroupsAdapter(
                fixture = fixture,
                oddSelectionChangedCallback = viewModel.getOnOddSelectionChangedListener(),
            )
        binding.eventMarketsList.adapter = marketGroupAdapter
    }

    private fun updateSportRadar(fixture: DomainFixture) {
        binding.eventSportRadarView.fixture = fixture
    }

    /**
     * Finished beats no markets: a FINISHED fixture with no markets shows GAME_ENDED; a LIVE
     * fixture with no markets shows MARKETS_NOT_AVAILABLE; otherwise null shows the list.
     */
    internal fun defineEmptyStateAndHandle() {
        val emptyState: EmptyState? = when {
            isEventFinished() -> EmptyState.GAME_ENDED
            isMarketGroupsEmpty() -> EmptyState.MARKETS_NOT_AVAILABLE
            else -> null
        }
        handleEmptyState(emptyState)
    }

    /**
     * A null status is neither value, so it counts as not finished.
     */
    private fun isEventFinished(): Boolean =
        fixtureStatus == EventStatus.ENDED || fixtureStatus == EventStatus.FINISHED

    /**
     * Also true while the tabbed market groups are null, since only a true result counts as having
     * markets.
     */
    private fun isMarketGroupsEmpty() = viewModel.tabbedMarketGroups.value?.isThereAnyMarkets() != true

    /**
     * False when the fixture lists no streams or visualizations at all.
     */
    internal fun isVisualization(fixture: DomainFixture): Boolean =
        fixture.liveStreamsOrVisualizations?.firstOrNull { it.type == StreamingType.VISUALIZATION } != null

    /**
     * Adds only names not yet present and never removes tabs; for example existing Main with tabs
     * Main and Goals adds just Goals.
     */
    internal fun updateMarketGroupTabs(tabs: List<String>) {
        with(UIExtensions) {
            binding.marketGroupTabs.run {
                for (tabName in tabs) {
                    if (!hasTabWithName(this, tabName)) {
                        val tab = newTab()
                        tab.text = tabName
                        this.addTab(tab)
                    }
                }
                // The listener of an earlier call is dropped first, so when tabs are emitted more
                // than once, one tab selection still tracks and loads its markets once.
                clearOnTabSelectedListeners()
                addOnTabSelectedListener(
                    object : TabLayout.OnTabSelectedListener {
                        // The SGP tab swaps the list for the onboarding view, then the click is
                        // tracked when the status is known, and the markets for the tab's text are
                        // loaded.
                        override fun onTabSelected(tab: TabLayout.Tab) {
                            setSGPOnboarding(tab.isSGPTabSelected())
                            fixtureStatus?.let { status ->
                                eventScreenTracker.trackEventTabsClicked(
                                    label = tab.text.toString(),
                                    eventStatus = status,
                                    feature = viewModel.determineTrackingFeature()
                                )
                            }
                            viewModel.loadMarketsForTab(tab.text.toString())
                        }

                        override fun onTabUnselected(tab: TabLayout.Tab) {
                        }

                        override fun onTabReselected(tab: TabLayout.Tab) {
                        }
                    }
                )
            }
        }
    }

    /**
     * Matches the tab's text against the tab names in the tabbed market groups; no match or null
     * groups gives false.
     */
    private fun TabLayout.Tab.isSGPTabSelected(): Boolean =
        viewModel.tabbedMarketGroups.value?.tabs?.firstOrNull { it.name == text.toString() }?.tabType == ConfigTabTypes.SGP.tabType

    /**
     * The markets list and the onboarding view are never shown together; the Build button hides
     * the onboarding and shows the list again.
     */
    private fun setSGPOnboarding(hasSGPTab: Boolean) {
        binding.eventMarketsList.isVisible = !hasSGPTab
        binding.eventSgpOnboarding.isVisible = hasSGPTab
        if (hasSGPTab) {
            binding.eventSgpOnboarding.setContent {
                SGPOnboardingList(
                    onBuildClicked = { setSGPOnboarding(false) },
                    onTermsAndConditionsClick = { onTermsAndConditionsClick() },
                )
            }
            binding.eventSgpOnboarding.isVisible = true
        }
    }

    /**
     * Passes the groups to the adapter; dropped while the adapter is not built.
     */
    internal fun updateMarketGroups(marketGroups: List<MarketGroup>) {
        marketGroupAdapter?.updateMarketGroups(marketGroups)
    }

    /**
     * Gives the adapter the ids of every current selection, or an empty list when the selections
     * are null.
     */
    override fun onTotalSelectionsChanged() {
        val adapter = marketGroupAdapter ?: return
        adapter.selectedMarketIds =
            viewModel.allSelections.value?.map { it.selectionId } ?: emptyList()
    }

    /**
     * Collects in the view lifecycle scope, so each view syncs the adapter on every change until
     * it is destroyed.
     */
    internal fun observeSelections() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.allSelections.collectLatest {
                onTotalSelectionsChanged()
            }
        }
    }

    private companion object {
        @Deprecated("Not needed anymore")
        const val NESTED_SCROLLVIEW_TOP = 0
    }

}
