package footer3

import android.content.Context
import android.widget.LinearLayout

/**
 * Vertical container the footer's sections are laid out in.
 */
open class BaseFooterView(context: Context) : LinearLayout(context) {
    init {
        orientation = VERTICAL
    }
}
