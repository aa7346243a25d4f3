/*
 * Builds an ICU precision that rounds numbers to at most one fraction digit.
 */
package numberformat;

import android.icu.number.FractionPrecision;
import android.icu.number.Precision;

public final class PrecisionFactory {
    public static FractionPrecision oneFractionDigit() {
        return Precision.maxFraction(1);
    }
}
