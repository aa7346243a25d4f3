/*
 * Returns the remembered MFA JWT from login storage, possibly null.
 */
package auth.logindata

import login.LoginStorage

class LoginDataProvider(val loginDataStorageApi: LoginStorage) : LoginDataSupplier {
    override fun invoke(): String? = loginDataStorageApi.getRememberMfaJwt()
}
