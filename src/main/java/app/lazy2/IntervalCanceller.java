/*
 * A p_2 whose a method clears field d of the held interval by setting it to null.
 */
package app.lazy2;

import f0.p_2;

public final class IntervalCanceller implements p_2 {

    public final androidx.compose.foundation.lazy.layout.b_2.a_2 interval;

    public IntervalCanceller(androidx.compose.foundation.lazy.layout.b_2.a_2 interval) {
        this.interval = interval;
    }

    @Override
    public void a() {
        interval.d = null;
    }
}
