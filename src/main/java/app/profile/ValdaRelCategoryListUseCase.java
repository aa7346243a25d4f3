/*
 * Suspending use case that completes with a list of ValdaRel category entities.
 */
package app.profile;

import casino.nav.ValdaRelCategoryEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ValdaRelCategoryListUseCase {
    Object execute(Continuation<? super List<ValdaRelCategoryEntity>> continuation);
}
