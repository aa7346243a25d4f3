/*
 * Disposes a request by calling d(null) on its job, but only while that job reports itself active;
 * getJob returns the same job.
 */
package app.request2;

import kotlinx.coroutines.f0_2;
import kotlinx.coroutines.g0_2;

public final class ActorDisposable implements RequestDisposable {
    public final f0_2<RequestResult> job;

    public ActorDisposable(g0_2 job) {
        this.job = job;
    }

    @Override
    public void dispose() {
        if (!job.isActive()) return;
        job.d(null);
    }

    @Override
    public f0_2<RequestResult> getJob() {
        return job;
    }
}
