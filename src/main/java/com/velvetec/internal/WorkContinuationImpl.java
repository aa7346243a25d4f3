package com.velvetec.internal;

import androidx.annotation.NonNull;

import com.velvetec.workmanager.CombineContinuationsWorker;
import com.velvetec.workmanager.OneTimeWorkRequest;
import com.velvetec.workmanager.WorkContinuation;
import com.velvetec.workmanager.WorkRequest;
import com.velvetec.workmanager.datatypes.ExistingWorkPolicy;
import com.velvetec.workmanager.datatypes.WorkInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * One node in a chain of work requests; parents point back to the continuations that must run
 * before this one, forming a graph over request ids.
 */
public final class WorkContinuationImpl
  extends WorkContinuation
{
  private final WorkManagerImpl manager;
  private final String name;
  private final ExistingWorkPolicy existingWorkPolicy;
  private final List<? extends WorkRequest> work;
  private final List<String> ids;
  /**
   * Holds every ancestor's ids followed by this node's own ids, so observing a continuation covers
   * the whole chain behind it.
   */
  private final List<String> allIds;
  private boolean enqueued;
  private final List<WorkContinuationImpl> parents;
  
  public final WorkManagerImpl getManager()
  {
    return manager;
  }
  
  public final ExistingWorkPolicy getExistingWorkPolicy()
  {
    return existingWorkPolicy;
  }
  
  public final List<String> getAllIds()
  {
    return allIds;
  }
  
  public WorkContinuationImpl(@NonNull WorkManagerImpl manager, @NonNull List<? extends WorkRequest> work)
  {
    this(manager, (String)null, ExistingWorkPolicy.KEEP, work, (List)null);
  }
  
  public WorkContinuationImpl(@NonNull WorkManagerImpl manager, String name, @NonNull ExistingWorkPolicy existingWorkPolicy, @NonNull List<? extends WorkRequest> work)
  {
    this(manager, name, existingWorkPolicy, work, (List)null);
  }
  
  private WorkContinuationImpl(@NonNull WorkManagerImpl manager, String name, @NonNull ExistingWorkPolicy existingWorkPolicy, @NonNull List<? extends WorkRequest> work, List<WorkContinuationImpl> parents)
  {
    this.manager = manager;
    this.name = name;
    this.existingWorkPolicy = existingWorkPolicy;
    this.work = work;
    this.parents = parents;
    // Only this node's own request ids, in the order of the work list; cycle checks and parent id
    // collection use these, not allIds.
    ids = new ArrayList(work.size());
    allIds = new ArrayList();
    // the ids of all parent chains come first, followed by this continuation's own ids
    if (parents != null) {
      for (WorkContinuationImpl parent : parents) {
        allIds.addAll(parent.allIds);
      }
    }
    for (int i = 0; i < work.size(); i++)
    {
      String id = work.get(i).getStringId();
      ids.add(id);
      allIds.add(id);
    }
  }
  
  public final List<? extends WorkRequest> getWork()
  {
    return work;
  }
  
  public final boolean isEnqueued()
  {
    return enqueued;
  }
  
  public final List<WorkContinuationImpl> getParents()
  {
    return parents;
  }
  
  @Override
  public final void enqueue()
  {
    // A continuation already marked enqueued is skipped, so a second call does not launch the
    // chain again; the flag is set elsewhere through markEnqueued.
    if (!enqueued)
    {
      CollectAppinfoDataWorker worker = new CollectAppinfoDataWorker(this);
      manager.getLauncher().values(worker);
    }
  }
  
  // Depth-first walk: a cycle exists when an id on the current path shows up among a continuation's parent ids.
  private static boolean containsCycle(@NonNull WorkContinuationImpl continuation, @NonNull Set<String> visited)
  {
    // The ids are removed again on the way back out, so visited only ever holds the ids on the
    // current path, not every node seen; siblings sharing an ancestor are not reported as a cycle.
    visited.addAll(continuation.ids);
    Set<String> parentIds = collectParentIds(continuation);
    for (String id : visited) {
      if (parentIds.contains(id)) {
        return true;
      }
    }
    List<WorkContinuationImpl> continuationParents = continuation.parents;
    if ((continuationParents != null) && (!continuationParents.isEmpty())) {
      for (WorkContinuationImpl parent : continuationParents) {
        if (containsCycle(parent, visited)) {
          return true;
        }
      }
    }
    visited.removeAll(continuation.ids);
    return false;
  }
  
  public final void markEnqueued()
  {
    enqueued = true;
  }
  
  /**
   * Gathers only the immediate parents' own ids, not the ids of earlier ancestors; an empty set is
   * returned when there are no parents.
   */
  public static Set<String> collectParentIds(@NonNull WorkContinuationImpl continuation)
  {
    Set<String> parentIds = new HashSet<String>();
    List<WorkContinuationImpl> continuationParents = continuation.parents;
    if ((continuationParents != null) && (!continuationParents.isEmpty()))
    {
      for (WorkContinuationImpl parent : continuationParents) {
        parentIds.addAll(parent.ids);
      }
    }
    return parentIds;
  }
  
  @Override
  public final WorkSpecTracker.LiveValue<List<WorkInfo>> getWorkInfosLiveData()
  {
    return manager.observeWorkInfo(allIds);
  }
  
  public final boolean isCyclic()
  {
    return containsCycle(this, new HashSet());
  }
  
  @Override
  public final WorkContinuation values(@NonNull List<WorkContinuation> continuations)
  {
    // Joining several continuations appends one combining request whose parents are all of them;
    // the new node keeps this node's name and policy, not those of the joined continuations.
    OneTimeWorkRequest combineRequest = (OneTimeWorkRequest)new OneTimeWorkRequest.Builder(CombineContinuationsWorker.class).build();
    ArrayList<WorkContinuationImpl> combinedParents = new ArrayList<WorkContinuationImpl>(continuations.size());
    for (WorkContinuation continuation : continuations) {
      // The cast fails if any continuation given here is some other WorkContinuation subclass.
      combinedParents.add((WorkContinuationImpl)continuation);
    }
    return new WorkContinuationImpl(manager, name, existingWorkPolicy, Collections.singletonList(combineRequest), combinedParents);
  }
  
  @Override
  public final WorkContinuation then(@NonNull List<OneTimeWorkRequest> requests)
  {
    // The given requests become a new child node with this node as its single parent; this node
    // itself is left unchanged.
    return new WorkContinuationImpl(manager, name, existingWorkPolicy, requests, Collections.singletonList(this));
  }
  
  public final String getName()
  {
    return name;
  }
}
