/*
 * Wraps one LoginStorage instance so it can be passed around.
 */
package auth

import login.LoginStorage

class LoginStorageHolder(val loginStorage: LoginStorage)
