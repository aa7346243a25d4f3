/*
 * Carries login form credentials, serialized under fixed JSON keys, with an optional remembered
 * MFA JWT.
 */
package account

import com.google.gson.annotations.SerializedName

data class LoginFormInputEntity(
    @SerializedName(value = "username") val username: String,
    @SerializedName(value = "password") val password: String,
    @SerializedName(value = "rememberMfaJwt") val rememberMfaJwt: String?
)
