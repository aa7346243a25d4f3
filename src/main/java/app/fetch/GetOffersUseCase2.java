/*
 * Loads an OffersEntityList as a Kotlin suspend call with an explicit continuation.
 */
package app.fetch;

import offers.OffersEntityList;

import kotlin.coroutines.Continuation;

public interface GetOffersUseCase2 {
    Object load(Continuation<? super OffersEntityList> continuation);
}
