package app.packages

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build

/**
 * Retrieves package information across supported Android versions.
 *
 * Automatically selects the modern [PackageManager.PackageInfoFlags]-based API on
 * Android 13+ and falls back to the integer flag API on older releases while
 * preserving the provided [flags].
 *
 * @receiver The [PackageManager] used to query package info.
 * @param packageName The target package name.
 * @param flags Platform-agnostic flags that will be converted as needed.
 * @return The resolved [PackageInfo].
 */
@Suppress("DEPRECATION")
fun PackageManager.getPackageInfoCompat(
    packageName: String,
    flags: Int
): PackageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    // On API 33 and above the int overload is deprecated, so the flags are wrapped as a long
    // value.
    getPackageInfo(
        packageName,
        PackageManager.PackageInfoFlags.of(flags.toLong())
    )
} else {
    // Below API 33 the PackageInfoFlags type does not exist, so the int overload must be used.
    getPackageInfo(packageName, flags)
}

/**
 * Retrieves a list of activities that can handle the provided [intent] in a
 * version-safe manner.
 *
 * For Android 13+ the modern [PackageManager.ResolveInfoFlags] API is used.
 * Otherwise, the legacy integer flag variant is used for compatibility.
 *
 * @receiver The [PackageManager] used for the query.
 * @param intent The [Intent] to resolve.
 * @return The list of resolved activities able to handle [intent].
 */
@SuppressLint("QueryPermissionsNeeded")
fun PackageManager.queryActivitiesCompat(intent: Intent): List<ResolveInfo> =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // MATCH_DEFAULT_ONLY keeps only activities that accept the default category, like a plain
        // startActivity.
        val flags = PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong())
        queryIntentActivities(intent, flags)
    } else {
        // The int overload is the only one available below API 33.
        @Suppress("DEPRECATION")
        queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
    }
