/*
 * Wraps the AppsFlyer SDK's UID for this context in an AppsFlyerId.
 */
package app.tracking.impl

import android.content.Context
import attribution.AppsFlyerId
import attribution.AppsFlyerIdSource
import com.appsflyer.AppsFlyerLib

class AppsFlyerIdProvider(
    private val context: Context,
    private val appsFlyer: AppsFlyerLib,
) : AppsFlyerIdSource {
    override fun getAppsFlyerId(): AppsFlyerId {
        // A null UID becomes "0-0", so an id is always returned.
        val appsFlyerUID = appsFlyer.getAppsFlyerUID(context) ?: "0-0"
        return AppsFlyerId(appsFlyerUID)
    }
}
