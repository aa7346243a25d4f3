/*
 * Gives fragments a shared setup order: onCreateView asks the subclass for a view binding and
 * returns its root, then onViewCreated looks up a navigation controller and calls setupViews, so
 * subclasses can use binding and navController inside setupViews.
 */
package com.evlevo.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.viewbinding.ViewBinding
import androidx.navigation.fragment.NavHostFragment
import viewmodel.BaseViewModel

abstract class BaseFragment<T: BaseViewModel, B: ViewBinding>: Fragment() {

    var navController: NavController? = null

    private var _binding: B? = null
    /**
     * Throws if read before onCreateView has stored a binding.
     */
    val binding: B get() = requireNotNull(_binding)

    // === Abstract Methods ===
    abstract fun setupViews()
    abstract fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): B
    abstract val viewModel: T

    // === Initialization ===
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = createViewBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stays null when no NavController can be found for this fragment, because the lookup then
        // throws IllegalStateException.
        navController = try {
            NavHostFragment.findNavController(this)
        } catch (e: IllegalStateException) {
            null
        }
        setupViews()
    }
}
