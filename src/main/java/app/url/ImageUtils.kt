package app.url

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads remote images into image views.
 */
public class ImageUtils(private val context: Context) {
    /** Loads the image at url into view. */
    fun displayImage(url: String?, view: ImageView) {
        Glide.with(context).load(url).into(view)
    }
}
