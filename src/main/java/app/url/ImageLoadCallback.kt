package app.url

import android.graphics.drawable.Drawable
import android.widget.ImageView
import image.ImageTarget
import java.lang.ref.WeakReference

class ImageLoadCallback(
    private val imageViewRef: WeakReference<ImageView>,
    private val onResourceReady: ((Drawable) -> Unit)?,
) : ImageTarget<Drawable>() {

    override fun showDrawable(resource: Drawable) {
        // The view is held weakly; if it is gone, the callback still receives the drawable.
        imageViewRef.get()?.setImageDrawable(resource)
        onResourceReady?.invoke(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
}
