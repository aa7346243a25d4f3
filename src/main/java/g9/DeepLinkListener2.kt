package g9

import android.content.Context

/**
 * Opens a deep link path in the host app.
 */
interface DeepLinkListener2 {
    fun open(context: Context, path: String)
}
