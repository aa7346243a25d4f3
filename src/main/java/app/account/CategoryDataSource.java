package app.account;

import java.util.List;

import app.carousel.CategoryEntity;
import app.carousel.RemoteLastPlayedGameBarEntity;
import net.sydalor.Result2;
import app.carousel.SectionEntity;

import kotlin.coroutines.Continuation;

public interface CategoryDataSource {

    /**
     * Search and list wrap results in Result2; fetchStatus returns its entity unwrapped.
     */
    Object search(String str, Continuation<? super Result2<List<SectionEntity>>> continuation);

    Object list(Continuation<? super Result2<List<CategoryEntity>>> continuation);

    Object fetchStatus(Continuation<? super RemoteLastPlayedGameBarEntity> continuation);
}
