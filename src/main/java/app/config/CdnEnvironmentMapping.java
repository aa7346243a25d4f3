/*
 * Builds, once at class load, a lookup table indexed by CDNEnvironmentType ordinal. Each entry is
 * the case number a switch over that enum uses, and any ordinal beyond those set keeps 0.
 */
package app.config;

import com.velnedex.evlevo.corecontract.CDNEnvironmentType;

public final class CdnEnvironmentMapping {
    public static final int[] $EnumSwitchMapping$0;

    // Maps CDN environment ordinals to switch case numbers.
    static {
        int[] mapping = new int[CDNEnvironmentType.values().length];
        try {
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[0] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
