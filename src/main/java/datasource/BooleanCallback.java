/*
 * Callback taking no arguments that returns a boolean when invoked.
 */
package datasource;

public interface BooleanCallback {
    boolean invoke();
}
