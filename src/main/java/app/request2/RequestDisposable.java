/*
 * A request handle with a dispose method and a getter for the job that produces its RequestResult.
 */
package app.request2;

import kotlinx.coroutines.f0_2;

public interface RequestDisposable {
    void dispose();

    f0_2<RequestResult> getJob();
}
