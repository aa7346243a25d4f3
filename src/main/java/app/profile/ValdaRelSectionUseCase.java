/*
 * Suspending use case that completes with the ValdaRel sections for the given category id.
 */
package app.profile;

import casino.nav.ValdaRelSection;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ValdaRelSectionUseCase {
    Object execute(String categoryId, Continuation<? super List<? extends ValdaRelSection>> continuation);
}
