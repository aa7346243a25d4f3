package config

/**
 * Holds the [AppConfig] the Application sets in onCreate.
 */
object AppConfigHolder {
    lateinit var config: AppConfig
}
