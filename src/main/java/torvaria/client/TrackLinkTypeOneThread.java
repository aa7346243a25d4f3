/*
 * Sends one link-tracking request on a background thread with 1 as the last URL field and reports
 * the result to the callback. For link 255 and data abc, the request goes to the tracking base
 * plus r/?id=hff,abc,1. onComplete follows any status code, because trackLink does not check it.
 */
package torvaria.client;

import com.torvaria.android.v1.TorvariaException;

import java.io.IOException;

import notification.TorvariaRegistrationCallback;

public final class TrackLinkTypeOneThread extends Thread {
    public final CallbackHolder.Callback callback;
    public final CallbackHolder client;
    public final Integer linkId;
    public final String linkData;
    public final Object payload;

    public TrackLinkTypeOneThread(CallbackHolder client, Integer num, String str, TorvariaRegistrationCallback callback) {
        super();
        this.linkId = num;
        this.linkData = str;
        this.callback = callback;
        this.client = client;
        this.payload = null;
    }

    @Override
    public void run() {
        final CallbackHolder.Callback callback = this.callback;
        try {
            TorvariaClient.instance.trackLink(this.linkId, this.linkData, 1);
            callback.onComplete();
        } catch (IOException e) {
            callback.onIoError(e);
        } catch (TorvariaException e) {
            // Runtime exceptions are not caught, so they end the thread without any callback.
            callback.onTorvariaError(e);
        }
    }
}
