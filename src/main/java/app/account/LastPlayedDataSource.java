package app.account;

import java.util.List;

import app.carousel.LastPlayedGameItemEntity;
import app.carousel.Result;

import kotlin.coroutines.Continuation;

public interface LastPlayedDataSource {

    /**
     * The result is wrapped in Result rather than thrown on failure paths.
     */
    Object getLastPlayed(Continuation<? super Result<List<LastPlayedGameItemEntity>>> continuation);
}
