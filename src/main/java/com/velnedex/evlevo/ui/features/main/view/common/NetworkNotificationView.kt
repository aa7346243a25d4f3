/*
 * Shows a network status banner with a message, an icon and a success or failure background
 * colour, and can slide it away after a delay. showNotification fills the inflated layout first.
 * It then either leaves the banner up or launches a coroutine in the caller's scope that waits,
 * slides the view up by its own height and hides the inner layer. If the caller's scope is
 * cancelled before the hide runs, the banner stays visible.
 */
package com.velnedex.evlevo.ui.features.main.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import kotlinx.coroutines.CoroutineScope
import androidx.core.content.ContextCompat
import com.velnedex.evlevo.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NetworkNotificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : RelativeLayout(context, attrs) {
    init {
        inflate(context, R.layout.network_notification_layout, this)
    }

    fun showNotification(
        message: String,
        @DrawableRes iconId: Int,
        isSuccess: Boolean,
        withAnimation: Boolean,
        coroutineScope: CoroutineScope
    ) {
        findViewById<TextView>(R.id.message).text = message
        findViewById<ImageView>(R.id.icon).setImageDrawable(
            ContextCompat.getDrawable(
                context,
                iconId
            )
        )
        // Success uses the platform dark green and failure uses bally_red_alt. The same layer is
        // hidden later if animation is on.
        // A banner hidden by an earlier slide-out is shown again.
        findViewById<View>(R.id.parent_layer).visibility = VISIBLE
        findViewById<View>(R.id.parent_layer).setBackgroundColor(
            ContextCompat.getColor(
                context,
                if (isSuccess) android.R.color.holo_green_dark else R.color.bally_red_alt
            )
        )
        if (withAnimation) {
            // Resets any transform kept by an earlier slide with fillAfter, so the new banner
            // appears in place.
            clearAnimation()
            coroutineScope.launch {
                // The banner stays fully shown for 3000 ms before sliding.
                delay(3000)
                // Slide the notification up out of view
                val view = this@NetworkNotificationView
                // Moves from y offset 0 to minus the height, ending just above the view's top
                // edge. The height is read after the delay, and a height of 0 gives no visible
                // move.
                val animation: Animation = TranslateAnimation(0f, 0f, 0f, -view.height.toFloat())
                animation.duration = 500
                // Without fillAfter, the view would snap back into place when the 500 ms slide
                // ends.
                animation.fillAfter = true
                view.startAnimation(animation)
                // 800 ms is longer than the 500 ms slide, so the layer is hidden only after the
                // slide has finished.
                delay(800)
                findViewById<View>(R.id.parent_layer).visibility = GONE
            }
        } else {
            // Without animation, the banner stays shown until the next call; this only clears any
            // leftover slide transform.
            clearAnimation()
        }
    }
}
