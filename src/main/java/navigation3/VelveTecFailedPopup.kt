/*
 * A data-class ApiResultValue holding an error message; equality compares the message.
 */
package navigation3

import a6.ApiResultValue

data class VelveTecFailedPopup(
    val errorMessage: String,
        ) : ApiResultValue()
