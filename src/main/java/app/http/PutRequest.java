package app.http;

import a6.ApiResultValue;

/**
 * Marker type with no fields; it carries no request body data.
 */
public final class PutRequest extends ApiResultValue {

}
