package app.dimens;

public final class Dimens {

    /**
     * Doubled base sizes: small is 56 and medium is 76. Large is 216 as given.
     */
    public static final float SIZE_SMALL = 2 * 28f;

    public static final float SIZE_MEDIUM = 2 * 38f;

    public static final float SIZE_LARGE = 216f;
}
