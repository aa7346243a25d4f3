package app.http;

import a6.ApiResultValue;

/**
 * A PUT request; body is what it sends.
 */
public final class PutRequest extends ApiResultValue {
    public Object body;

}
