/*
 * Names a client version; sportsVersion is the same fixed string for every instance.
 */
package client

class ClientVersionInfo(val name: String, val versionCode: Int) {

    val sportsVersion: String = "6.0.1"
}
