/*
 * Builds a notification action from an icon resource id, a title and a PendingIntent. Every other
 * field gets a fixed default: enabled, generated replies allowed, no remote inputs, semantic
 * action 0, no UI shown and no authentication required.
 */
package compat;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public final class NotificationAction {
    public boolean enabled;

    @Deprecated
    public int iconResId;
    public IconCompat icon;
    public final boolean isAuthenticationRequired;
    public final boolean allowGeneratedReplies;
    public final PendingIntent actionIntent;
    public final Bundle extras;
    public final int semanticAction;
    public final boolean showsUserInterface;
    public final CharSequence title;
    public final RemoteInputSpec[] remoteInputs;

    public NotificationAction(int iconResId, String title, PendingIntent pendingIntent) {
        IconCompat iconCompat;
        // An id of 0 means no icon, so icon stays null and iconResId keeps its default 0.
        if (iconResId == 0) {
            iconCompat = null;
        } else {
            iconCompat = IconCompat.b(null, "", iconResId);
        }
        Bundle bundle = new Bundle();
        this.enabled = true;
        this.icon = iconCompat;
        if (iconCompat != null) {
            int type = iconCompat.a;
            // The legacy iconResId is copied from the icon only when the resolved icon type equals
            // 2. A stored type of -1 is first resolved through IconCompat.c_2.
            if ((type == -1 ? IconCompat.c_2.c(iconCompat.b) : type) == 2) {
                this.iconResId = iconCompat.c();
            }
        }
        this.title = KeyboardActions.limitLength(title);
        this.actionIntent = pendingIntent;
        this.extras = bundle;
        this.remoteInputs = null;
        this.allowGeneratedReplies = true;
        this.semanticAction = 0;
        this.enabled = true;
        this.showsUserInterface = false;
        this.isAuthenticationRequired = false;
    }
}
