/*
 * Provides a bottom sheet dialog base that stays open on outside taps but forwards those taps to
 * the host activity, so the screen behind still responds. The binding is created in onCreateView
 * and released in onDestroy. The NavController is looked up once the view exists, and setupViews
 * runs last, after interception, navigation lookup and outside-touch forwarding are wired. When
 * clearEditTextFocusOnTouchOutside returns true, every non-EditText view in the inflated tree
 * hides the keyboard on touch. adjustDialogHeight sizes the sheet's root to the usable window
 * height minus a top margin.
 */
package com.evlevo.sports.base

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context.INPUT_METHOD_SERVICE
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Size
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.evlevo.sports.util.UserInteractionInterceptor
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import timber.log.Timber
import viewmodel.BaseViewModel

abstract class BasePersistantBottomSheet<T : BaseViewModel, B : ViewBinding> : BottomSheetDialogFragment() {

    abstract val viewModel: T

    /**
     * Stays null when findNavController fails, so callers must handle its absence.
     */
    var navController: NavController? = null

    private var _binding: B? = null
    /**
     * Throws if read before onCreateView or after onDestroy clears the backing field.
     */
    val binding: B get() = requireNotNull(_binding)

    abstract fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): B

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), com.evlevo.sports.R.style.BottomSheetDialogTheme)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = createViewBinding(inflater, container)
        // Keyboard listeners go only on views that exist at this point; views added later get
        // none.
        if (clearEditTextFocusOnTouchOutside()) setupKeyboardClosing(binding.root)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is dropped here rather than in onDestroyView, so it stays readable between
        // those two callbacks.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skipped when the fragment has no dialog window.
        dialog?.window?.let { window ->
            UserInteractionInterceptor.wrapWindowCallback(window, activity)
        }
        navController = try {
            findNavController()
        } catch (e: IllegalStateException) {
            null
        }

        disableTouchOutside()
        setupViews()
    }

    abstract fun setupViews()

    /**
     * Read once in onCreateView; override to return false and skip the keyboard-hiding listeners.
     */
    open fun clearEditTextFocusOnTouchOutside(): Boolean = true

    /**
     * Forwards touches on the dialog's outside area to the activity, rebuilt from their raw screen coordinates.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun disableTouchOutside() {
        val touchOutsideView: View? = requireDialog().findViewById(R.id.touch_outside)
        // The event is rebuilt from raw screen coordinates because its local coordinates are
        // relative to the outside view, not the activity window. Returning false leaves the event
        // unconsumed.
        touchOutsideView?.setOnTouchListener { _, motionEvent ->
            val event = MotionEvent.obtain(
                motionEvent.downTime,
                motionEvent.eventTime,
                motionEvent.action,
                motionEvent.rawX,
                motionEvent.rawY,
                0)
            // requireActivity throws once the fragment is detached; that and any dispatch failure
            // are logged rather than thrown.
            try {
                requireActivity().dispatchTouchEvent(event)
            } catch (ex: Exception) {
                Timber.e(ex)
            }
            return@setOnTouchListener false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupKeyboardClosing(view: View) {
        // Set up touch listener for non-text box views to hide keyboard
        if (view !is EditText) {
            // This replaces any touch listener already on the view, and a listener set later in
            // setupViews replaces this one. Container views receive it too.
            view.setOnTouchListener { v, event ->
                // If the view is not an EditText, remove focus and hide the keyboard
                this@BasePersistantBottomSheet.view?.clearFocus()
                val imm =
                    requireContext().getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
                // Returning the view's own onTouchEvent result keeps normal press and click
                // handling.
                v.onTouchEvent(event)
            }
        }
        // If a layout container, iterate over children and seed recursion.
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val innerView = view.getChildAt(i)
                setupKeyboardClosing(innerView)
            }
        }
    }

    fun adjustDialogHeight(topMargin: Int = 0) {
        val activity = requireActivity()
        @Suppress("DEPRECATION") val windowHeight =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val windowMetrics = activity.windowManager.currentWindowMetrics
                val insets = windowMetrics.windowInsets
                    .getInsetsIgnoringVisibility(
                        WindowInsets.Type.navigationBars() or WindowInsets.Type.displayCutout()
                    )
                val insetsWidth = insets.right + insets.left
                val insetsHeight = insets.top + insets.bottom
                val b = windowMetrics.bounds
                Size(b.width() - insetsWidth, b.height() - insetsHeight).height
            } else {
                // Older devices use the default display's height in pixels.
                val displayMetrics = DisplayMetrics()
                activity.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
                displayMetrics.heightPixels
            }
        // With a topMargin of 200, the 2252 example sets the root to 2052 pixels. The root must
        // already have layout params, so call this after it is attached.
        binding.root.layoutParams.height = windowHeight - topMargin
        binding.root.requestLayout()
    }
}
