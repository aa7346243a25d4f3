/*
 * Receives timer callbacks: resume, each tick with a timestamp, and started-state changes.
 */
package app.clock;

import android.content.Context;

public interface TimerListener {

    void onResume();

    void onTick(Context context, long now);

    void onStateChanged(Boolean started);
}
