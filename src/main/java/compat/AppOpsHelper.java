/*
 * Static pass-throughs to AppOpsManager's proxy-op and permission-to-op calls and to
 * Context.getSystemService, each returning the platform result unchanged. noteOp and noteOpNoThrow
 * differ only in which platform variant they call.
 */
package compat;

import android.app.AppOpsManager;
import android.content.Context;

public final class AppOpsHelper {
    public static int noteOpNoThrow(AppOpsManager appOpsManager, String op, String proxiedPackageName) {
        return appOpsManager.noteProxyOpNoThrow(op, proxiedPackageName);
    }

    public static String toOp(String permission) {
        return AppOpsManager.permissionToOp(permission);
    }

    public static int noteOp(AppOpsManager appOpsManager, String op, String proxiedPackageName) {
        return appOpsManager.noteProxyOp(op, proxiedPackageName);
    }

    public static <T> T getService(Context context, Class<T> cls) {
        return context.getSystemService(cls);
    }
}
