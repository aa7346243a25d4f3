/*
 * Loads a drawable by resource id through AppCompat's ResourceManagerInternal singleton. The
 * restricted-API lint check is suppressed because that class is internal.
 */
package resources;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.ResourceManagerInternal;

@SuppressLint("RestrictedAPI")
public final class ResourceDrawables {
    public static Drawable getDrawable(@NonNull Context context, int drawableId) {
        return ResourceManagerInternal.get().getDrawable(context, drawableId);
    }
}
