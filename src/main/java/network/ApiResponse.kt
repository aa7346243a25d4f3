package network

/**
 * An API result with the response headers and status code ([app.http.Result]).
 */
typealias ApiResponse<T> = app.http.Result<T>
