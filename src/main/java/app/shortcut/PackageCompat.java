/*
 * Static pass-throughs to PackageInfo, PackageManager and SigningInfo methods for the version code
 * and signing certificates, each returning the platform result unchanged.
 */
package app.shortcut;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import androidx.annotation.NonNull;

public final class PackageCompat {
    /**
     * The long form carries the major version in the upper 32 bits and versionCode in the lower
     * bits.
     */
    public static long getLongVersionCode(PackageInfo packageInfo) {
        return packageInfo.getLongVersionCode();
    }

    /**
     * type is the PackageManager certificate input kind, raw X.509 or SHA-256, and is passed
     * through unchanged.
     */
    public static boolean hasSigningCertificate(@NonNull PackageManager packageManager, @NonNull String packageName, @NonNull byte[] certificate, int type) {
        return packageManager.hasSigningCertificate(packageName, certificate, type);
    }

    public static Signature[] getSigningCertificateHistory(@NonNull SigningInfo signingInfo) {
        return signingInfo.getSigningCertificateHistory();
    }

    public static boolean hasMultipleSigners(@NonNull SigningInfo signingInfo) {
        return signingInfo.hasMultipleSigners();
    }

    public static Signature[] getApkContentsSigners(@NonNull SigningInfo signingInfo) {
        return signingInfo.getApkContentsSigners();
    }
}
