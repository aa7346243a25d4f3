/*
 * Interval content that hands out a ContentCancellable with a single cancel method.
 */
package app.lazy2;

public interface IntervalContent {

    interface ContentCancellable {
        void cancel();
    }

    ContentCancellable getCancellable();
}
