/*
 * Holds one shared, eagerly created instance of this SingletonBase subclass.
 */
package app.error;

public final class SingletonC extends SingletonBase {
    public static final SingletonC instance = new SingletonC();
}
