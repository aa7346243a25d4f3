/*
 * Loads an image from a URL with Glide and shows it in Compose. ImageWrapper measures the
 * available space with BoxWithConstraints and starts a request keyed on the URL. The request
 * writes into two remembered states through ImageLoadTarget. Both states are reset when the URL
 * changes or the composable leaves. ActiveImage draws whichever state is set, preferring the
 * bitmap. The request is built in a coroutine on the main dispatcher, so onDispose cancels that
 * job as well as clearing the target.
 */
package com.velnedex.compose.components

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntSize
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.CustomTarget
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Composable
fun ImageWrapper(
    url: String,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    alignment: Alignment = Alignment.Center,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
    placeholder: Drawable? = null,
    onLoaded: (() -> Unit)? = null,
    transform: (RequestBuilder<Bitmap>.() -> (RequestBuilder<Bitmap>)) = {
        this
    },
    contentDescription: String? = null,
    priority: Boolean = true
) {
    // Exposes constraints to the content; their maximum sizes become the Glide override size.
    BoxWithConstraints(
        content = {
            val bitmap: MutableState<ImageBitmap?> = remember {
                // Remembered so that writes from the target survive and trigger recomposition.
                mutableStateOf(value = null)
            }
            val drawable: MutableState<Drawable?> = remember {
                mutableStateOf(value = null)
            }
            val applicationContext: Context = LocalContext.current
            DisposableEffect(
                key1 = url,
                effect = {
                    val requestManager: RequestManager = Glide.with(applicationContext)
                    val target: Ref.ObjectRef<CustomTarget<Bitmap>?> = Ref.ObjectRef()
                    val job: Job = CoroutineScope(
                        context = Dispatchers.Main
                    ).launch {
                        // Unbounded or empty constraints load the image at its original size
                        val width = if (constraints.maxWidth in 1 until Int.MAX_VALUE) constraints.maxWidth else Int.MIN_VALUE
                        // For example, maxWidth 300 with maxHeight Int.MAX_VALUE gives
                        // IntSize(300, Int.MIN_VALUE), and ImageLoadTarget then takes the height
                        // from the drawable's intrinsic height.
                        val height = if (constraints.maxHeight in 1 until Int.MAX_VALUE) constraints.maxHeight else Int.MIN_VALUE
                        val size = IntSize(width, height)
                        val loadTarget = ImageLoadTarget(
                            bitmap, drawable,
                            placeholder, size,
                            onLoaded
                        )
                        target.element = loadTarget
                        val request = requestManager.asBitmap().load(url).priority(
                            if (priority) Priority.NORMAL else Priority.IMMEDIATE
                        )
                        if (placeholder != null) {
                            request.placeholder(placeholder).error(placeholder)
                        }
                        // transform receives the builder after override is applied, so a caller
                        // can change the size or add options before into starts the load.
                        transform(
                            request.override(size.width, size.height)
                        ).into(loadTarget)
                    }
                    onDispose {
                        // Clearing can invoke onLoadCleared, which writes the placeholder into
                        // drawable; the resets below run afterwards so nothing from this URL stays
                        // on screen.
                        requestManager.clear(target.element)
                        // Cancelling stops the coroutine if disposal happens before it has built
                        // the request.
                        job.cancel(
                            cause = null
                        )
                        target.element = null
                        bitmap.value = null
                        drawable.value = null
                    }
                }
            )
            val imageBitmap: ImageBitmap? = bitmap.value
            val placeholderDrawable: Drawable? = drawable.value
            ActiveImage(
                bitmap = imageBitmap,
                drawable = placeholderDrawable,
                modifier = modifier,
                contentDescription = contentDescription,
                contentScale = contentScale,
                alignment = alignment,
                alpha = alpha,
                colorFilter = colorFilter
            )
        }
    )
}

@Composable
fun ActiveImage(
    bitmap: ImageBitmap?,
    drawable: Drawable?,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    contentScale: ContentScale = ContentScale.Fit,
    alignment: Alignment = Alignment.Center,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null
) {
    // A bitmap covers the loaded, placeholder and error images; the drawable is set only after a
    // clear; with neither set, nothing is drawn.
    if (bitmap != null) {
        Image(
            bitmap = bitmap,
            contentDescription = contentDescription,
            modifier = modifier,
            alignment = alignment,
            contentScale = contentScale,
            alpha = alpha,
            colorFilter = colorFilter
        )
    } else if (drawable != null) {
        // fillMaxSize comes first, so the caller's modifier is applied on top of it.
        Canvas(
            modifier = Modifier.fillMaxSize().then(modifier)
        ) {
            drawable.draw(drawContext.canvas.nativeCanvas)
        }
    }
}
