/*
 * Declares the steps of one HTTP exchange: writing request headers, a body sink sized by
 * contentLength, flushing and finishing the request, reading response headers into a builder,
 * opening the response body, and cancelling.
 */
package net.solsalio;

import app.http.HttpRequest;
import app.http.HttpResponse;

import app.io.ByteSink;
import app.io.ByteSource;

public interface HttpExchange {
    void cancel();

    void flushRequestBody();

    long contentLength(HttpResponse response);

    ByteSink createRequestBody(HttpRequest request, long contentLength);

    void finishRequest();

    okhttp3.internal.connection.a_2 getConnection();

    ByteSource openResponseBody(HttpResponse response);

    HttpResponse.Builder readResponseHeaders(boolean expectContinue);

    void writeRequestHeaders(HttpRequest request);
}
