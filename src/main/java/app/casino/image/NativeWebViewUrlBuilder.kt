/*
 * Wraps a target URL in the native web view wrapper page on the SDK's base URL, passing the
 * target, the base URL as host and the sound setting as query parameters.
 */
package app.casino.image

import android.net.Uri
import gameapi.SoundSettingsRepository as SoundSettingRepository
import app.sdk.SharedSdk

class NativeWebViewUrlBuilder(private val sdk: SharedSdk, private val soundSettingRepository: SoundSettingRepository) {

    fun buildUrl(url: String): String = Uri
            .parse(sdk.urlApi.baseUrl)
            .buildUpon()
            .appendEncodedPath("api/native/nativeWebViewWrapper_V2.html")
            .appendQueryParameter("url", url)
            .appendQueryParameter("host", sdk.urlApi.baseUrl)
            .appendQueryParameter("soundOn", soundSettingRepository.isSoundEnabled().toString())
            .build()
            .toString()
}
