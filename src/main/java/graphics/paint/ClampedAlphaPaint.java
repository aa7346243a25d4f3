/*
 * Paint subclass that clamps alpha to 0..255 and makes setTextLocales a no-op, so callers cannot
 * change the text locales through it.
 */
package graphics.paint;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import androidx.annotation.NonNull;

/**
 * {@link Paint} that clamps alpha values to 0..255 and ignores text locale changes.
 */
public final class ClampedAlphaPaint extends Paint {

    public ClampedAlphaPaint() {
        super();
    }

    public ClampedAlphaPaint(int flags) {
        super(flags);
    }

    /**
     * Uses the default flags and sets only the transfer mode.
     */
    public ClampedAlphaPaint(PorterDuff.Mode mode) {
        this.setXfermode(new PorterDuffXfermode(mode));
    }

    /**
     * Always starts from ANTI_ALIAS_FLAG, whatever extraFlags holds.
     */
    public ClampedAlphaPaint(PorterDuff.Mode mode, int extraFlags) {
        super(ANTI_ALIAS_FLAG);
        this.setXfermode(new PorterDuffXfermode(mode));
    }

    @Override
    public final void setTextLocales(@NonNull LocaleList locales) {
    }

    @Override
    public final void setAlpha(final int alpha) {
        // Below API R, alpha goes into the top byte of the color. For example, 300 clamps to 255,
        // so color 0x80123456 becomes 0xFF123456.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            setColor((getColor() & 0x00ffffff) | (Math.max(0, Math.min(255, alpha)) << 0x18));
        } else {
            super.setAlpha(Math.max(0, Math.min(255, alpha)));
        }
    }
}
