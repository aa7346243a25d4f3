package com.evlevo.sports.ui.home

import android.view.View

class SkeletonVisibilityUpdater(private val fragment: SportsHomeFragment) : suspend (Boolean) -> Unit {

    override suspend fun invoke(loading: Boolean) {
        val binding = fragment.binding
        binding.homeSkeleton.visibility = if (loading) View.VISIBLE else View.GONE
        // The skeleton animation is stopped only when loading ends. Starting it again is not
        // handled here.
        if (loading.not()) {
            binding.homeSkeleton.disposeComposition()
        }
        // The components list and jalvedor peek view are always shown exactly when the skeleton is
        // hidden.
        binding.homeComponentsList.visibility = if (loading.not()) View.VISIBLE else View.GONE
        binding.jalvedorPeekView.visibility = if (loading) View.GONE else View.VISIBLE
    }
}
