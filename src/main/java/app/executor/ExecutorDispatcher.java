package app.executor;

import java.util.concurrent.Executor;

public final class ExecutorDispatcher implements Executor {
    // 0 hands the task to the shared background executor; any other value runs it inline
    public final int mode;

    public ExecutorDispatcher(int i) {
        this.mode = i;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                // Uses the singleton holder's executor, not the main-thread handler.
                MainThreadExecutor.getInstance().dispatcher.executor.execute(runnable);
                return;
            default:
                // Runs on the calling thread, so any exception reaches the caller.
                runnable.run();
                return;
        }
    }
}
