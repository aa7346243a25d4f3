/*
 * Holds a Compose snapshot state obtained from c_2.e with a null initial value, and declares the
 * IntervalMeasurer and Cancellable callback interfaces.
 */
package app.lazy2;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class LazyHolder {

    public final ParcelableSnapshotMutableState state = androidx.compose.runtime.c_2.e(null);

    public interface IntervalMeasurer {

        LazyMeasurement.Result measure(int at, long constraints);
    }

    public interface Cancellable {

        void cancel();
    }

}
