package footer;

/**
 * Supplies the footer content (sections, links and localisable texts) of the remote config.
 */
public interface ActivityComponent {
    FooterContentConfiguration getConfiguration();
}
