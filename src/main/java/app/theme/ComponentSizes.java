/*
 * Float size constants set in the static initializer: 34, 50 and 200 for small, medium and large,
 * and 32 for icons.
 */
package app.theme;

public final class ComponentSizes {
    public static final float smallSize;
    public static final float mediumSize;
    public static final float largeSize;
    public static final float iconSize;

    static {
        smallSize = 34;
        mediumSize = 50;
        largeSize = 200;
        iconSize = 32;
    }
}
