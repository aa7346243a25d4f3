package kl

import android.content.Context
import app.url.ImageUtils
import export.UrlResolver
import footer2.ListenerRegistry
import footer3.FooterView

/**
 * The view part of the UI components the host app hands the sports module: it builds footer views
 * with the URL and image helpers that their bind reads.
 */
class DialogHelper(
    private val urlUtils: UrlResolver,
    private val imageUtils: ImageUtils,
    private val footerEventHandler: ListenerRegistry
) {
    fun create(context: Context, baseUrl: String): FooterView =
        FooterView(context, baseUrl, footerEventHandler).also {
            it.urlUtilsImpl = urlUtils
            it.imageUtils = imageUtils
        }
}
