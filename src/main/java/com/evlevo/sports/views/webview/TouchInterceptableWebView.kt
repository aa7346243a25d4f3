package com.evlevo.sports.views.webview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView

/**
 * Since WebView consumes all touch events by default and some parents blindly request dissallow on them, we need
 * to notify the view hierarchy if we need to intercept touch events inside the view broder
 */
@SuppressLint("SetJavaScriptEnabled")
open class TouchInterceptableWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : WebView(context, attrs) {

    var shouldInterceptTouchEvent = true

    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
        // After the first overscroll this stays false, so parents may intercept touches from then
        // on unless something resets it.
        shouldInterceptTouchEvent = false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // This runs for every event, including ACTION_DOWN, so the parent sees the current flag
        // before the WebView handles the touch.
        requestDisallowInterceptTouchEvent(shouldInterceptTouchEvent)
        return super.onTouchEvent(event)
    }

}
