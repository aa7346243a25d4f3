package app.network2

import kr.w_2
import lr.a_2
import lr.b_2
import lr.f_2
import lr.h_2
import lr.j_2
import lr.o_2
import lr.p_2
import lr.y_2

/**
 * HttpService is an interface that defines HTTP methods.
 * Each suspend function in this interface corresponds to an HTTP method (GET, POST, PUT, DELETE)
 * and is annotated to indicate the type of HTTP method it's used for.
 */
interface HttpService {

    /**
     * GET method is used to retrieve data from a server at the specified [url].
     * The response is returned as a string.
     *
     * @param url The URL to which the GET request is sent.
     * @param headerMap A map of headers to include in the request.
     * @return The response with a String body.
     */
    @f_2
    suspend fun get(@y_2 url: String, @j_2 headerMap: Map<String, String>): w_2<String>

    /**
     * DELETE method is used to delete the resource at the specified [url].
     *
     * @param url The URL to which the DELETE request is sent.
     * @param headerMap A map of headers to include in the request.
     * @return The response with a String body.
     */
    @b_2
    suspend fun delete(@y_2 url: String, @j_2 headerMap: Map<String, String>): w_2<String>

    /**
     * PUT method is used to send data to a server at the specified [url].
     * data are provided by [data] and the [headerMap]
     *
     * @param url The URL to which the PUT request is sent.
     * @param data The object to be sent in the request body.
     * @param headerMap A map of headers to include in the request.
     * @return The response with a String body.
     */
    @p_2
    suspend fun put(@y_2 url: String, @a_2 data: Any?, @j_2 headerMap: Map<String, String>): w_2<String>

    /**
     * POST method is used to send a request without a body to a server at the specified [url].
     *
     * @param headerMap A map of headers to include in the request.
     * @param url The URL to which the POST request is sent.
     * @return The response with a String body.
     */
    @o_2
    suspend fun post(@j_2 headerMap: Map<String, String>, @y_2 url: String): w_2<String>

    /**
     * POST with a request body, serialized by the HTTP client's configured converter.
     */
    @o_2
    suspend fun postWithBody(@y_2 url: String, @a_2 body: Any?, @j_2 headerMap: Map<String, String>): w_2<String>

    /**
     * DELETE normally carries no body, so the custom method annotation must declare hasBody to
     * allow one.
     */
    @h_2(method = "DELETE", hasBody = true)
    suspend fun deleteWithBody(@y_2 url: String, @a_2 body: Any?, @j_2 headerMap: Map<String, String>): w_2<String>

    /**
     * The method is named patch but is annotated the same as put and sends no body.
     */
    @p_2
    suspend fun patch(@y_2 url: String, @j_2 headerMap: Map<String, String>): w_2<String>
}
