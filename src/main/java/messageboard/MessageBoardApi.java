package messageboard;

import api.ApiResult;

import kotlin.coroutines.Continuation;

import casino.offers.CasinoOffersResponse;

/**
 * Suspending call; it returns COROUTINE_SUSPENDED or the result and resumes through the
 * continuation.
 */
public interface MessageBoardApi {
    Object fetchSnapshot(Continuation<? super ApiResult<CasinoOffersResponse>> continuation);
}
