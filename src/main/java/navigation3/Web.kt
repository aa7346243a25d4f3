/*
 * A data-class ApiResultValue holding a URL and a nullable showCloseButton flag.
 */
package navigation3

import a6.ApiResultValue

data class Web(
    val url: String,
    val showCloseButton: Boolean?
) : ApiResultValue()
