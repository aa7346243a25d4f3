package util

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Shows [message] in a short toast.
 */
fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * Shows the string [messageRes] in a short toast.
 */
fun showToast(@StringRes messageRes: Int, context: Context) {
    Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show()
}
