/*
 * Builds, once per instance, the ComponentName that points at WorkManager's SystemJobService in
 * this app.
 */
package work.scheduler;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.impl.background.systemjob.SystemJobService;

import logging.LogTags;

/**
 * Holds the component name of {@link SystemJobService}.
 */
@SuppressLint("ClassVerificationFailure")
public final class SystemJobServiceComponent {
    public static final String TAG = LogTags.tag("SystemJobInfoConverter");

    public final ComponentName componentName;

    public SystemJobServiceComponent(@NonNull Context context) {
        // The application context supplies the package name for the component, regardless of which
        // context is passed in.
        Context appContext = context.getApplicationContext();
        componentName = new ComponentName(appContext, SystemJobService.class);
    }
}
