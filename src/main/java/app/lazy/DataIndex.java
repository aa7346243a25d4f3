/*
 * Wraps an int index in a value type whose equality and hash depend on the int alone.
 */
package app.lazy;

import kotlin.jvm.JvmInline;

@JvmInline
public final class DataIndex {
    public final int value;

    public DataIndex(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another DataIndex holding the same int; a boxed Integer with that value is
        // not equal.
        return (obj instanceof DataIndex) && this.value == ((DataIndex) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return com.google.android.apps.common.testing.accessibility.framework.e_2.b(new StringBuilder("DataIndex(value="), this.value, ')');
    }
}
