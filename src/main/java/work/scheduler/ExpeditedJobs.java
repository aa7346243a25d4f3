/*
 * Marks a JobInfo builder's job as expedited.
 */
package work.scheduler;

import android.app.job.JobInfo;

public final class ExpeditedJobs {

    public static void setExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }
}
