/*
 * Gson login request body: username and password are required, and rememberMfaJwt is optional.
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class LoginFormInputEnvelope(@SerializedName("username") val username: String, @SerializedName("password") val password: String, @SerializedName("rememberMfaJwt") val rememberMfaJwt: String?)
