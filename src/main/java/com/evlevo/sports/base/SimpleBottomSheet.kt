/*
 * Provides a lighter bottom sheet dialog base with its own theme and no view model. It keeps the
 * sheet open on outside taps and always installs keyboard-hiding touch listeners on the inflated
 * tree. Once the view is created it looks up the NavController and then calls setupViews. The
 * binding lives from onCreateView until onDestroy.
 */
package com.evlevo.sports.base

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context.INPUT_METHOD_SERVICE
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.evlevo.sports.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class SimpleBottomSheet<B : ViewBinding> : BottomSheetDialogFragment() {


    /**
     * Null when findNavController fails because no navigation host is found.
     */
    var navController: NavController? = null

    private var _binding: B? = null
    val binding: B get() = requireNotNull(_binding)

    abstract fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): B

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme_Switcher)
        // Outside taps do not dismiss the sheet, and nothing here forwards them to the activity
        // behind.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = createViewBinding(inflater, container)
        // There is no opt-out here; every non-EditText view inflated at this point hides the
        // keyboard on touch.
        setupKeyboardClosing(binding.root)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared in onDestroy, so binding stays readable after onDestroyView.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = try {
            findNavController()
        } catch (e: IllegalStateException) {
            null
        }
        setupViews()
    }

    abstract fun setupViews()

    @SuppressLint("ClickableViewAccessibility")
    private fun setupKeyboardClosing(view: View) {
        // Set up touch listener for non-text box views to hide keyboard
        if (view !is EditText) {
            // Replaces any earlier touch listener on the view and returns the view's own
            // onTouchEvent result, so clicks still work.
            view.setOnTouchListener { v, event ->
                // If the view is not an EditText, remove focus and hide the keyboard
                this@SimpleBottomSheet.view?.clearFocus()
                val imm =
                    requireContext().getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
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
}
