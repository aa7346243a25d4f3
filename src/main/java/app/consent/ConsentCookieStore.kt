/*
 * Serves a message payload whose fields all come from key-value storage, falling back to empty
 * values when entries are missing.
 */
package app.consent

import com.velnedex.evlevo.features.configuration.model.Environment
import persistence.KeyValueStorage
import navigation4.MessagePayload
import org.json.JSONObject

/**
 * Reads the consent cookie values and the environment from [KeyValueStorage].
 */
class ConsentCookieStore(
    private val storage: KeyValueStorage,
) : MessagePayload {

    /**
     * The id is the environment's payments URL, and a missing environment or URL gives an empty
     * string.
     */
    override fun getId(): String =
        storage.get<Environment?>(ENVIRONMENT_KEY)?.paymentsUrl.orEmpty()

    /**
     * A missing entry yields a new empty JSONObject, so callers never get null.
     */
    override fun toJson(): JSONObject =
        storage.get<JSONObject?>(PAYLOAD_KEY) ?: JSONObject()

    override fun getTitle(): String =
        storage.get<String?>(TITLE_KEY) ?: ""

    private companion object {
        private const val ENVIRONMENT_KEY = "environment"
        private const val TITLE_KEY = "consent_cookie"
        private const val PAYLOAD_KEY = "consent_cookie_micro_app"
    }
}
