/*
 * Renders an HTML snippet inside a transparent WebView. It reads a raw template resource,
 * substitutes the snippet and a text colour into its placeholders, and loads the result as an
 * in-memory page.
 */
package com.velnedex.evlevo.casino.gameinfo.presentation.screens

import android.graphics.Color
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.velnedex.evlevo.R
import java.io.InputStreamReader
import java.util.Scanner

@Composable
fun ContentWebView(text: String) {
    val context = LocalContext.current
    val stream = context.resources.openRawResource(R.raw.html_header)
    val reader = InputStreamReader(stream)
    // "\\A" only matches at the start of input, so next() returns the whole file
    val header = Scanner(stream).useDelimiter("\\A").next()

    reader.close()

    // 0xffffffff as Int is -1, whose hex string is "ffffffff"; dropping the first two characters
    // leaves "ffffff", so {COLOR} becomes "#ffffff".
    val hex = Integer.toHexString(0xffffffff.toInt()).substring(2)

    val data: String = header.replace("{CONTENT}", text).replace("{COLOR}", "#$hex")

    AndroidView(factory = { ctx ->
        WebView(ctx).apply {
            webViewClient = WebViewClient()

            setBackgroundColor(Color.TRANSPARENT)
            loadDataWithBaseURL(null, data, "text/html", "UTF-8", null)
        }
    })
}
