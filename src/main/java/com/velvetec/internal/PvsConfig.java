/*
 * Holds a set of connection and timing settings and converts them to and from a JSONObject.
 * Instances come from one of the two constructors or from fromJson, and the class has no setters,
 * so the getters and toJson read values fixed once creation returns. fromJson and toJson use the
 * same ten keys. On a JSON error, both log through a method found by reflection and then rethrow
 * the original exception unchecked. isValid decides whether the settings are complete and switched
 * on.
 */
package com.velvetec.internal;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;

import com.velvetec.client.ClassLookup;

import org.json.JSONObject;

public final class PvsConfig {
    /**
     * Must be above zero for isValid; it is a long, so values beyond the int range survive
     * fromJson's getLong.
     */
    private long cloudProjectNumber;
    /**
     * Read only through the private isEnabled, by toJson and isValid.
     */
    private boolean enabled;
    private int maximumWaitingDuration;
    private int longMaximumWaitingDuration;
    private int recheckInterval;
    private int responseClientValidTime;
    private int retryAttempts;
    private int timeout;
    /**
     * The ten-argument constructor stores whatever it is given, null included; isValid treats null
     * and empty alike.
     */
    private String url;
    private boolean writeLogAsynchronously;
    /**
     * Fields not set here keep the Java defaults, 0 and false, and an instance made this way fails
     * isValid.
     */
    public PvsConfig() {
        super();
        this.url = "";
        this.timeout = 0;
        this.cloudProjectNumber = 0;
        this.enabled = false;
    }
    /**
     * Stores every argument as given, with no range or null checks.
     */
    public PvsConfig(String url, int timeout, long cloudProjectNumber, boolean enabled, int retryAttempts,
            int recheckInterval, int maximumWaitingDuration, int longMaximumWaitingDuration,
            int responseClientValidTime, boolean writeLogAsynchronously) {
        super();
        this.url = url;
        this.timeout = timeout;
        this.cloudProjectNumber = cloudProjectNumber;
        this.enabled = enabled;
        this.retryAttempts = retryAttempts;
        this.recheckInterval = recheckInterval;
        this.maximumWaitingDuration = maximumWaitingDuration;
        this.longMaximumWaitingDuration = longMaximumWaitingDuration;
        this.responseClientValidTime = responseClientValidTime;
        this.writeLogAsynchronously = writeLogAsynchronously;
    }
    private boolean isEnabled() {
        return this.enabled;
    }
    /**
     * Every key is optional, and a missing key keeps the default from the no-argument constructor.
     * An empty object gives a disabled, invalid config, and {"pvsEnabled":true} changes only
     * enabled.
     */
    public static PvsConfig fromJson(@NonNull JSONObject json) {
        try {
            PvsConfig context = new PvsConfig();
            try {
                // has is checked first because the org.json getters throw JSONException for absent
                // keys; a present key holding an unconvertible value still throws.
                if (json.has("pvsUrl")) {
                    context.url = json.getString("pvsUrl");
                }
                if (json.has("pvsTimeout")) {
                    context.timeout = json.getInt("pvsTimeout");
                }
                if (json.has("pvsCloudProjectNumber")) {
                    context.cloudProjectNumber = json.getLong("pvsCloudProjectNumber");
                }
                if (json.has("pvsEnabled")) {
                    context.enabled = json.getBoolean("pvsEnabled");
                }
                if (json.has("pvsRetryAttempts")) {
                    context.retryAttempts = json.getInt("pvsRetryAttempts");
                }
                if (json.has("pvsRecheckInterval")) {
                    context.recheckInterval = json.getInt("pvsRecheckInterval");
                }
                if (json.has("pvsMaximumWaitingDuration")) {
                    context.maximumWaitingDuration = json.getInt("pvsMaximumWaitingDuration");
                }
                if (json.has("pvsLongMaximumWaitingDuration")) {
                    context.longMaximumWaitingDuration = json.getInt("pvsLongMaximumWaitingDuration");
                }
                if (json.has("pvsResponseClientValidTime")) {
                    context.responseClientValidTime = json.getInt("pvsResponseClientValidTime");
                }
                if (json.has("writeLogAsynchronously")) {
                    context.writeLogAsynchronously = json.getBoolean("writeLogAsynchronously");
                }
                return context;
            } catch (Exception ex) {
                // Logging happens before the rethrow, so the caller still receives the exception.
                // If the logging call itself fails, its cause or the reflection error is thrown in
                // place of ex.
                Object[] args = new Object[1];
                args[0] = ex.getMessage();
                // Report the error through the logger resolved at runtime
                try {
                    Object[] logArgs = new Object[3];
                    logArgs[2] = args;
                    logArgs[1] = "Error while converting JSON to PVS config: {0}.";
                    logArgs[0] = ex;
                    ((Class) ClassLookup.find((ViewConfiguration.getTapTimeout() >> 16) + 8018,
                            (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                            ExpandableListView.getPackedPositionChild(0L) + 48))
                            .getMethod("BuildConfig", Throwable.class, String.class, Object[].class)
                            .invoke(null, logArgs);
                } catch (Throwable reflectionError) {
                    Throwable cause = reflectionError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw reflectionError;
                }
                // ex is a checked Exception; it leaves through the outer catch and sneakyThrow, so
                // fromJson needs no throws clause.
                throw ex;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    /**
     * Writes all ten keys every time, under the names fromJson reads, so for a non-null url,
     * fromJson(config.toJson()) restores the same field values.
     */
    public final JSONObject toJson() {
        try {
            JSONObject json = new JSONObject();
            try {
                json.put("pvsUrl", this.url);
                json.put("pvsTimeout", this.timeout);
                json.put("pvsCloudProjectNumber", this.cloudProjectNumber);
                // The two booleans go through their accessors; the other values are read straight
                // from the fields.
                json.put("pvsEnabled", this.isEnabled());
                json.put("pvsRetryAttempts", this.retryAttempts);
                json.put("pvsRecheckInterval", this.recheckInterval);
                json.put("pvsMaximumWaitingDuration", this.maximumWaitingDuration);
                json.put("pvsLongMaximumWaitingDuration", this.longMaximumWaitingDuration);
                json.put("pvsResponseClientValidTime", this.responseClientValidTime);
                json.put("writeLogAsynchronously", this.isWriteLogAsynchronously());
                return json;
            } catch (Exception ex) {
                // Uses the same log-then-rethrow handling as fromJson, with its own message.
                Object[] args = new Object[1];
                args[0] = ex.getMessage();
                // Report the error through the logger resolved at runtime
                try {
                    Object[] logArgs = new Object[3];
                    logArgs[2] = args;
                    logArgs[1] = "Error while converting PVS config to JSON: {0}.";
                    logArgs[0] = ex;
                    ((Class) ClassLookup.find(Color.rgb(0, 0, 0) + 16784734,
                            (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                            View.resolveSizeAndState(0, 0, 0) + 55))
                            .getMethod("values", Throwable.class, String.class, Object[].class)
                            .invoke(null, logArgs);
                } catch (Throwable reflectionError) {
                    Throwable cause = reflectionError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw reflectionError;
                }
                throw ex;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    public final long getCloudProjectNumber() {
        return this.cloudProjectNumber;
    }
    public final int getLongMaximumWaitingDuration() {
        return this.longMaximumWaitingDuration;
    }
    public final int getMaximumWaitingDuration() {
        return this.maximumWaitingDuration;
    }
    public final int getRecheckInterval() {
        return this.recheckInterval;
    }
    public final int getResponseClientValidTime() {
        return this.responseClientValidTime;
    }
    public final int getRetryAttempts() {
        return this.retryAttempts;
    }
    public final int getTimeout() {
        return this.timeout;
    }
    public final String getUrl() {
        return this.url;
    }
    /**
     * All three conditions must hold: a url set with pvsEnabled true but a project number of 0 is
     * still invalid.
     */
    public final boolean isValid() {
        return !TextUtils.isEmpty(this.url) && this.cloudProjectNumber > 0L && this.isEnabled();
    }
    /**
     * isValid ignores this flag, and toJson writes it under the only key without the pvs prefix.
     */
    public final boolean isWriteLogAsynchronously() {
        return this.writeLogAsynchronously;
    }
    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast performs no check, so the original exception propagates unchanged.
        throw (T) thrown;
    }
}
