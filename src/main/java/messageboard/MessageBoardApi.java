/*
 * Suspending fetch whose result wraps a CasinoOffersResponse in Result.
 */
package messageboard;

import app.http.Result;

import kotlin.coroutines.Continuation;

import casino.offers.CasinoOffersResponse;

public interface MessageBoardApi {
    Object fetchMessages(Continuation<? super Result<CasinoOffersResponse>> continuation);
}
