package com.evlevo.sports.base

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.navigation.NavController
import com.evlevo.sports.util.UserInteractionInterceptor
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.navigation.fragment.NavHostFragment
import viewmodel.BaseViewModel
import androidx.viewbinding.ViewBinding

/**
 * A base class for implementing the functionality of an app's bottom sheet extended by fragments.
 *
 * Handles calling [BaseBottomSheet.setupViews].
 *
 * Handles binding inflation with [BaseBottomSheet.createViewBinding].
 *
 * Sets up [BaseBottomSheet.navController].
 *
 * For usage, [T] should contain your bottom sheet's view model that extends [BaseViewModel], and [B] should contain your bottom sheet's binding that extends [ViewBinding].
 */
abstract class BaseBottomSheet<T : BaseViewModel, B : ViewBinding> : BottomSheetDialogFragment() {
    private var _binding: B? = null
    /**
     * Throws if read before onCreateView or after onDestroy clears it.
     */
    val binding: B get() = requireNotNull(_binding)

    var navController: NavController? = null

    abstract val viewModel: T

    abstract fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): B

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigned before setupKeyboardClosing and the return, which both read binding.
        _binding = createViewBinding(inflater, container)

        if (clearEditTextFocusOnTouchOutside()) {
            // Listeners are attached once here, so views added later get none.
            setupKeyboardClosing(binding.root)
        }

        return binding.root
    }

    /**
     * Cleared in onDestroy, not onDestroyView, so the binding outlives the view between those
     * calls.
     */
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Wrap the dialog window to intercept user interactions
        dialog?.window?.let { window ->
            UserInteractionInterceptor.wrapWindowCallback(window, activity)
        }

        // Use try-catch to handle navigation controller creation issues
        try {
            // Throws IllegalStateException when no controller is found; navController is then null
            // and subclasses must handle that.
            navController = NavHostFragment.findNavController(this)
        } catch (e: IllegalStateException) {
            // Navigation controller not available - bottom sheet may not be in navigation graph
            navController = null
        }
        // Runs last, so setupViews can rely on binding and navController being set.
        setupViews()
    }

    abstract fun setupViews()

    /**
     * If returns true, then EditText focus state will be removed when user touches anywhere outside of the parent view.
     *
     * Default is true.
     */
    open fun clearEditTextFocusOnTouchOutside(): Boolean {
        return true
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupKeyboardClosing(view: View) {
        // Clear focus of EditText views when the user touches anywhere outside
        if (view !is EditText) {
            // EditTexts are skipped so tapping a field does not drop its own focus.
            view.setOnTouchListener { v, event ->
                this.view?.clearFocus()
                val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Zero flags hide the keyboard unconditionally.
                imm.hideSoftInputFromWindow(v.windowToken, 0)
                // Forwards the event so the view's normal click handling still happens; its result
                // is the listener's return.
                v.onTouchEvent(event)
            }
        }

        // If the view is a ViewGroup, apply the same logic to its children
        if (view is ViewGroup) {
            // Recurses so every descendant, not just root children, gets the listener.
            for (i in 0 until view.childCount) {
                val innerView = view.getChildAt(i)
                setupKeyboardClosing(innerView)
            }
        }
    }
}
