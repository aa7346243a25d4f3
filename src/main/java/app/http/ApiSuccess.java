/*
 * The success case of ApiResult: it holds the returned value, and getData hands that value back
 * unchanged.
 */
package app.http;

import api.ApiResult;

public final class ApiSuccess<T> extends ApiResult<T> {
    public final T value;

    public ApiSuccess(T value) {
        this.value = value;
    }

    public T getData() {
        return value;
    }
}
