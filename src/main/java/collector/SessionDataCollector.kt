package collector

import com.velnedex.evlevo.casino.offersinfo.presentation.outputs.OfferInfoUiState
import com.velnedex.evlevo.casino.offersinfo.presentation.viewmodel.OfferInfoViewModel
import kotlinx.coroutines.flow.FlowCollector
import navigation.WebViewData
import session2.SessionData

/**
 * Shows the offer page each time the session data changes, with the current request headers.
 */
internal class SessionDataCollector(
    private val viewModel: OfferInfoViewModel,
    private val offerUrl: String
) : FlowCollector<SessionData?> {
    override suspend fun emit(value: SessionData?) {
        viewModel.uiState.value =
            OfferInfoUiState.Main(WebViewData(viewModel.headersProvider.invoke(), offerUrl))
    }
}
