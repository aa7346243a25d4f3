/*
 * Holds the shared java.util.logging logger named okio.Okio.
 */
package streams;

import java.util.logging.Logger;

public final class Okio {
    public static final Logger LOGGER;

    static {
        LOGGER = Logger.getLogger("okio.Okio");
    }
}
