/*
 * Records an app-install acquisition when the Play install referrer service reports a non-empty
 * referrer and the installer is Google Play. connect builds the client and starts a connection
 * with this object as the listener. The service answers through onInstallReferrerSetupFinished,
 * which reads the referrer, checks the installing package, tracks the event and sets FRESH_INSTALL
 * in the storage that TrackingStorageManager reads back. connect must run first, because
 * referrerClient is only assigned there. connect builds the client from its own context argument,
 * while the installer lookup uses the constructor's context.
 */
package install.tracking

import android.content.Context
import android.os.Build
import android.os.RemoteException
import app.tracking.impl.EventTrackingDispatcher
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.velnedex.evlevo.library.trackingcontract.acquisition.AcquisitionType
import acquisition.ReferrerTracker
import logging.Logger

private const val INSTALL_REFERRER_GOOGLE_PLAY_ID = "com.android.vending"
class InstallReferrerTracker(
    private val context: Context,
    private val acquisitionTrackerHandler: EventTrackingDispatcher,
    private val trackingStorageManager: TrackingStorageManager
) : ReferrerTracker, InstallReferrerStateListener {
    private lateinit var referrerClient: InstallReferrerClient

    override fun connect(context: Context) {
        referrerClient = InstallReferrerClient.newBuilder(context).build()
        try {
            referrerClient.startConnection(this)
        } catch (e: SecurityException) {
            Logger.e(e)
        }
    }
    /**
     * On disconnect, the old connection is closed and a new one is started with the same listener,
     * so setup finishes again.
     */
    override fun onInstallReferrerServiceDisconnected() {
        referrerClient.endConnection()
        referrerClient.startConnection(this)
    }
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            try {
                val response = referrerClient.installReferrer
                response?.let {
                    val referrerUrl = it.installReferrer
                    // The installer lookup API differs by SDK level: R and later use
                    // getInstallSourceInfo, and older levels use getInstallerPackageName. Any
                    // failure yields an empty string, which fails the Play check.
                    val installSource = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        runCatching { context.packageManager.getInstallSourceInfo(context.packageName).installingPackageName }.getOrElse { "" }
                    } else {
                        runCatching { context.packageManager.getInstallerPackageName(context.packageName) }.getOrElse { "" }
                    }
                    // Only installs from Google Play with a referrer count as an acquisition
                    if (!referrerUrl.isNullOrEmpty() && installSource == INSTALL_REFERRER_GOOGLE_PLAY_ID) {
                        acquisitionTrackerHandler.track(AcquisitionType.APP_INSTALL)
                        trackingStorageManager.cacheStorage.set(true, "FRESH_INSTALL")
                    }
                }
                referrerClient.endConnection()
            } catch (e: RemoteException) {
                Logger.e(e)
            }
        }
    }
}
