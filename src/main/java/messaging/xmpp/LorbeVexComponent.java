package messaging.xmpp;

/**
 * Injector entry point that the XMPP debug fragment calls; the fragment has no members to fill.
 */
public interface LorbeVexComponent {
    void injectFragment();
}
