package timeout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The session timeout of the screens: counted down while resumed, reset by user input, stopped on
 * pause, cleared when the member is logged out.
 */
public interface TimeoutHelper {
    void clear();

    void onResume(Function0<Unit> keepAliveAction);

    void onUserInteraction();

    void onPause();
}
