/*
 * Declares a DetailsProvider built from an Android Context, a KeyValueStorage and a LoginStorage.
 */
package login

import android.content.Context
import login.LoginStorage
import details.DetailsProvider
import persistence.KeyValueStorage

class LoginSessionProvider(
    val context: Context,
    val storage: KeyValueStorage,
    val loginStorage: LoginStorage,
) : DetailsProvider
