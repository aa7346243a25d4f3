/*
 * Finds an activity's parent for up navigation and builds an Intent to it. The parent name comes
 * from the manifest's parentActivityName, or failing that from the android.support.PARENT_ACTIVITY
 * meta-data entry. Both getParentIntent overloads then check whether the parent itself has a
 * parent. A parent with none gets a main-launcher Intent, and one with a parent gets a plain
 * component Intent. The activity overload first asks the platform for the parent Intent and only
 * falls back to this lookup when that returns null.
 */
package compat;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;

public final class ParentActivityResolver {
    private static final String TAG = "NavUtils";
    public static final String PARENT_ACTIVITY = "android.support.PARENT_ACTIVITY";

    public static final class Api16Impl {
        public static Intent getParentActivityIntent(Activity activity) {
            return activity.getParentActivityIntent();
        }

        public static boolean navigateUpTo(Activity activity, Intent intent) {
            return activity.navigateUpTo(intent);
        }

        public static boolean shouldUpRecreateTask(Activity activity, Intent intent) {
            return activity.shouldUpRecreateTask(intent);
        }
    }

    public static Intent getParentIntent(@NonNull Activity activity) {
        Intent parentActivityIntent = Api16Impl.getParentActivityIntent(activity);
        if (parentActivityIntent != null) {
            return parentActivityIntent;
        }
        try {
            String parentActivityName = getParentActivityName(activity, activity.getComponentName());
            if (parentActivityName == null) {
                return null;
            }
            ComponentName componentName = new ComponentName(activity, parentActivityName);
            try {
                // Checking the parent's own parent decides the Intent form. A
                // NameNotFoundException here means the manifest names a parent that cannot be
                // found, so it is logged and null is returned instead of thrown.
                if (getParentActivityName(activity, componentName) == null) {
                    return Intent.makeMainActivity(componentName);
                }
                return new Intent().setComponent(componentName);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e(TAG, "getParentActivityIntent: bad parentActivityName '" + parentActivityName + "' in manifest");
                return null;
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static String getParentActivityName(@NonNull Context context, @NonNull ComponentName componentName) throws PackageManager.NameNotFoundException {
        int flags;
        String string;
        // Picks one of two fixed flag values by SDK level and passes it unchanged to
        // getActivityInfo.
        if (Build.VERSION.SDK_INT >= 29) {
            flags = 269222528;
        } else {
            flags = 787072;
        }
        ActivityInfo activityInfo = context.getPackageManager().getActivityInfo(componentName, flags);
        String parentName = activityInfo.parentActivityName;
        if (parentName != null) {
            return parentName;
        }
        BaseBundle bundle = activityInfo.metaData;
        if (bundle == null || (string = bundle.getString(PARENT_ACTIVITY)) == null) {
            return null;
        }
        // A name starting with '.' is relative to the package; in package app.demo, ".Main"
        // becomes "app.demo.Main".
        if (string.charAt(0) == '.') {
            return context.getPackageName() + string;
        }
        return string;
    }

    public static Intent getParentIntent(@NonNull Context context, @NonNull ComponentName componentName) throws PackageManager.NameNotFoundException {
        String parentActivityName = getParentActivityName(context, componentName);
        if (parentActivityName == null) {
            return null;
        }
        // Unlike the activity overload, this builds the parent ComponentName from the given
        // component's package name. It also lets NameNotFoundException propagate.
        ComponentName componentName2 = new ComponentName(componentName.getPackageName(), parentActivityName);
        if (getParentActivityName(context, componentName2) == null) {
            return Intent.makeMainActivity(componentName2);
        }
        return new Intent().setComponent(componentName2);
    }
}
