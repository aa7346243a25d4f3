/*
 * Pairs a deep-link value string with its DeepLinkType in a data class.
 */
package deeplink2

import com.velnedex.evlevo.corecontract.deeplink.models.DeepLinkType

data class DeepLinkBundle(val deepLinkValue: String, val deepLinkType: DeepLinkType)
