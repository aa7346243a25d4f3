/*
 * Broadcast receiver that runs its callback once for every broadcast it receives, ignoring the
 * context and intent; which broadcasts arrive depends on how it is registered.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackReceiver extends BroadcastReceiver {
    public final Function0<Unit> callback;

    public CallbackReceiver(Function0<Unit> callback) {
        this.callback = callback;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        this.callback.invoke();
    }
}
