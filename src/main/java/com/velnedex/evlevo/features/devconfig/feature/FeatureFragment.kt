/*
 * Shows a Compose screen listing every module configuration from the injected registry, with one
 * switch per feature flag. Toggling a switch sets the flag through ModuleRegistry and merges the
 * new value into a map that storage keeps under "local_feature_switching". A bottom button removes
 * that stored map and shows a toast. The button's enabled state lives in a Compose state that is
 * re-read from storage after each write or removal.
 */
package com.velnedex.evlevo.features.devconfig.feature

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.intl.Locale
import util.showToast
import app.modules.ModuleRegistry
import com.velnedex.evlevo.R
import com.velnedex.compose.components.PrimaryButton
import com.velnedex.compose.theme.Paddings
import com.velnedex.compose.theme.ballyTheme
import javax.inject.Inject
import persistence.KeyValueStorage

class FeatureFragment : Hilt_FeatureFragment() {
    companion object {
        private const val defaultIndex = 0
    }

    /**
     * Hilt fills both lateinit fields during fragment attachment, before onCreateView runs.
     * Reading either one before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sdk: ModuleRegistry

    @Inject
    lateinit var storage: KeyValueStorage

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                ballyTheme {
                    // The value is remembered across recompositions, so it changes only when a
                    // switch handler or the clear button assigns it again from storage.
                    val enabledResult =
                        remember { mutableStateOf(storage.getBoolean("local_feature_switching")) }
                    LazyColumn(
                        modifier = Modifier.fillMaxSize()
                    ) {
                        // Each config becomes one lazy item: a capitalized name header followed by
                        // a row for every entry in its featureMap.
                        val featureConfigs = sdk.moduleConfigs
                        items(featureConfigs) { featureSet ->
                            Text(
                                text = featureSet.name.capitalize(Locale.current),
                                modifier = Modifier.padding(Paddings.extraSmall),
                                style = MaterialTheme.typography.h5,
                            )
                            featureSet.featureMap.toList().forEach {
                                // The initial position comes from the flag's value when this item
                                // is first composed. Later changes to featureMap do not reset it
                                // while the item stays composed.
                                val checkedState = remember { mutableStateOf(it.second) }
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(Paddings.small),
                                    horizontalArrangement = Arrangement.SpaceBetween,
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    Text(text = it.first.toString())
                                    // On toggle, the handler updates the local state, then calls
                                    // setModuleFlag. Next it copies the stored map (or an empty
                                    // one if nothing is stored) and writes the flag under its
                                    // toString() key. A repeated key overwrites the earlier value
                                    // while other keys are kept. Finally it saves the map back and
                                    // refreshes the button's enabled state.
                                    Switch(
                                        checked = checkedState.value,
                                        onCheckedChange = { isChecked ->
                                            checkedState.value = isChecked
                                            // The local override is the switch's new position
                                            ModuleRegistry.setModuleFlag(featureSet, it.first, isChecked)
                                            val switches =
                                                (storage["local_feature_switching"] as Map<String, Boolean>?)
                                                    .orEmpty()
                                                    .toMutableMap()
                                            switches[it.first.toString()] = isChecked
                                            storage.put(
                                                key = "local_feature_switching",
                                                value = switches
                                            )
                                            enabledResult.value =
                                                storage.getBoolean("local_feature_switching")
                                        }
                                    )
                                }
                            }
                        }
                    }

                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(Paddings.small),
                        contentAlignment = Alignment.BottomCenter
                    ) {
                        // Clearing only removes the stored map and re-reads the enabled state. It
                        // does not call setModuleFlag or move any switch, so flags already set in
                        // this run keep their values in the registry.
                        PrimaryButton(
                            text = stringResource(R.string.clear_all_local_features),
                            isEnabled = enabledResult.value,
                            onClick = {
                                storage.remove(key = "local_feature_switching")
                                enabledResult.value =
                                    storage.getBoolean("local_feature_switching")
                                showToast(R.string.please_restart_app, context)
                            }
                        )
                    }
                }
            }
        }
    }
}
