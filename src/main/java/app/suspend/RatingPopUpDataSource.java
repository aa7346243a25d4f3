/*
 * Suspending fetch whose RemoteRatingConfigurationsEntity result is delivered through the
 * continuation.
 */
package app.suspend;

import account.models.RemoteRatingConfigurationsEntity;

import kotlin.coroutines.Continuation;

public interface RatingPopUpDataSource {
    Object getRemoteRatingPopUpConfig(Continuation<? super RemoteRatingConfigurationsEntity> continuation);
}
