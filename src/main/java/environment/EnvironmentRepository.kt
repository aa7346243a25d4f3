/*
 * Supplies a fixed set of four environments, each with web, chat and payments addresses and a
 * Canadian English locale, and looks one up by website and environment name.
 */
package environment

import com.velnedex.evlevo.features.configuration.model.Environment
import configuration.EnvironmentFactory
import java.util.Locale

class EnvironmentRepository : EnvironmentFactory {

    /**
     * Order matters: the first entry, live, is the fallback in findEnvironment, so it must stay
     * first.
     */
    private val defaultEnvironments = listOf(
        Environment(
            name = "live",
            baseUrl = "https://web.live.example",
            chatUrl = "notifications.live.example",
            paymentsUrl = "https://payments.live.example/",
            locale = Locale("en", "ca")
        ),
        Environment(
            name = "pp21",
            baseUrl = "https://web.pp21.example",
            chatUrl = "notifications.pp21.example",
            paymentsUrl = "https://payments.pp21.example/",
            locale = Locale("en", "ca")
        ),
        Environment(
            name = "int08",
            baseUrl = "https://web.int08.example",
            chatUrl = "notifications.int08.example",
            paymentsUrl = "https://payments.int08.example/",
            locale = Locale("en", "ca")
        ),
        Environment(
            name = "int10",
            baseUrl = "https://web.int10.example",
            chatUrl = "notifications.int10.example",
            paymentsUrl = "https://payments.int10.example/",
            locale = Locale("en", "ca")
        )
    )

    /**
     * Exposes the built-in list directly; it is never empty, so first() below cannot throw.
     */
    override val environments: List<Environment> = defaultEnvironments

    /**
     * Both websiteName and name must match, so a request naming pp21 with a websiteName that
     * matches no entry still gets live.
     */
    override fun findEnvironment(websiteName: String, environmentName: String): Environment {
        // Falls back to the first environment when none matches
        return environments.firstOrNull { it.websiteName == websiteName && it.name == environmentName }
            ?: environments.first()
    }
}
