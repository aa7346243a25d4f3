package com.velvetec.internal;

import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Process-wide holder of a single-thread executor and a fixed-size pool.
 */
public final class ExecutorProvider
  implements NetworkConnectionException
{
  private static int poolSize = 4;
  private static ExecutorProvider instance;
  private final ExecutorService singleThreadExecutor;
  private final ExecutorService poolExecutor;
  
  public static ExecutorProvider getInstance()
  {
    // The null check is not synchronized, so two threads calling this first at the same time can
    // each build an instance, and only one of them is kept.
    if (instance == null)
    {
      int size;
      try
      {
        // the pool size is read reflectively from a class resolved at runtime
        size = (Integer)((Class)com.velvetec.client.values.BuildConfig(8431 - (ViewConfiguration.getFadingEdgeLength() >> 16), (char)(-1 - (byte)KeyEvent.getModifierMetaStateMask()), View.MeasureSpec.getMode(0) + 58)).getMethod("setGeolocationReason", null).invoke(null, null);
      }
      catch (Throwable e)
      {
        // Reflective invoke wraps failures in an exception whose cause is the real error; that
        // cause is rethrown unchecked so the caller sees the original.
        Throwable cause = e.getCause();
        if (cause != null) {
          throw ExecutorProvider.<RuntimeException>sneakyThrow(cause);
        }
        throw ExecutorProvider.<RuntimeException>sneakyThrow(e);
      }
      // The pool never has fewer than two threads, whatever the reflective call returns; for
      // example a result of 1 still gives 2.
      poolSize = Math.max(size, 2);
      instance = new ExecutorProvider();
    }
    return instance;
  }
  
  private ExecutorProvider(ExecutorService singleThreadExecutor, ExecutorService poolExecutor)
  {
    this.singleThreadExecutor = singleThreadExecutor;
    this.poolExecutor = poolExecutor;
  }
  
  private ExecutorProvider()
  {
    this(Executors.newSingleThreadExecutor(), Executors.newFixedThreadPool(poolSize), new MainThreadExecutor());
  }
  
  // the main-thread executor is created but not kept
  private ExecutorProvider(ExecutorService singleThreadExecutor, ExecutorService poolExecutor, Executor mainThreadExecutor)
  {
    this(singleThreadExecutor, poolExecutor);
  }
  
  @Override
  public final ExecutorService CancelReason()
  {
    return singleThreadExecutor;
  }
  
  @Override
  public final ExecutorService getCode()
  {
    return poolExecutor;
  }
  
  // rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T)thrown;
  }
  
  public static final class MainThreadExecutor
    implements Executor
  {
    private final Handler handler = new Handler(Looper.getMainLooper());
    
    @Override
    public final void execute(Runnable runnable)
    {
      handler.post(runnable);
    }
  }
}
