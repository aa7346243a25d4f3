package semantics;

/**
 * Container for a named, typed value.
 */
public final class PropertyValue {
    /**
     * The name of the property.
     */
    public final String name;
    /**
     * Type code (900-905) that selects how {@link #toString()} formats the value;
     * 902 formats the int value as an ARGB hex color.
     */
    public final int type;
    /**
     * The integer value of the property.
     */
    public int intValue = Integer.MIN_VALUE;
    /**
     * The float value of the property.
     */
    public float floatValue = Float.NaN;
    /**
     * The string value of the property.
     */
    public String stringValue = null;
    /**
     * The boolean value of the property.
     */
    public boolean booleanValue;


    /**
     * Int values are tagged 902, so toString prints them as an ARGB hex color, never as a decimal.
     */
    public PropertyValue(final String key, final int value) {
        this.name = key;
        this.type = 902;

        this.intValue = value;
    }

    /**
     * Float values are tagged 901; intValue keeps its Integer.MIN_VALUE default.
     */
    public PropertyValue(final String key, final float value) {
        this.name = key;
        this.type = 901;

        this.floatValue = value;
    }

    /**
     * Copies all fields of the given object.
     *
     * @param obj Object to copy.
     */
    public PropertyValue(final PropertyValue obj) {
        this.name = obj.name;
        this.type = obj.type;

        this.intValue = obj.intValue;
        this.floatValue = obj.floatValue;
        this.stringValue = obj.stringValue;
        this.booleanValue = obj.booleanValue;
    }

    public static String formatArgbHex(int argb) {
        // Pads to at least eight hex digits and keeps the last eight: 255 gives "#000000ff", and
        // -1 gives "#ffffffff".
        String hex = "00000000" + Integer.toHexString(argb);
        return "#" + hex.substring(hex.length() - 8);
    }

    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder();

        b.append(name).append(':');

        // Each case appends only the field its code selects; an unknown code prints "????" after
        // the name and colon.
        switch (type) {
            case 900:
                b.append(intValue);
                return b.toString();

            case 901:
                b.append(floatValue);
                return b.toString();

            case 902:
                b.append(formatArgbHex(intValue));
                return b.toString();

            case 903:
                b.append(stringValue);
                return b.toString();

            case 904:
                b.append(booleanValue);
                return b.toString();

            // 905 prints floatValue exactly like 901.
            case 905:
                b.append(floatValue);
                return b.toString();

            default:
                b.append("????");
                return b.toString();
        }
    }
}
