/*
 * Builds a same-game-parlay widget URL from decrypted client credentials, then turns a successful
 * widget message into one odd selection for the chosen market. onMessageReceived passes 200-status
 * messages to parsing, which calls subscribeToTheMarket. After a database duplicate check, that
 * method runs three jobs side by side: a websocket collector, a one-second polling loop and a
 * 30-second timeout. Whichever of socket or polling first yields a market emits the selection and
 * calls stopWaitingForTheMarket, which tears down the socket, timeout and polling. _oddSelection
 * and oddSelectionChannel together block a second emission until clear resets the flows, cancels
 * the jobs and drains the channel.
 */
package com.evlevo.sports.ui.samegameparlay.widget

import androidx.lifecycle.viewModelScope
import com.evlevo.models.api.fixture.DomainFixture
import com.evlevo.models.entities.OddSelection
import com.evlevo.sports.enums.EmptyState
import com.evlevo.sports.interfaces.samegameparlay.ISGPBuilderViewModel
import com.evlevo.sports.mapper.SGPMarketMapper
import com.evlevo.sports.mapper.SGPMarketSubscriptionMapper
import com.evlevo.sports.repository.SGPBuilderRepository
import com.evlevo.sports.security.SGPEncryptionUtil
import com.evlevo.sports.util.extensions.Extensions.castSuccess
import com.evlevo.sports.util.samegameparlay.SGPUrlBuilder
import com.evlevo.sports.util.samegameparlay.SGPWidgetParser
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import logging.Logger
import o7.MarketResponse
import org.json.JSONException
import viewmodel.BaseViewModel
import alleto.VelderioMarketContext
import app.http.ApiFailure
import app.http.ApiSuccess

class SGPBuilderViewModel(
    private val sgpEncryptionUtil: SGPEncryptionUtil,
    private val sgpUrlBuilder: SGPUrlBuilder,
    private val sgpBuilderRepository: SGPBuilderRepository,
    private val widgetResponseParser: SGPWidgetParser,
    private val sgpMarketSubscriptionMapper: SGPMarketSubscriptionMapper,
    private val sgpMarketMapper: SGPMarketMapper,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel(), ISGPBuilderViewModel {
    /**
     * Stays null until initSGPUrl has both a client id and a decrypted key.
     */
    private val _sgpUrl: MutableStateFlow<String?> = MutableStateFlow(null)
    override val sgpUrl: StateFlow<String?>
        get() = _sgpUrl

    /**
     * Null means no empty state is shown; clear, clearEmptyState and initSGPUrl set it back to
     * null.
     */
    private val _emptyState: MutableStateFlow<EmptyState?> = MutableStateFlow(null)
    override val emptyState: StateFlow<EmptyState?>
        get() = _emptyState

    private val _oddSelection: MutableStateFlow<OddSelection?> = MutableStateFlow(null)
    override  val oddSelection: StateFlow<OddSelection?>
        get() = _oddSelection

    // Marks an odd selection as already produced, so the socket and the polling don't both emit one
    private val oddSelectionChannel = Channel<OddSelection>(Channel.BUFFERED)

    /**
     * True from the start of a non-duplicate subscription until a market arrives, the timeout
     * fires or the service is reported unavailable.
     */
    private val _waitingForTheMarket: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val waitingForTheMarket: StateFlow<Boolean>
        get() = _waitingForTheMarket

    /**
     * Passed as-is, possibly null, to both mappers when an odd selection is built.
     */
    override var currentFixture: DomainFixture? = null

    override var marketPollingJob: Job? = null
    override var subscribeToTheMarketJob: Job? = null
    override var subscriptionCancelationJob: Job? = null

    private val LOG_TAG = "SGPBuilderViewModel"

    /**
     * Attached only to the polling and timeout jobs, so it logs their uncaught exceptions.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Logger.log("====>>> $LOG_TAG: coroutineExceptionHandler: $throwable")
    }

    private fun cancelExistingPollingForMarketJob() {
        marketPollingJob?.cancel()
    }

    private fun cancelExistingTimeoutJob() {
        subscriptionCancelationJob?.cancel()
    }

    /**
     * A null clientKey or initialVector makes the !! throw, and the catch turns it into null, as
     * it does for any decrypt failure, so initSGPUrl reports SGP_WIDGET_UNAVAILABLE.
     */
    private fun getDecryptedKey(
        clientKey: String?,
        initialVector: String?
    ): String? {
        return try {
            sgpEncryptionUtil.decrypt(clientKey!!, initialVector!!)
        } catch (e: Exception) {
            Logger.log("====>>> $LOG_TAG: getDecryptedKey(): Exception when tried to decrypt clientKey $e")
            null
        }
    }

    private fun handleSuccessfulWidgetResponse(jsonString: String) {
        viewModelScope.launch(ioDispatcher) {
            // Only JSONException is mapped to the general empty state; other exceptions are not
            // caught here.
            try {
                val widgetResponseData = widgetResponseParser.deserializeWidgetResponse(jsonString)
                subscribeToTheMarket(widgetResponseData)
            } catch (exception: JSONException) {
                _emptyState.emit(EmptyState.WIDGET_RESPONSE_GENERAL)
                Logger.log("====>>> $LOG_TAG: handleSuccessfulWidgetResponse(): Widget response data parsing exception $exception")
            }
        }
    }

    private fun startPollingForMarket(marketId: String) {
        // Cancelling the previous poll first keeps only one loop per view model.
        cancelExistingPollingForMarketJob()
        marketPollingJob = viewModelScope.launch(coroutineExceptionHandler) {
            while (true) {
                // Stops a cancelled loop before it sends another request.
                ensureActive()
                // Any non-success result becomes null, so the loop simply retries after the delay.
                val market = when (val responseState = sgpBuilderRepository.getMarket(marketId).result) {
                    is ApiSuccess -> {
                         (responseState.castSuccess<MarketResponse>().data.payload).market
                    }
                    else -> {
                        null
                    }
                }
                Logger.log("====>>> $LOG_TAG: startPollingForMarket(): $market")
                if (market != null) {
                    cancel()
                    stopWaitingForTheMarket(marketId)
                    // The socket collector may already have emitted, or queued a selection in the
                    // channel, so this check keeps the selection from being produced twice.
                    val exists = _oddSelection.value != null || !oddSelectionChannel.isEmpty
                    if (!exists) {
                        val oddSelectionData = sgpMarketMapper.map(market, currentFixture)
                        oddSelectionChannel.send(oddSelectionData)
                        _oddSelection.emit(oddSelectionData)
                        Logger.log("====>>> $LOG_TAG: startPollingForMarket(): OddSelection emit")
                    } else {
                        Logger.log("====>>> $LOG_TAG: startPollingForMarket(): OddSelection already exists")
                    }
                }
                // With a one-second delay, the 30-second timeout allows roughly thirty polls.
                delay(1000)
            }
        }
    }

    private fun startTimeoutJob(marketId: String) {
        cancelExistingTimeoutJob()
        // Runs alongside polling and the socket; stopWaitingForTheMarket cancels this job once a
        // market arrives.
        subscriptionCancelationJob = viewModelScope.launch(coroutineExceptionHandler) {
            delay(30_000L)
            ensureActive()
            _waitingForTheMarket.emit(false)
            // With no selection after 30 seconds, the socket and polling are torn down and the
            // general empty state is shown.
            if (_oddSelection.value == null) {
                stopWaitingForTheMarket(marketId)
                _emptyState.emit(EmptyState.WIDGET_RESPONSE_GENERAL)
            } else {
                cancel()
            }
        }
    }


    /**
     * Called from inside the polling job, the socket collector and the timeout job, so it may
     * cancel the job it is running in; that only takes effect at that job's next suspension point.
     */
    private fun stopWaitingForTheMarket(marketId: String) {
        sgpBuilderRepository.removeSocketForMarket(marketId)
        cancelExistingTimeoutJob()
        cancelExistingPollingForMarketJob()
        _waitingForTheMarket.value = false
        Logger.log("====>>> $LOG_TAG: stopWaitingForTheMarket()")
    }

    private fun subscribeToTheMarket(velderioMarketContext: VelderioMarketContext) {
        // Cancelling the earlier subscription keeps a single socket collector.
        subscribeToTheMarketJob?.cancel()
        subscribeToTheMarketJob = viewModelScope.launch(ioDispatcher) {
            // A market already saved as a selection is not subscribed again; only
            // SGP_DUPLICATED_SELECTION is emitted and waiting is never set.
            if (sgpBuilderRepository.isSGPSelectionExistsInDatabase(velderioMarketContext.marketId)) {
                _emptyState.emit(EmptyState.SGP_DUPLICATED_SELECTION)
            } else {
                _waitingForTheMarket.emit(true)
                if (sgpBuilderRepository.isServiceAvailable()) {
                    // Timeout and polling must start before collectLatest, because collecting
                    // suspends this coroutine for as long as the stream lives.
                    startTimeoutJob(velderioMarketContext.marketId)
                    startPollingForMarket(velderioMarketContext.marketId)
                    sgpBuilderRepository.openSocketForMarket(velderioMarketContext.marketId).stream().collectLatest { message ->
                        Logger.log("====>>> $LOG_TAG: subscribeToTheMarket(): Received message from ${velderioMarketContext.marketId} websocket: $message")
                        val marketSubscription = widgetResponseParser.deserializeMarketSubscription(message)
                        // Any socket message, even one that fails to parse, ends the wait and
                        // stops the socket, timeout and polling.
                        stopWaitingForTheMarket(velderioMarketContext.marketId)
                        if (marketSubscription != null) {
                            val exists = _oddSelection.value != null || !oddSelectionChannel.isEmpty
                            if (!exists) {
                                Logger.log("====>>> $LOG_TAG: subscribeToTheMarket(): emit OddSelection")
                                val oddSelectionData = sgpMarketSubscriptionMapper.map(marketSubscription, currentFixture)
                                oddSelectionChannel.send(oddSelectionData)
                                _oddSelection.emit(oddSelectionData)
                            } else {
                                Logger.log("====>>> $LOG_TAG: subscribeToTheMarket(): OddSelection already exists")
                            }
                        } else {
                            // A message that parses to null leaves no selection and shows the
                            // general empty state instead.
                            _emptyState.emit(EmptyState.WIDGET_RESPONSE_GENERAL)
                        }
                    }
                } else {
                    _waitingForTheMarket.emit(false)
                    Logger.log("====>>> $LOG_TAG: subscribeToTheMarket(): Sports service is unavailable from SGP Builder")
                }
            }
        }
    }

    /**
     * Resets every flow and cancels all three jobs so the next widget session starts from a blank
     * state.
     */
    public fun clear() {
        _sgpUrl.value = null
        clearEmptyState()
        subscribeToTheMarketJob?.cancel()
        cancelExistingTimeoutJob()
        cancelExistingPollingForMarketJob()
        _oddSelection.value = null
        _waitingForTheMarket.value = false
        // Draining the buffered channel makes the next exists check see an empty channel;
        // otherwise later selections would be reported as already existing.
        while (oddSelectionChannel.tryReceive().isSuccess) { }
    }

    public fun clearEmptyState() {
        _emptyState.value = null
    }

    public fun initSGPUrl(consumerFixtureId: String) {
        // Set synchronously, so an earlier empty state is gone before the coroutine fetches
        // credentials.
        _emptyState.value = null
        viewModelScope.launch {
            val sameGameNortarix = sgpBuilderRepository.getSameGameNortarix()
            val clientId: String? = sameGameNortarix?.clientId
            val clientKey: String? = getDecryptedKey(sameGameNortarix?.clientKey, sameGameNortarix?.initialVector)
            // A missing id or a failed decryption both leave the URL null and show
            // SGP_WIDGET_UNAVAILABLE.
            if (clientId.isNullOrEmpty() || clientKey.isNullOrEmpty()) {
                _emptyState.emit(EmptyState.SGP_WIDGET_UNAVAILABLE)
            } else {
                val url = sgpUrlBuilder.buildUrl(clientId, clientKey, consumerFixtureId)
                _sgpUrl.emit(url)
            }
        }
    }

    public override fun onMessageReceived(data: String) {
        Logger.log("====>>> $LOG_TAG: onMessageReceived(): $data")
        // Only a non-empty message whose parsed status code is exactly 200 starts parsing and
        // subscription; any other message is just logged.
        if (data.isNotEmpty() && widgetResponseParser.getStatusCode(data) == 200) {
            handleSuccessfulWidgetResponse(data)
        } else {
            Logger.log("====>>> $LOG_TAG: onMessageReceived(): Incorrect widget response, has to be handled in the WebView")
        }
    }
}
