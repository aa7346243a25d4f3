/*
 * An ApiResultValue holding one URL; as a plain class, it compares by identity.
 */
package navigation3

import a6.ApiResultValue

class OpenUrl(
    val url: String
) : ApiResultValue()
