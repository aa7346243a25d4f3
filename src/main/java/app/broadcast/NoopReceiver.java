package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * A {@link BroadcastReceiver} that does nothing when broadcast intents are received.
 */
public final class NoopReceiver extends BroadcastReceiver
{
    /**
     * Not read by onReceive, which ignores every intent whatever flags are involved.
     */
    public static final int FLAG_NONE = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        // does nothing
    }
}
