/*
 * Turns a cache handle into a result: a null handle yields an error through toError, otherwise the
 * subclass's createFetcher runs.
 */
package app.casino.image;

import app.carousel.Result;

public abstract class CacheReader<M, C, E> extends ResultMapper<M, E> {
    public abstract Result.Success<E> createFetcher(C c, Object obj);

    public final Result<E> readCache(C c, Object obj) {
        return c != null ? createFetcher(c, obj) : toError(new Throwable("Cache reading error"));
    }
}
