/*
 * Process-wide singleton that posts Runnables to the main thread through an asynchronous Handler
 * created on first use, and exposes a shared ExecutorDispatcher in mode 0.
 */
package app.executor;

import a6.ApiResultValue;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

public final class MainThreadExecutor extends ApiResultValue {
    @NonNull
    public static final ExecutorDispatcher executorImpl = new ExecutorDispatcher(0);
    public static volatile MainThreadExecutor instance;

    @NonNull
    public final HandlerHolder dispatcher = new HandlerHolder();

    /**
     * Double-checked locking: the volatile field lets later calls skip the lock, and the second
     * check inside the lock stops two threads from each creating an instance.
     */
    @NonNull
    public static MainThreadExecutor getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (MainThreadExecutor.class) {
            if (instance == null) {
                instance = new MainThreadExecutor();
            }
        }
        return instance;
    }

    public final void postToMainThread(@NonNull Runnable runnable) {
        HandlerHolder handlerHolder = this.dispatcher;
        // The same double-checked pattern creates the Handler once, under the holder's lock;
        // createAsync lets its messages bypass synchronization barriers.
        if (handlerHolder.handler == null) {
            synchronized (handlerHolder.lock) {
                if (handlerHolder.handler == null) {
                    handlerHolder.handler = Handler.createAsync(Looper.getMainLooper());
                }
            }
        }
        handlerHolder.handler.post(runnable);
    }
}
