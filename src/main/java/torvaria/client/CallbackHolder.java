/*
 * Wraps the Callback through which the Torvaria worker threads report completion, an IOException
 * or a TorvariaException.
 */
package torvaria.client;

import com.torvaria.android.v1.TorvariaException;

import java.io.IOException;

public final class CallbackHolder {
    public interface Callback {
        void onIoError(IOException iOException);

        void onTorvariaError(TorvariaException torvariaException);

        void onComplete();
    }
}
