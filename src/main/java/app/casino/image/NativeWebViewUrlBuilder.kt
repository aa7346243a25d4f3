package app.casino.image

import android.net.Uri
import settings.SoundSettingRepository
import app.sdk.SharedSdk

class NativeWebViewUrlBuilder(private val sdk: SharedSdk, private val soundSettingRepository: SoundSettingRepository) {

    /**
     * The base URL is used twice, as the wrapper page host and as the host query parameter; the
     * target url and sound setting are query-encoded by Uri.Builder.
     */
    fun buildUrl(url: String): String = Uri
            .parse(sdk.getUrlApi().getApiBaseUrl())
            .buildUpon()
            .appendEncodedPath("api/native/nativeWebViewWrapper_V2.html")
            .appendQueryParameter("url", url)
            .appendQueryParameter("host", sdk.getUrlApi().getApiBaseUrl())
            .appendQueryParameter("soundOn", soundSettingRepository.isSoundOn().toString())
            .build()
            .toString()
}
