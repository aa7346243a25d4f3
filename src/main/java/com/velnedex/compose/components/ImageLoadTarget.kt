/*
 * Bridges a Glide bitmap request into two Compose states: load start, success and failure write a
 * bitmap into bitmapState, while clearing empties it and puts the placeholder into drawableState.
 * Drawables become bitmaps at the requested size, and onLoaded runs only after a successful load.
 */
package com.velnedex.compose.components

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.IntSize

internal class ImageLoadTarget(
    private val bitmapState: MutableState<ImageBitmap?>,
    private val drawableState: MutableState<Drawable?>,
    private val placeholder: Drawable?,
    private val size: IntSize,
    private val onLoaded: (() -> Unit)?
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        bitmapState.value = resource.asImageBitmap()
        // Runs after the state write, so a listener reading the state sees the new image.
        onLoaded?.invoke()
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        if (placeholder != null) {
            // The error drawable is written only when a placeholder was supplied; otherwise
            // bitmapState keeps its previous value.
            bitmapState.value = errorDrawable?.toSizedBitmap()?.asImageBitmap()
        }
    }

    override fun onLoadCleared(placeholderDrawable: Drawable?) {
        // With the bitmap gone, ActiveImage falls back to drawing the placeholder drawable
        // directly.
        bitmapState.value = null
        drawableState.value = placeholderDrawable
    }

    override fun onLoadStarted(placeholderDrawable: Drawable?) {
        bitmapState.value = placeholderDrawable?.toSizedBitmap()?.asImageBitmap()
    }

    // Rasterised at the requested size; a side given as Int.MIN_VALUE falls back to the
    // drawable's own size.
    private fun Drawable.toSizedBitmap(): Bitmap = toBitmap(
        if (size.width > 0) size.width else intrinsicWidth.coerceAtLeast(1),
        if (size.height > 0) size.height else intrinsicHeight.coerceAtLeast(1)
    )
}
