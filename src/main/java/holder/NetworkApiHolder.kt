package holder

import app.http.NetworkApi

/**
 * The sports network API, for code that has no reference to the sports module object.
 */
object NetworkApiHolder {
    lateinit var networkApi: NetworkApi
}
