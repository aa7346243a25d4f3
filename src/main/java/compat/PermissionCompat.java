/*
 * Static compatibility helpers over Activity. A permission-rationale check short-circuits for the
 * notification permission on older SDKs. Nested groups forward to Activity methods for starting
 * for a result, finishing the affinity, shared-element transitions and permission requests,
 * returning platform results unchanged. The intent-sender starter also rethrows any failure
 * unchecked.
 */
package compat;

import android.app.Activity;
import android.app.SharedElementCallback;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import compat.PermissionUtils;
import versions.SdkVersions;

public final class PermissionCompat extends PermissionUtils {
    public static final int NONE = 0;

    /**
     * Callback contract for checking a request code before permissions are requested.
     */
    public interface RequestCodeValidator {
        void validateRequestPermissionsRequestCode(int requestCode);
    }

    public static boolean shouldShowRationale(@NonNull FragmentActivity fragment,
                                              @NonNull String permission) {
        // Before the level isAtLeastT tests for, POST_NOTIFICATIONS is not a runtime permission,
        // so on such a device the call returns false without asking the activity. Every other
        // permission, on any device, goes to the activity's own check.
        if (!SdkVersions.isAtLeastT() && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
            return false;
        } else {
            return Api23Impl.shouldShowRequestPermissionRationale(fragment, permission);
        }
    }

    public static final class Api16Impl {
        public static void finishAffinity(Activity activity) {
            activity.finishAffinity();
        }

        public static void startActivityForResult(Activity activity, Intent intent, int requestCode,
                      Bundle options) {
            activity.startActivityForResult(intent, requestCode, options);
        }

        public static void startIntentSenderForResult(Activity activity, IntentSender intent, int requestCode,
                      Intent fillInIntent,
                      int flagsMask, int flagsValues, int extraFlags,
                      Bundle options) {
            // startIntentSenderForResult declares the checked IntentSender.SendIntentException.
            // Catching Throwable and passing it to rethrow lets it escape without a throws clause.
            try {
                activity.startIntentSenderForResult(intent, requestCode, fillInIntent, flagsMask,
                        flagsValues, extraFlags, options);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // Rethrows a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is erased, so the original throwable is thrown as is, checked or not.
            // The RuntimeException return type only lets callers write throw rethrow(...); the
            // method never returns.
            throw (T) thrown;
        }
    }

    public static final class Api21Impl {
        public static void finishAfterTransition(Activity activity) {
            activity.finishAfterTransition();
        }

        public static void postponeEnterTransition(Activity activity) {
            activity.postponeEnterTransition();
        }

        public static void setEnterSharedElementCallback(Activity activity, SharedElementCallback callback) {
            activity.setEnterSharedElementCallback(callback);
        }

        public static void setExitSharedElementCallback(Activity activity, SharedElementCallback callback) {
            activity.setExitSharedElementCallback(callback);
        }

        public static void startPostponedEnterTransition(Activity activity) {
            activity.startPostponedEnterTransition();
        }
    }

    public static final class Api23Impl {
        /**
         * Takes Object so callers need not name the listener type; an argument of another type
         * fails the cast.
         */
        public static void onSharedElementsReady(Object obj) {
            ((SharedElementCallback.OnSharedElementsReadyListener) obj).onSharedElementsReady();
        }

        public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
            activity.requestPermissions(permissions, requestCode);
        }

        public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
            return activity.shouldShowRequestPermissionRationale(permission);
        }
    }
}
