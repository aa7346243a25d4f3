/*
 * Holds a raw list of decoder entries, which starts empty.
 */
package app.registry;

import java.util.ArrayList;

public final class DecoderRegistry {
    public final ArrayList entries = new ArrayList();

    public DecoderRegistry() {
    }
}
