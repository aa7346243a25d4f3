/*
 * Loads three remote JSON configs from the environment provider's base URL and pushes their values
 * into the constant, environment and limit-type providers. prepareConfigs first applies
 * site-config timers and text, then fetches the environment URLs, then the Android environment
 * information. environmentUrlsMap is filled by the second step and read by the third, so that
 * order is required.
 */
package com.velnedex.evlevo.core.managers.configuration

import app.config.EnvironmentInformation
import app.config.EnvironmentUrls
import app.config.SiteConfigResponse
import app.store.ConfirmNewLimitXmppLimitTypeProvider
import app.environment.EnvironmentProvider
import app.session.config.ConstantProvider
import app.config5.EnvironmentConfigurationManager2
import com.velnedex.evlevo.features.configuration.model.Environment
import com.google.gson.internal.LinkedTreeMap
import net.sydalor.Result2
import query.NetworkClient
import java.util.Locale
import java.util.concurrent.TimeUnit

class EnvironmentConfigurationManager(
	private val network: NetworkClient,
	private val environmentProviderImpl: EnvironmentProvider,
	private val constantProvider: ConstantProvider,
	private val confirmNewLimitXmppLimitTypeProvider: ConfirmNewLimitXmppLimitTypeProvider
) : EnvironmentConfigurationManager2 {

	/**
	 * A failed site-config fetch does not stop preparation; only the two environment fetches
	 * decide the result, and a failed URL fetch returns false before the information fetch runs.
	 */
	override suspend fun prepareConfigs(): Boolean {
		syncKeepAliveTimeOutInMinutes()
		if (!areEnvironmentsUrlFetched()) return false
		return isEnvironmentInformationFetched()
	}

	/**
	 * Reading this before areEnvironmentsUrlFetched succeeds throws, which the call order in
	 * prepareConfigs prevents.
	 */
	private lateinit var environmentUrlsMap: Map<String, EnvironmentUrls>

	private suspend fun areEnvironmentsUrlFetched(): Boolean {
		val endPoint = "${environmentProviderImpl.getBaseUrl()}configs/environment-urls.json"
		val networkResult = getResponse<HashMap<String, LinkedTreeMap<String, String>>>(url = endPoint) ?: return false

		// Each environment name maps to its URLs; any missing field becomes an empty string.
		environmentUrlsMap = networkResult.mapValues {
			return@mapValues EnvironmentUrls(
				it.value["domain"] ?: "",
				it.value["chat"] ?: "",
				it.value["engageChat"] ?: "",
				it.value["paymentsLobby"] ?: ""
			)
		}
		return true
	}

	private suspend fun isEnvironmentInformationFetched(): Boolean {
		val endPoint = "${environmentProviderImpl.getBaseUrl()}configs/android/environments.json"
		val environmentInformation = getResponse<EnvironmentInformation>(endPoint) ?: return false

		// One Environment is built per URL entry, while website name, chat port, help URL, locale
		// and time zone come from the single environments.json and are shared by all.
		environmentProviderImpl.setEnvironments(environmentUrlsMap.map {
			Environment(
				name = it.key,
				websiteName  = environmentInformation.websiteName,
				baseUrl = "${it.value.domain}/",
				chatUrl = it.value.chat,
				chatPort = environmentInformation.chatPort,
				paymentsUrl = "https://${it.value.paymentsLobby}/",
				helpUrl = environmentInformation.helpUrl,
				locale = environmentInformation.locale.run {
					Locale(
						language,
						country
					)
				},
				timeZone = environmentInformation.locale.timeZone,
			)
		})
		return true
	}

	private suspend fun syncKeepAliveTimeOutInMinutes() {
		val endPoint = "${environmentProviderImpl.getBaseUrl()}configs/site-config.json"
		val result = getResponse<SiteConfigResponse>(endPoint)

		// Seconds are converted to whole minutes by truncation, so 90 seconds gives 1; 30 is used
		// when the fetch failed.
		constantProvider.setKeepAliveInterval(result?.run { TimeUnit.SECONDS.toMinutes(this.session.keepAlive.timeoutSeconds) } ?: 30)
		constantProvider.setTimeout(result?.run { TimeUnit.SECONDS.toMinutes(this.session.timeoutSeconds) } ?: 30)

		// Poll and ping intervals are set only on success, otherwise the provider keeps whatever
		// it already holds.
		result?.run {
			constantProvider.setPollInterval(TimeUnit.SECONDS.toMillis(this.timers.interval.periodSeconds))
			constantProvider.setPingInterval(TimeUnit.SECONDS.toMillis(this.timers.interval.delaySeconds))
		}

		constantProvider.setMessageText(result?.run { this.content.message.text } ?: "")

		// Passes null when the site config could not be fetched.
		confirmNewLimitXmppLimitTypeProvider.setLimitTypes(result?.run { this.limits.types })
	}

	/**
	 * Turns the network result into the parsed data, or null on any error.
	 */
	private suspend inline fun <reified T> getResponse(url: String): T? {
		val response = network.request(url, T::class.java)
		return when (val result = response.response) {
			is Result2.Error -> {
				null
			}
			is Result2.Success -> {
				result.data
			}
		}
	}
}
