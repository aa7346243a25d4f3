package app.image.cache

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri
import dimens.AppComponent

class UriCacheKeyer : CacheKeyer<Uri> {

    override fun getCacheKey(data: Uri, appComponent: AppComponent): String {
        // Non-resource URIs are keyed by their full string alone.
        if (data.scheme != ContentResolver.SCHEME_ANDROID_RESOURCE) return data.toString()

        // Resource URIs differ between day and night variants, so the night-mode bits go into the key
        val uiMode = appComponent.context.resources.configuration
            .uiMode and Configuration.UI_MODE_NIGHT_MASK
        // Example: a resource URI in night mode ends in "-32", since UI_MODE_NIGHT_YES is 0x20.
        return "$data-${uiMode.toString()}"
    }
}
