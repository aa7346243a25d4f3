/*
 * Works out which backend environment the app uses, and derives base URLs, state names and the
 * version from it. The chosen Environment is saved in KeyValueStorage under "environment".
 * getBaseUrl, getEnvironmentUrl and getCdnUrlForEnvironment only read that stored value.
 * apiBaseUrl, getState and getStateAlias go through resolveEnvironment, which may also write a
 * default into storage. setEnvironments must run before selectEnvironment or findEnvironment, or
 * they yield the factory default. Each CDN URL setter must run before its getter.
 */
package app.environment

import com.velnedex.evlevo.corecontract.CDNEnvironmentType
import com.velnedex.evlevo.corecontract.State
import com.velnedex.evlevo.features.configuration.model.Environment
import client.AppConfigurationProvider
import configuration.EnvironmentFactory
import persistence.KeyValueStorage

class EnvironmentManager(
    private val storage: KeyValueStorage,
    private val environmentFactory: EnvironmentFactory,
    private val appConfigurationProvider: AppConfigurationProvider
) : EnvironmentProvider {
    /**
     * Empty until setEnvironments is called. While it is empty, findEnvironment returns
     * environmentFactory.defaultEnvironment and getEnvironmentNames returns an empty list.
     */
    private var environments = listOf<Environment>()

    /**
     * This and stateSpecificCdnUrl are lateinit, so calling either getter before its setter throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var webCdnUrl: String

    private lateinit var stateSpecificCdnUrl: String

    /**
     * Reads storage only. With nothing stored, it uses the CDN host chosen from the build type and
     * never persists a default, unlike apiBaseUrl.
     */
    override fun getBaseUrl(): String = getStoredEnvironment()?.baseUrl ?: getCdnUrlForEnvironment()

    /**
     * Goes through resolveEnvironment, so the first call may write the "live" entry into storage.
     */
    override fun apiBaseUrl(): String = resolveEnvironment().baseUrl

    override fun publicApiBaseUrl(): String = getBaseUrl()

    override fun getPath(): String = appConfigurationProvider.venturePath

    /**
     * Returns an empty string when no environment is stored.
     */
    override fun getEnvironmentUrl(): String = getStoredEnvironment()?.helpUrl ?: ""

    /**
     * Any resolved type other than LIVE or PP falls through to the integration host.
     */
    override fun getCdnUrlForEnvironment(): String = when (CDNEnvironmentType.CDNEnvironmentResolver.resolve(
        appConfigurationProvider.buildType,
        getStoredEnvironment()?.name
    )) {
        CDNEnvironmentType.LIVE -> "https://content.inx01.cdn.example/"
        CDNEnvironmentType.PP -> "https://content.ppc2.cdn.example/"
        else -> "https://content.int90.integration.cdn.example/"
    }

    override fun getWebCdnUrl(): String = webCdnUrl

    override fun setWebCdnUrl(url: String) {
        webCdnUrl = url
    }

    override fun getStateSpecificCdnUrl(): String = stateSpecificCdnUrl

    override fun setStateSpecificCdnUrl(url: String) {
        stateSpecificCdnUrl = url
    }

    /**
     * Keeps the order of the environments list, and duplicate names appear as many times as they
     * occur.
     */
    override fun getEnvironmentNames(): ArrayList<String> {
        val names = ArrayList<String>(environments.size)
        for (environment in environments) {
            names.add(environment.name)
        }
        return names
    }

    /**
     * An unknown name is not rejected: the factory default is stored in its place.
     */
    override fun selectEnvironment(name: String) {
        val environment = findEnvironment(name)
        storage.put(environment, "environment")
    }

    /**
     * Matching is exact and case-sensitive. With duplicate names the first entry wins.
     */
    override fun findEnvironment(name: String): Environment {
        return environments.firstOrNull { it.name == name } ?: environmentFactory.defaultEnvironment
    }

    /**
     * Starts from the entry named "live", or the default if there is none. If the key exists but
     * reads back null, that fallback is returned without a write. If the key is absent, the
     * fallback is stored only when its name is non-blank. A blank-named default is returned but
     * not saved, so the next call repeats the lookup.
     */
    override fun resolveEnvironment(): Environment {
        var environment = findEnvironment("live")
        if (storage.contains("environment")) {
            val stored = getStoredEnvironment()
            if (stored != null) {
                environment = stored
            }
        } else if (environment.name.isNotBlank()) {
            storage.put(environment, "environment")
        }
        return environment
    }

    override fun getState(): String {
        val bundleId = resolveEnvironment().websiteName
        // websiteName is matched against each State.bundleId, ignoring case. With no match,
        // NonSupported's displayName is returned.
        val state = State.values().firstOrNull {
            bundleId.equals(it.bundleId, ignoreCase = true)
        } ?: State.NonSupported
        return state.displayName
    }

    /**
     * Uses the same matching as getState but returns the abbreviation.
     */
    override fun getStateAlias(): String {
        val bundleId = resolveEnvironment().websiteName
        return State.values().firstOrNull {
            bundleId.equals(it.bundleId, ignoreCase = true)
        }?.abbreviation ?: State.NonSupported.abbreviation
    }

    /**
     * A stored value that is not an Environment makes this cast throw ClassCastException. A null
     * value passes through as null.
     */
    override fun getStoredEnvironment(): Environment? =
        storage.get("environment") as Environment?

    override fun getAppVersion(): String {
        return appConfigurationProvider.versionInfo.name
    }

    /**
     * Only replaces the in-memory list. An environment already stored stays selected even if the
     * new list does not contain it.
     */
    override fun setEnvironments(environments: List<Environment>) {
        this.environments = environments
    }
}
