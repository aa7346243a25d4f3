/*
 * Bundles a network client and login storage so they are passed together.
 */
package auth

import login.LoginStorage
import query.NetworkClient

class AuthDependencies(val network: NetworkClient, val loginStorage: LoginStorage)
