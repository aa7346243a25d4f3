/*
 * Models a login result, with JSON keys bound through Gson's SerializedName and a helper that
 * swaps in a strong-auth failure.
 */
package account.models

import com.velnedex.evlevo.shared.models.exception.LoginException
import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("exception") val exception: LoginException
) {
    companion object {
        /**
         * Copies success unchanged and replaces only the exception, so success can still be true
         * alongside StrongAuthFailed.
         */
        fun withStrongAuthFailure(response: LoginResponse, exception: LoginException.StrongAuthFailed): LoginResponse {
            return LoginResponse(
                success = response.success,
                exception = exception
            )
        }
    }
}
