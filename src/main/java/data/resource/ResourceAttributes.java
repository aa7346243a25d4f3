/*
 * Shared constant int arrays, each holding a single attribute value.
 */
package data.resource;

public final class ResourceAttributes {
    public static final int[] ATTRS_PRIMARY = { 16842755 };

    public static final int[] ATTRS_SECONDARY = { 16842755 };

    public static final int[] ATTRS_FLAGS = { 2130968937 };
}
