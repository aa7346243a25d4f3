/*
 * Fetches the wallet balance as a suspend call whose response wraps a BalanceEnvelope.
 */
package app.wallet;

import app.api.model.BalanceEnvelope;

import kotlin.coroutines.Continuation;

import net.sydalor.Response;

public interface BalanceApi {
    Object fetchWalletBalance(Continuation<? super Response<BalanceEnvelope>> continuation);
}
