/*
 * Holds mutable public static int and char fields and one final lock object, with no methods
 * acting on them.
 */
package com.velvetec.internal;

public final class WarmUpLocationProvidersWorker {
    public static int base;
    public static char key;
    public static int size;
    public static int stride;
    public static char salt;
    public static int Cdefault;
    public static int Coffset;
    public static final Object LOCK = new Object();
}
