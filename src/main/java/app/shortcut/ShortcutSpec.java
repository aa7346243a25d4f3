/*
 * Mutable holder of shortcut data whose toShortcutInfo builds a platform ShortcutInfo; id,
 * context, shortLabel and intents always go to the builder, and the other fields only when
 * present.
 */
package app.shortcut;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.os.Build;
import android.os.PersistableBundle;
import android.text.TextUtils;

import androidx.appcompat.widget.t0_2;
import androidx.core.graphics.drawable.IconCompat;

/**
 * Data from which a {@link ShortcutInfo} is built.
 */
public final class ShortcutSpec {
    public String id;
    public Context context;
    public CharSequence longLabel;
    public CharSequence shortLabel;
    public IconCompat icon;
    public Intent[] intents;
    public PersistableBundle extras;

    /**
     * Calling this can change extras: below API 29 it creates a bundle if needed and puts
     * extraLongLived=false in it, so later calls reuse that same bundle.
     */
    public final ShortcutInfo toShortcutInfo() {
        ShortcutInfo.Builder builder = new ShortcutInfo.Builder(context, id)
                .setShortLabel(shortLabel)
                .setIntents(intents);

        // A null icon is skipped; otherwise the icon and context go to a helper whose result is
        // passed to setIcon.
        if (icon != null) {
            builder.setIcon(IconCompat.a_2.c(icon, context));
        }

        // TextUtils.isEmpty is true for both null and zero-length text, so an empty long label is
        // never set.
        if (!TextUtils.isEmpty(longLabel)) {
            builder.setLongLabel(longLabel);
        }

        if (!TextUtils.isEmpty(null)) {
            builder.setDisabledMessage(null);
        }

        // Every shortcut built here gets rank 0.
        builder.setRank(0);

        if (extras != null) {
            builder.setExtras(extras);
        }

        if (Build.VERSION.SDK_INT >= 29) {
            // API 29 and later: the helper configures the builder directly
            t0_2.a(builder);
        } else {
            // extras is still null here when none was supplied, so a new bundle is created and
            // kept on the field.
            if (extras == null) {
                extras = new PersistableBundle();
            }
            extras.putBoolean("extraLongLived", false);
            builder.setExtras(extras);
        }

        return builder.build();
    }
}
