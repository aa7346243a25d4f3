/*
 * Reacts to each session emission by switching the promotion screen to its main web view state.
 * That state is built from fresh headers and the final URL for the stored promotion id.
 */
package app.promotion;

import com.velnedex.evlevo.casino.promotioninfo.presentation.viewmodel.PromotionInfoViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.navigation2.ScreenAction;
import app.navigation2.WebViewData;

import session2.SessionData;

public final class ObserveSessionCollector implements FlowCollector<SessionData> {
    public final PromotionInfoViewModel viewModel;
    public final String promotionId;

    public ObserveSessionCollector(PromotionInfoViewModel promotionInfoViewModel, String str) {
        this.viewModel = promotionInfoViewModel;
        this.promotionId = str;
    }

    @Override
    public final Object emit(SessionData sessionData, Continuation<? super Unit> continuation) {
        PromotionInfoViewModel promotionInfoViewModel = this.viewModel;
        MutableStateFlow<ScreenAction> stateFlow = promotionInfoViewModel.getState();
        ScreenAction value;
        // Compare-and-set loop: the new Main state is rebuilt on each retry, so the headers and
        // URL are fetched again if another writer changed the state first.
        do {
            value = stateFlow.getValue();
            ScreenAction screenAction = (ScreenAction) value;
        } while (!stateFlow.compareAndSet(value, new ScreenAction.Main(new WebViewData(
                promotionInfoViewModel.getHeadersProvider().invoke(),
                promotionInfoViewModel.getGetFinalPromotionUrlUseCase().resolveUrl(this.promotionId)))));
        // Completes without suspending.
        return Unit.INSTANCE;
    }
}
