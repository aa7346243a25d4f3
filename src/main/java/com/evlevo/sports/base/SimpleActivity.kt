package com.evlevo.sports.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * Activity base of the sports module that owns a view binding, set as the content view on create.
 */
abstract class SimpleActivity<B : ViewBinding> : AppCompatActivity() {

    private var _binding: B? = null

    /**
     * Throws if read before onCreate has set the binding.
     */
    val binding: B get() = requireNotNull(_binding)

    abstract fun createViewBinding(inflater: LayoutInflater): B

    abstract fun setupViews()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = createViewBinding(layoutInflater)
        setContentView(binding.root)
        // Runs after the content view is set, so implementations can use the binding.
        setupViews()
    }
}
