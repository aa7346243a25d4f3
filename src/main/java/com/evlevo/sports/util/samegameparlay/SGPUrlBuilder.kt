package com.evlevo.sports.util.samegameparlay

import android.net.Uri
import com.evlevo.sports.enums.samegameparlay.BetOddsFormatQueryParams
import com.evlevo.sports.enums.samegameparlay.LocationState
import com.evlevo.sports.repository.SGPBuilderRepository

/**
 * Builds the same-game-nortarix markets URL from the repository's current odds format and location
 * state. These values are read on every call, so a change takes effect on the next URL.
 */
class SGPUrlBuilder(
  private val repository: SGPBuilderRepository
) {
  fun buildUrl(baseUrl: String, decryptedKey: String, consumerFixtureId: String): String {
    // Everything before "://" is the scheme and everything after it is the authority. A base URL
    // without "://" ends up whole in both parts, and any path in it ends up inside the authority,
    // which is set as already encoded so that its ':' and '/' are kept.
    val scheme = baseUrl.substringBefore("://")
    val authority = baseUrl.substringAfter("://")
    val builder = Uri.Builder()
      .scheme(scheme)
      .encodedAuthority(authority)
      .appendPath("markets")
      .appendQueryParameter("key", decryptedKey)
      .appendQueryParameter("brand", "samplebrand")
      .appendQueryParameter(
        "odds", BetOddsFormatQueryParams.getQueryParameterName(repository.getOddsFormat())
      )
      .appendQueryParameter("ConsumerFixtureId", consumerFixtureId)
      .appendQueryParameter("region", LocationState.getShortName(repository.getCurrentLocationStateTitle()))
      .build()
    // Uri.Builder percent-encodes the query values, so a '+', '&', '=' or '%' in the key or fixture
    // id reaches the server as it is.
    return builder.toString()
  }
}
