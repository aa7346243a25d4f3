package app.account;

import java.util.List;

import app.carousel.LastPlayedGameItemEntity;
import net.sydalor.Result2;

import kotlin.coroutines.Continuation;

public interface LastPlayedDataSource {

    /**
     * The result is wrapped in Result2 rather than thrown on failure paths.
     */
    Object load(Continuation<? super Result2<List<LastPlayedGameItemEntity>>> continuation);
}
