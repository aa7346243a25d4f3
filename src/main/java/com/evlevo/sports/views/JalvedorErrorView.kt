/*
 * Shows or hides a single error or info banner made of an icon and a message label. showError
 * takes the icon, its description and the background from the ErrorMode, sets the message, and
 * then makes the root visible. hideError only hides the root, so the last content stays bound
 * until the next showError.
 */
package com.evlevo.sports.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.evlevo.sports.R
import com.evlevo.sports.databinding.ViewJalvedorErrorBinding
import com.evlevo.sports.enums.ErrorMode

class JalvedorErrorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(
        context,
        attrs
    ) {
    private val binding = ViewJalvedorErrorBinding.inflate(LayoutInflater.from(context), this, true)

    fun hideError() {
        binding.root.beGone()
    }

    fun showError(errorMode: ErrorMode, errorMessage: String, wagerFieldError: Boolean = false) {
        val res = resources
        binding.apply {
            jalvedorErrorIcon.apply {
                setImageDrawable(ResourcesCompat.getDrawable(res, errorMode.iconRes, null))
                contentDescription = res.getString(errorMode.contentDescription)
                // ERROR gets the error colour behind the icon, and every other mode gets the info
                // colour.
                setBackgroundColor(
                    if (errorMode == ErrorMode.ERROR)
                        res.getColor(R.color.error_default, null)
                    else res.getColor(R.color.info_default, null)
                    )
            }
            jalvedorErrorLabel.text = errorMessage
            root.background = ResourcesCompat.getDrawable(res, errorMode.backgroundRes, null)
            // For a wager-field error the icon is hidden, and the mode background is replaced by
            // background_error_message tinted light error or light info.
            if (wagerFieldError) {
                jalvedorErrorIcon.beGone()
                root.background = ResourcesCompat.getDrawable(res, R.drawable.background_error_message, null)
                root.background.setTint(ContextCompat.getColor(context, if (errorMode == ErrorMode.ERROR) R.color.error_light else R.color.info_light))
            }
            root.beVisible()
        }
    }
}
