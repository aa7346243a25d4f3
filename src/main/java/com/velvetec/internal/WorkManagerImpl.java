package com.velvetec.internal;

import android.content.Context;

import androidx.annotation.NonNull;

import com.velvetec.workmanager.OneTimeWorkRequest;
import com.velvetec.workmanager.WorkContinuation;
import com.velvetec.workmanager.WorkManager;
import com.velvetec.workmanager.WorkRequest;
import com.velvetec.workmanager.datatypes.ExistingWorkPolicy;
import com.velvetec.workmanager.datatypes.WorkInfo;

import java.util.List;
import java.util.UUID;

/**
 * Process-wide entry point that builds continuations and hands enqueue and cancel work to the
 * launcher.
 */
public final class WorkManagerImpl
  extends WorkManager
{
  private static final Object LOCK = new Object();
  private final Context appContext;
  private final GeorequestXMLOmittedException launcher;
  private final WorkSpecTracker tracker;
  private static WorkManagerImpl instance = null;
  
  /**
   * Only the first call under the lock creates the instance; later calls are ignored even with a
   * different context or executors.
   */
  public static void initialize(@NonNull Context context, @NonNull NetworkConnectionException executors)
  {
    synchronized (LOCK)
    {
      if (instance == null)
      {
        // The application context is stored instead of the caller's context, so an activity passed
        // in is not held.
        Context applicationContext = context.getApplicationContext();
        instance = new WorkManagerImpl(applicationContext, executors);
      }
    }
  }
  
  public final GeorequestXMLOmittedException getLauncher()
  {
    return launcher;
  }
  
  private WorkManagerImpl(@NonNull Context context, @NonNull NetworkConnectionException executors)
  {
    appContext = context.getApplicationContext();
    tracker = new WorkSpecTracker();
    launcher = new GeorequestXMLOmittedException(appContext, tracker, executors);
  }
  
  /**
   * Returns null until initialize has run.
   */
  public static WorkManagerImpl getInstance()
  {
    return instance;
  }
  
  public final void cancelWorkByName(String name)
  {
    launcher.BuildConfig(name);
  }
  
  public final WorkSpecTracker getTracker()
  {
    return tracker;
  }
  
  @Override
  public final WorkContinuation beginUniqueWork(String name, ExistingWorkPolicy existingWorkPolicy, List<OneTimeWorkRequest> requests)
  {
    // An empty request list fails at once, before any continuation is built.
    if (requests.isEmpty()) {
      throw new IllegalArgumentException("beginUniqueWork needs at least one OneTimeWorkRequest.");
    }
    return new WorkContinuationImpl(this, name, existingWorkPolicy, requests);
  }
  
  @Override
  public final WorkContinuation beginWith(@NonNull List<OneTimeWorkRequest> requests)
  {
    if (requests.isEmpty()) {
      throw new IllegalArgumentException("beginWith needs at least one OneTimeWorkRequest.");
    }
    return new WorkContinuationImpl(this, requests);
  }
  
  @Override
  public final void cancelAllWork()
  {
    // Each cancel variant builds a worker for its own target and passes it to the launcher, which
    // runs it, rather than cancelling in place.
    CollectDataFinalStageWorker worker = CollectDataFinalStageWorker.BuildConfig(this);
    launcher.values(worker);
  }
  
  @Override
  public final void cancelAllWorkByTag(@NonNull String tag)
  {
    CollectDataFinalStageWorker worker = CollectDataFinalStageWorker.BuildConfig(tag, this);
    launcher.values(worker);
  }
  
  @Override
  public final void cancelUniqueWork(@NonNull String name)
  {
    CollectDataFinalStageWorker worker = CollectDataFinalStageWorker.values(name, this);
    launcher.values(worker);
  }
  
  @Override
  public final void cancelWorkById(@NonNull UUID id)
  {
    CollectDataFinalStageWorker worker = CollectDataFinalStageWorker.getCode(id, this);
    launcher.values(worker);
  }
  
  @Override
  public final void enqueue(@NonNull List<? extends WorkRequest> requests)
  {
    if (requests.isEmpty()) {
      throw new IllegalArgumentException("enqueue needs at least one WorkRequest.");
    }
    // Runs as a continuation with no name, KEEP policy and no parents.
    new WorkContinuationImpl(this, requests).enqueue();
  }
  
  public final WorkSpecTracker.LiveValue<List<WorkInfo>> observeWorkInfo(List<String> ids)
  {
    return tracker.observeWorkInfo(ids);
  }
}
