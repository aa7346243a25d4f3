package com.velnedex.compose.components

import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

/**
 * Composable function for displaying HTML text using a [TextView].
 *
 * @param html The HTML string to be displayed.
 * @param color The color resource of the text.
 * @param textSize The size of the text.
 * @param textAlignment The alignment of the text.
 * @param modifier Optional modifier for the composable.
 */
@Composable
internal fun HtmlText(
    html: String,
    color: Int,
    textSize: Float,
    textAlignment: Int,
    modifier: Modifier = Modifier
) {
    // The TextView is created once by the factory, while update reapplies every property on each
    // recomposition.
    AndroidView(
        factory = { context -> TextView(context) },
        modifier = modifier,
        update = remember(html, color, textSize, textAlignment) {
            { textView: TextView ->
                textView.text = HtmlCompat.fromHtml(html, 63)
                // The color argument is treated as a resource id and resolved against the view's
                // context.
                textView.setTextColor(ContextCompat.getColor(textView.context, color))
                textView.textSize = textSize
                textView.textAlignment = textAlignment
            }
        }
    )
}
