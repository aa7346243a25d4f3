package app.request2

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.options.ConfigSets
import app.options.DrawableResolver
import app.options.Defaults
import app.options.ImageOptions
import app.size.Precision2
import app.size.Size
import app.target.ViewTarget
import coil.a_2
import coil.request.CachePolicy
import coil.request.NullRequestDataException
import coil.size.Scale

/** Creates error results and the decoding [Options] for requests. */
class ResultFactory(
    private val imageLoader: a_2,
    private val options: ImageOptions
) {
    private val defaults = Defaults()

    companion object {
        /** Convert this request to an error result. */
        @JvmStatic
        fun errorResult(
            request: ResultData,
            throwable: Throwable,
        ): ErrorResult {
            // A null-data failure prefers the fallback drawable and uses the error drawable only
            // when no fallback resolves; any other failure goes straight to the error drawable.
            val drawable: Drawable? = when (throwable) {
                is NullRequestDataException -> {
                    // The data was null.
                    val fallbackDrawable = DrawableResolver.provideDrawable(request, request.fallbackDrawable, request.fallbackKey, request.defaults.fallback)
                        ?: DrawableResolver.provideDrawable(request, request.errorDrawable, request.errorKey, request.defaults.error)
                    fallbackDrawable
                }
                else -> {
                    // The image request failed for some other reason.
                    DrawableResolver.provideDrawable(request, request.errorDrawable, request.errorKey, request.defaults.error)
                }
            }
            return ErrorResult(
                drawable = drawable,
                request = request,
                throwable = throwable
            )
        }

        /** Return 'true' if [config] is not [Bitmap.Config.HARDWARE] or can be safely converted to hardware. */
        @JvmStatic
        fun ResultData.isConfigAllowed(config: Bitmap.Config) = when {
            // Non-hardware configs always pass; hardware needs allowHardware and, for a view
            // target, a view that is detached or hardware accelerated.
            config != Bitmap.Config.HARDWARE -> true
            !allowHardware -> false
            target is ViewTarget<*> -> {
                val view = target.view
                !view.isAttachedToWindow || view.isHardwareAccelerated
            }
            else -> true
        }
    }

    /** Create the [Options] used to execute this request. */
    fun createOptions(request: ResultData, size: Size): Options {
        // Fall back to ARGB_8888 when the requested config cannot be used for this request.
        val config = if (request.transformations.isNotEmpty()
            && request.config !in ConfigSets.allowedConfigs
            || !request.isConfigAllowed(request.config)
            || !defaults.allowConfigOverride
        ) {
            // Since && binds tighter than ||, this is chosen when transformations exist with a
            // config outside allowedConfigs, when the config is not allowed, or when overrides are
            // off.
            Bitmap.Config.ARGB_8888
        } else {
            request.config
        }

        // RGB_565 is allowed only with no transformations and a config other than ALPHA_8, and the
        // read cache policy becomes DISABLED whenever readCacheEnabled is off.
        return Options(
            context = request.context,
            config = config,
            colorSpace = request.colorSpace,
            size = size,
            // Use FIT when either dimension is inexact.
            scale = if (size.width == Precision2.Inexact || size.height == Precision2.Inexact) Scale.FIT else request.scale,
            parameters = DrawableResolver.resolveParameters(request),
            allowRgb565 = request.allowRgb565 && request.transformations.isEmpty() && config !== Bitmap.Config.ALPHA_8,
            premultipliedAlpha = request.premultipliedAlpha,
            diskCachePolicy = request.diskCachePolicy,
            networkCachePolicy = request.networkCachePolicy,
            memoryCachePolicy = request.memoryCachePolicy,
            transitionFactory = request.transitionFactory,
            interceptors = request.interceptors,
            tags = request.tags,
            readCachePolicy = if (options.readCacheEnabled) request.readCachePolicy else CachePolicy.DISABLED
        )
    }
}
