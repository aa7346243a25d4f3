/*
 * Abstract base that keeps a Function0 supplying a value of type T.
 */
package app.state2;

import kotlin.jvm.functions.Function0;

public abstract class ValueHolder<T> {
    public final Function0<T> provider;

    public ValueHolder(Function0 function0) {
        this.provider = function0;
    }

    public ValueHolder() {
        throw null;
    }
}
