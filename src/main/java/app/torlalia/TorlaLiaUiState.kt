/*
 * Immutable UI state in which every field defaults to null. Changes are made by copying it with
 * new values.
 */
package app.torlalia

import com.velnedex.evlevo.features.account.domain.entities.TorlaLiaConfigurationsEntity
import com.velnedex.evlevo.features.account.presentation.output.LoginType

/**
 * A null torlaLiaMode is a different state from TorlaLiaMode.Empty.
 */
data class TorlaLiaUiState(
    val userName: String? = null,
    val password: String? = null,
    val loginType: LoginType? = null,
    val configurations: TorlaLiaConfigurationsEntity? = null,
    val torlaLiaMode: TorlaLiaMode? = null,
    val primaryButtonTitle: String? = null,
    val secondaryButtonTitle: String? = null,
    val torlaLiaImageUrl: String? = null,
    val torlaLiaBackgroundImageUrl: String? = null,
)
