/*
 * Connects a referrer tracker using an Android Context and returns nothing.
 */
package acquisition;

import android.content.Context;

public interface ReferrerTracker {
    void connect(Context context);
}
