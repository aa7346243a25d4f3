package app.error;

/**
 * Holds one shared, eagerly created instance of this SingletonBase subclass.
 */
public final class SingletonE extends SingletonBase {
    public static final SingletonE instance = new SingletonE();
}
