/*
 * A suspending fetch, in continuation style, that yields a DomainRatingConfigurationsEntity.
 */
package app.fetch3;

import kotlin.coroutines.Continuation;

import account.models.DomainRatingConfigurationsEntity;

public interface Fetcher {
    Object fetch(Continuation<? super DomainRatingConfigurationsEntity> continuation);
}
