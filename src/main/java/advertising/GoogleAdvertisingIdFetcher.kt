/*
 * Fetches the Google advertising ID info for the given context and turns each caught failure into
 * a null result, logging the exception at debug level first.
 */
package advertising

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import java.io.IOException
import logging.Logger

internal class GoogleAdvertisingIdFetcher(val context: Context) : AdvertisingIdProvider {

    /**
     * Each catch logs under its own numbered tag, so the log shows which failure occurred. The
     * final Exception catch takes any other Exception, so callers get either the info or null.
     */
    override fun invoke(): AdvertisingIdClient.Info? {
        return try {
            AdvertisingIdClient.getAdvertisingIdInfo(context)
        } catch (exception: IOException) {
            Logger.instance.d("GoogleAID 1", exception)
            null
        } catch (exception: IllegalStateException) {
            Logger.instance.d("GoogleAID 2", exception)
            null
        } catch (exception: GooglePlayServicesNotAvailableException) {
            Logger.instance.d("GoogleAID 3", exception)
            null
        } catch (exception: GooglePlayServicesRepairableException) {
            Logger.instance.d("GoogleAID 4", exception)
            null
        } catch (exception: Exception) {
            Logger.instance.d("GoogleAID 5", exception)
            null
        }
    }
}
