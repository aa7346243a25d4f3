/*
 * Four result variants each take a request code but, lacking val, do not store or expose it.
 */
package app.request3

sealed class RequestResult {
    class RequestResultPrimary(requestCode: String) : RequestResult()
    class RequestResultSecondary(requestCode: String) : RequestResult()
    class RequestResultTertiary(requestCode: String) : RequestResult()
    class RequestResultQuaternary(requestCode: String) : RequestResult()
}
