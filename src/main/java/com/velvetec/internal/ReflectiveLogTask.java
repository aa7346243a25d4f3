/*
 * Background task that hands a stored package name and a one-element array holding the version to
 * a reflectively found getCode method, invoked on the stored ILogger. Exceptions from that call
 * are swallowed and doWork returns null; only Errors propagate.
 */
package com.velvetec.internal;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.velvetec.client.ClassResolver;
import com.velvetec.interfaces.ILogger;

public final class ReflectiveLogTask extends BackgroundTask<Void> {
    private String packageName;
    private String version;
    private ILogger logger;

    public ReflectiveLogTask(ILogger logger, Void[] voids, String packageName, String version) {
        super(voids);
        this.logger = logger;
        this.packageName = packageName;
        this.version = version;
    }

    @Override
    public final BackgroundTask.Result doWork() {
        try {
            try {
                ILogger target = this.logger;
                String first = this.packageName;
                String[] rest = {this.version};
                try {
                    // Slot order must match the looked-up signature: String first, then String
                    // array.
                    Object[] arguments = new Object[2];
                    arguments[1] = rest;
                    arguments[0] = first;
                    ((Class) ClassResolver.resolve(8018 - (KeyEvent.getMaxKeyCode() >> 16),
                            (char) (TextUtils.indexOf("", '0', 0) + 1), 47 - Color.blue(0)))
                            .getDeclaredMethod("getCode", String.class, String[].class).invoke(target, arguments);
                } catch (Throwable e) {
                    // The logger's own exception is unwrapped from the reflective wrapper before
                    // the outer catch sees it.
                    Throwable throwable = e.getCause();
                    if (throwable != null) {
                        throw throwable;
                    }
                    throw e;
                }
            } catch (Exception e) {
                // exceptions from the logger are ignored
            }
            return null;
        } catch (Throwable throwable) {
            // Only non-Exception throwables such as Errors reach here, since Exceptions are caught
            // above.
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
