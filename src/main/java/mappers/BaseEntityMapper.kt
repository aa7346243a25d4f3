/*
 * Turns a network Response into a domain result. Subclasses implement create, which builds the
 * result from a status code, an optional ResponseError and an optional entity.
 */
package mappers

import account.ResponseError
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import logging.Logger
import net.sydalor.Result2 as ApiResponse
import net.sydalor.Response

abstract class BaseEntityMapper<EN, ET> {
    abstract fun create(
        responseCode: Int,
        responseError: ResponseError?,
        entity: EN?
    ): ET

    fun map(result: Response<EN>) =
        when (val response = result.response) {
            is ApiResponse.Success -> {
                create(result.code, null, response.data)
            }
            is ApiResponse.Error -> {
                // The error message is parsed as ResponseError JSON. A JsonSyntaxException is
                // logged and treated as if there were no error.
                val error = try {
                    Gson().fromJson(response.error.message, ResponseError::class.java)
                } catch (e: JsonSyntaxException) {
                    Logger.e(e)
                    null
                }

                if (error != null) {
                    create(result.code, error, null)
                } else {
                    // An unparseable error, like any other response kind, collapses to code 9999
                    // with neither an error nor an entity.
                    create(9999, null, null)
                }
            }
            else -> {
                create(9999, null, null)
            }
        }
}
