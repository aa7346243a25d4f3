package app.network2

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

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
    @GET
    suspend fun get(@Url url: String, @HeaderMap headerMap: Map<String, String>): Response<String>

    /**
     * DELETE method is used to delete the resource at the specified [url].
     *
     * @param url The URL to which the DELETE request is sent.
     * @param headerMap A map of headers to include in the request.
     * @return The response with a String body.
     */
    @DELETE
    suspend fun delete(@Url url: String, @HeaderMap headerMap: Map<String, String>): Response<String>

    /**
     * PUT method is used to send data to a server at the specified [url].
     * data are provided by [data] and the [headerMap]
     *
     * @param url The URL to which the PUT request is sent.
     * @param data The object to be sent in the request body.
     * @param headerMap A map of headers to include in the request.
     * @return The response with a String body.
     */
    @PUT
    suspend fun put(@Url url: String, @Body data: Any?, @HeaderMap headerMap: Map<String, String>): Response<String>

    /**
     * POST method is used to send a request without a body to a server at the specified [url].
     *
     * @param headerMap A map of headers to include in the request.
     * @param url The URL to which the POST request is sent.
     * @return The response with a String body.
     */
    @POST
    suspend fun post(@HeaderMap headerMap: Map<String, String>, @Url url: String): Response<String>

    /**
     * POST with a request body, serialized by the HTTP client's configured converter.
     */
    @POST
    suspend fun postWithBody(@Url url: String, @Body body: Any?, @HeaderMap headerMap: Map<String, String>): Response<String>

    /**
     * DELETE normally carries no body, so the custom method annotation must declare hasBody to
     * allow one.
     */
    @HTTP(method = "DELETE", hasBody = true)
    suspend fun deleteWithBody(@Url url: String, @Body body: Any?, @HeaderMap headerMap: Map<String, String>): Response<String>

    /**
     * The method is named patch but is annotated the same as put and sends no body.
     */
    @PUT
    suspend fun patch(@Url url: String, @HeaderMap headerMap: Map<String, String>): Response<String>
}
