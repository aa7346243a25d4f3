/*
 * Declares coroutine data-source calls in Kotlin's compiled suspend form. Each method takes a
 * Continuation and returns Object, and the Continuation's type argument gives the value delivered
 * on resume. Section lookup is keyed by a category id.
 */
package app.account;

import java.util.List;

import app.carousel.CategoryEntity;
import app.carousel.RemoteLastPlayedGameBarEntity;
import app.carousel.Result;
import app.carousel.SectionEntity;

import kotlin.coroutines.Continuation;

public interface CategoryDataSource {
    /**
     * Sections and categories are wrapped in Result; fetch returns its entity unwrapped.
     */
    Object getSections(String categoryId, Continuation<? super Result<List<SectionEntity>>> continuation);

    Object getCategories(Continuation<? super Result<List<CategoryEntity>>> continuation);

    Object fetch(Continuation<? super RemoteLastPlayedGameBarEntity> continuation);
}
