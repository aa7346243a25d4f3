package configuration

import com.velnedex.evlevo.features.configuration.model.Environment

/**
 * The environments the app can be pointed at, looked up by website and name.
 */
interface EnvironmentFactory {
    val environments: List<Environment>

    fun findEnvironment(websiteName: String, environmentName: String): Environment

    /**
     * The first environment is the one used when no other is chosen.
     */
    val defaultEnvironment: Environment
        get() = environments.first()
}
