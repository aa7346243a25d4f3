/*
 * Disposes a request tied to a view by calling a() on the view's request manager, but only while
 * the manager's field b still holds this disposable.
 */
package app.request2;

import android.view.View;

import coil.request.ViewTargetRequestManager;

import common.ViewUtils;

import kotlinx.coroutines.f0_2;
import kotlinx.coroutines.g0_2;

public final class ViewTargetDisposable implements RequestDisposable {

    public final View view;
    /**
     * Volatile, so a reassigned job is seen by threads that call getJob.
     */
    public volatile f0_2<? extends RequestResult> job;

    public ViewTargetDisposable(View view, g0_2 job) {
        this.view = view;
        this.job = job;
    }

    @Override
    public void dispose() {
        // Only dispose if this is still the view's current request.
        ViewTargetRequestManager manager = ViewUtils.getRequestManager(view);
        // The comparison runs under the manager's lock; if b holds any other value, dispose
        // returns without touching the manager.
        synchronized (manager) {
            if (this != manager.b) return;
        }

        ViewUtils.getRequestManager(view).a();
    }

    @Override
    public f0_2<RequestResult> getJob() {
        return (f0_2<RequestResult>) job;
    }
}
