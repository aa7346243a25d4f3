/*
 * Hilt-built ViewModel that only exposes the injected DeepLinkExecutor, so DeepLinkActivity can
 * reach it through viewModels().
 */
package com.velnedex.evlevo.ui.common.deeplink

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import deeplink.DeepLinkExecutor

@HiltViewModel
internal class DeepLinkViewModel @Inject constructor(
    val deepLinkExecutor: DeepLinkExecutor
) : ViewModel()
