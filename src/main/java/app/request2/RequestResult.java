/*
 * Base type for request outcomes, each giving a Drawable and a ResultData request.
 */
package app.request2;

import android.graphics.drawable.Drawable;

public abstract class RequestResult {

    public abstract Drawable getDrawable();

    public abstract ResultData getRequest();
}
