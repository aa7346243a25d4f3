package app.http;

import common.ApiResultValue;

/**
 * Marker type with no fields; it carries no request body data.
 */
public final class PutRequest extends ApiResultValue {

}
