/*
 * Runnable that packs one of two deferred static calls into a kind tag plus four untyped slots, so
 * either call can be queued as a plain Runnable. Kind 0 calls DefaultScheduler's static a with the
 * scheduler, transport context, callback and event. Any other kind calls EventDispatcher's static
 * a with the dispatcher, listener, period id and load data.
 */
package app.task;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

public final class DispatchTask implements Runnable {

	public final int                    kind;
	public final Object                 target;
	public final Object first;
	public final Object second;
	public final Object third;

	/**
	 * The slot order must match the casts in run() for the chosen kind, or run() fails with
	 * ClassCastException.
	 */
	public DispatchTask(int kind, Object coroutine, Object action, Object delay, Object time) {

		this.kind = kind;
		this.target = coroutine;
		this.first = action;
		this.second = delay;
		this.third = time;
	}

	@Override
	public final void run() {

		int      kind  = this.kind;
		Object   obj1  = this.target;
		Object   obj2  = this.first;
		Object   obj3  = this.second;
		Object   obj4  = this.third;

		switch (kind) {
			case 0:
				DefaultScheduler.a((DefaultScheduler) obj1, (TransportContext) obj2, (TransportScheduleCallback) obj3, (EventInternal) obj4);
				break;
			// Every nonzero kind, not only 1, takes this branch.
			default:
                MediaSourceEventListener.EventDispatcher.a((MediaSourceEventListener.EventDispatcher) obj1, (MediaSourceEventListener) obj2, (MediaSource.MediaPeriodId) obj3, (MediaLoadData) obj4);
				break;
        }
    }
}
