/*
 * Forwards each received intent to the callback held in a Compose State, read at delivery time.
 * The callback can therefore change without registering the receiver again. The context argument
 * is not used.
 */
package com.velnedex.evlevo.features.account.domain.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntentCallbackReceiver extends BroadcastReceiver {
    public final State<Function1<Intent, Unit>> callback;

    public IntentCallbackReceiver(State<? extends Function1<? super Intent, Unit>> callbackState) {
        this.callback = (State<Function1<Intent, Unit>>) (State) callbackState;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.callback.getValue().invoke(intent);
    }
}
