/*
 * Glide target that puts a loaded drawable into an image view held only weakly, then passes the
 * same drawable to an optional callback.
 */
package app.url

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.lang.ref.WeakReference

class ImageLoadCallback(
    private val imageViewRef: WeakReference<ImageView>,
    private val onResourceReady: ((Drawable) -> Unit)?,
) : CustomTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // If the view has already been collected, the drawable is not shown, but the callback
        // below still runs.
        imageViewRef.get()?.setImageDrawable(resource)
        onResourceReady?.invoke(resource)
    }

    /**
     * Nothing is cleared from the view when Glide releases the resource.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}
}
