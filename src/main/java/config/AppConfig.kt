package config

import androidx.compose.material.Typography

/**
 * The application-wide settings fixed at start: the environment the build targets and the
 * typography of the Compose screens.
 */
data class AppConfig(
    val environmentName: String,
    val environmentKey: String,
    val typography: Typography,
)
