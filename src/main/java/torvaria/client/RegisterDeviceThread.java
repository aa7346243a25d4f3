/*
 * Runs a device registration on a background thread and reports the outcome to the given callback.
 * run() calls TorvariaClient.instance.registerDevice with the stored context, token, user key and
 * parameters, then signals onComplete, onIoError or onTorvariaError.
 */
package torvaria.client;

import android.app.Application;
import android.content.Context;

import com.torvaria.android.v1.TorvariaException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import notification.TorvariaRegistrationCallback;

public final class RegisterDeviceThread extends Thread {
    public final CallbackHolder.Callback callback;
    public final CallbackHolder client;
    public final Context context;
    public final Map additionalParams;
    public final String registrationToken;
    public final String userKey;
    public final Object payload;

    public RegisterDeviceThread(CallbackHolder client, String registrationToken, String userKey, HashMap additionalParams, Application context, TorvariaRegistrationCallback callback) {
        super();
        this.additionalParams = additionalParams;
        this.callback = callback;
        this.client = client;
        this.registrationToken = registrationToken;
        this.userKey = userKey;
        this.context = context;
        this.payload = null;
    }

    @Override
    public void run() {
        final CallbackHolder.Callback callback = this.callback;

        try {
            TorvariaClient.instance.registerDevice(this.context, this.registrationToken, this.userKey, this.additionalParams);
            // onComplete is also reached when registerDevice returns early, which it does when
            // mobileAppUuid is null or the same data was already registered.
            callback.onComplete();
        } catch (IOException e) {
            callback.onIoError(e);
        } catch (TorvariaException e) {
            // Only these two exception types reach the callback; a runtime exception such as
            // NumberFormatException from an Error= reply ends the thread unreported.
            callback.onTorvariaError(e);
        }
    }
}
