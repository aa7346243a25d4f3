/*
 * Provides a plain fragment base that owns a view binding from onCreateView to onDestroyView. It
 * looks up the NavController once the view exists and then calls setupViews for subclass wiring.
 */
package com.evlevo.sports.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding

abstract class SimpleFragment<B : ViewBinding> : Fragment() {

    /**
     * Null when the fragment is not inside a navigation host.
     */
    var navController: NavController? = null

    private var _binding: B? = null
    val binding: B get() = requireNotNull(_binding)

    abstract fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): B

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = createViewBinding(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding with the view means binding throws from here until the next
        // onCreateView.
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
}
