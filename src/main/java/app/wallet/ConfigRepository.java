/*
 * Fetches configuration as a suspend call whose response wraps a ServerTimeEnvelope.
 */
package app.wallet;

import app.api.model.ServerTimeEnvelope;

import kotlin.coroutines.Continuation;

import net.sydalor.Response;

public interface ConfigRepository {
    Object fetchConfig(Continuation<? super Response<ServerTimeEnvelope>> continuation);
}
