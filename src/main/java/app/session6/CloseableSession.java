/*
 * Compression session over a channel whose close() does not close the session itself but calls the
 * owning ActivityComponent's close(true, true, null).
 */
package app.session6;

import compression.Compression;
import stream.Channel;
import stream.Options;

public final class CloseableSession extends Compression.Session {
    public final ActivityComponent owner;

    public CloseableSession(Channel channel, Options options, ActivityComponent activityComponent) {
        super(channel, options);
        this.owner = activityComponent;
    }

    @Override
    public final void close() {
        this.owner.close(true, true, null);
    }
}
