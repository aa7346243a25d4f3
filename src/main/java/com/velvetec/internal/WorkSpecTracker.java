package com.velvetec.internal;

import androidx.annotation.NonNull;

import com.velvetec.workmanager.datatypes.Data;
import com.velvetec.workmanager.datatypes.Pair;
import com.velvetec.workmanager.datatypes.WorkInfo;
import com.velvetec.workmanager.datatypes.WorkSpec;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * In-memory record of work specs by id, together with name, tag and dependency links; observers
 * are told of state and output changes.
 */
public final class WorkSpecTracker
{
  private final ConcurrentHashMap<String, WorkSpec> specs = new ConcurrentHashMap();
  private final WorkSpecTracker.WorkSpecNotifier notifier = new WorkSpecNotifier();
  /**
   * Name and tag links are thread-safe lists that may hold duplicate pairs; lookups copy them first and
   * scan every entry.
   */
  private final List<Pair<String, String>> nameLinks = new CopyOnWriteArrayList<Pair<String, String>>();
  private final List<Pair<String, String>> tagLinks = new CopyOnWriteArrayList<Pair<String, String>>();
  private final ConcurrentHashMap<String, List<String>> dependencies = new ConcurrentHashMap();
  
  public final void setState(@NonNull WorkInfo.State state, @NonNull String id)
  {
    WorkSpec spec = specs.get(id);
    // Nothing is notified when the id is unknown or the state is already the same.
    if ((spec != null) && (spec.state != state))
    {
      spec.state = state;
      notifier.notifyChange(spec);
    }
  }
  
  public final WorkInfo.State getState(@NonNull String id)
  {
    WorkSpec spec = specs.get(id);
    return spec != null ? spec.state : null;
  }
  
  public final void setStateAndOutput(@NonNull String id, @NonNull WorkInfo.State state, @NonNull Data output)
  {
    WorkSpec spec = specs.get(id);
    // Output is compared by reference, so an equal but distinct Data object still counts as a
    // change.
    if ((spec != null) && ((spec.state != state) || (spec.output != output)))
    {
      spec.state = state;
      spec.output = output;
      notifier.notifyChange(spec);
    }
  }
  
  @NonNull
  public final List<Data> getOutputsByName(@NonNull String name)
  {
    List<String> ids = getWorkIdsByName(name);
    ArrayList<Data> outputs = new ArrayList<Data>();
    for (String id : ids)
    {
      WorkSpec spec = specs.get(id);
      if (spec != null) {
        outputs.add(spec.output);
      }
    }
    return outputs;
  }
  
  @NonNull
  public final List<String> getUnfinishedWorkIds()
  {
    ArrayList<String> unfinished = new ArrayList<String>();
    // Iterates over a copy so specs added at the same time do not disturb the loop.
    for (WorkSpec spec : new CopyOnWriteArrayList<WorkSpec>(specs.values()))
    {
      if (!spec.state.isFinished()) {
        unfinished.add(spec.id);
      }
    }
    return unfinished;
  }
  
  public final WorkSpec getWorkSpec(String id)
  {
    return specs.get(id);
  }
  
  public final void putWorkSpec(WorkSpec spec)
  {
    specs.put(spec.id, spec);
  }
  
  public final void addDependency(@NonNull String workId, @NonNull String linkedId)
  {
    // Reading the list, appending and putting it back happen under one lock, so two callers adding
    // to the same id at once cannot lose an entry.
    synchronized (dependencies)
    {
      List<String> linked = dependencies.get(workId);
      if (linked == null) {
        linked = new ArrayList<String>();
      }
      linked.add(linkedId);
      dependencies.put(workId, linked);
    }
  }
  
  @NonNull
  public final List<String> getDependencies(@NonNull String workId)
  {
    synchronized (dependencies)
    {
      List<String> linked = dependencies.get(workId);
      if (linked == null) {
        return new ArrayList<String>();
      }
      // A copy is returned, so callers cannot change the stored list.
      return new CopyOnWriteArrayList<String>(linked);
    }
  }
  
  public final void removeDependencies(@NonNull String workId)
  {
    // Does not take the dependencies lock, so it can run while addDependency is adding to the same
    // id; the list that addDependency then puts back is kept.
    dependencies.remove(workId);
  }
  
  @NonNull
  public final List<String> filterUnfinished(List<String> ids)
  {
    ArrayList<String> unfinished = new ArrayList<String>();
    for (String id : ids)
    {
      WorkSpec spec = specs.get(id);
      if ((spec != null) && (!spec.state.isFinished())) {
        unfinished.add(spec.id);
      }
    }
    return unfinished;
  }
  
  public final void addWorkName(@NonNull String id, @NonNull String name)
  {
    nameLinks.add(Pair.create(id, name));
  }
  
  /**
   * Unknown ids are skipped, so a name with no tracked specs reports true.
   */
  public final boolean areAllFinishedByName(@NonNull String name)
  {
    for (String id : getWorkIdsByName(name))
    {
      WorkSpec spec = specs.get(id);
      if ((spec != null) && (!spec.state.isFinished())) {
        return false;
      }
    }
    return true;
  }
  
  public final void addWorkTag(@NonNull String id, @NonNull String tag)
  {
    tagLinks.add(Pair.create(id, tag));
  }
  
  @NonNull
  public final List<String> getWorkIdsByTag(@NonNull String tag)
  {
    ArrayList<String> ids = new ArrayList<String>();
    for (Pair<String, String> pair : new CopyOnWriteArrayList<Pair<String, String>>(tagLinks))
    {
      if (((String)pair.second).equals(tag)) {
        ids.add((String)pair.first);
      }
    }
    return ids;
  }
  
  @NonNull
  public final List<String> getWorkTags(String id)
  {
    ArrayList<String> tags = new ArrayList<String>();
    for (Pair<String, String> pair : new CopyOnWriteArrayList<Pair<String, String>>(tagLinks))
    {
      if (((String)pair.first).equals(id)) {
        tags.add((String)pair.second);
      }
    }
    return tags;
  }
  
  @NonNull
  public final List<String> getWorkNames(@NonNull String id)
  {
    ArrayList<String> names = new ArrayList<String>();
    for (Pair<String, String> pair : new CopyOnWriteArrayList<Pair<String, String>>(nameLinks))
    {
      if (((String)pair.first).equals(id)) {
        names.add((String)pair.second);
      }
    }
    return names;
  }
  
  @NonNull
  private List<String> getWorkIdsByName(@NonNull String name)
  {
    ArrayList<String> ids = new ArrayList<String>();
    for (Pair<String, String> pair : new CopyOnWriteArrayList<Pair<String, String>>(nameLinks))
    {
      if (((String)pair.second).equals(name)) {
        ids.add((String)pair.first);
      }
    }
    return ids;
  }
  
  public final WorkSpecTracker.LiveValue<List<WorkInfo>> observeWorkInfo(@NonNull final List<String> ids)
  {
    final WorkSpecTracker.LiveValue<List<WorkInfo>> liveValue = new WorkSpecTracker.LiveValue<List<WorkInfo>>();
    // The observer is never removed, so every call adds a listener that stays for the tracker's
    // lifetime.
    notifier.addObserver(new Observer()
    {
      @Override
      public final void update(Observable observable, Object arg)
      {
        if (!(arg instanceof WorkSpec)) {
          return;
        }
        WorkSpec spec = (WorkSpec)arg;
        if (!ids.contains(spec.id)) {
          return;
        }
        // publish when nothing was published yet, or when a published entry for this id has a different state or output
        List<WorkInfo> current = liveValue.getValue();
        boolean changed = true;
        if ((current != null) && (!current.isEmpty()))
        {
          changed = false;
          for (WorkInfo info : current)
          {
            // Only ids already present in the last published list can count as changed; a new spec
            // for a tracked id that is missing from it does not cause a republish.
            if (spec.id.equals(info.getId().toString()) && ((spec.state != info.getState()) || (spec.output != info.getOutputData())))
            {
              changed = true;
              break;
            }
          }
        }
        if (changed)
        {
          ArrayList<WorkInfo> infos = new ArrayList<WorkInfo>();
          for (String id : ids)
          {
            WorkSpec tracked = specs.get(id);
            if (tracked != null) {
              // Each id must be a UUID string, or fromString throws inside the notification.
              infos.add(new WorkInfo(UUID.fromString(id), tracked.state, tracked.output));
            }
          }
          liveValue.setValue(infos);
        }
      }
    });
    return liveValue;
  }
  
  public static final class WorkSpecNotifier
    extends Observable
  {
    public final void notifyChange(WorkSpec spec)
    {
      setChanged();
      notifyObservers(spec);
    }
  }
  
  public static class LiveValue<T>
    extends Observable
  {
    private T value = null;
    
    public final T getValue()
    {
      return value;
    }
    
    public final void setValue(T value)
    {
      this.value = value;
      // The value is always stored, but observers are told only if at least one is registered.
      if (countObservers() > 0)
      {
        setChanged();
        notifyObservers(value);
      }
    }
  }
}
