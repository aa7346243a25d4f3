package timeout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Timer driven by lifecycle calls, with one callback taking no arguments.
 */
public interface TimeoutHelper {
    void start();

    void setCallback(Function0<Unit> callback);

    void stop();

    void onPause();
}
