package footer

/**
 * Supplies the footer content (sections, links and localisable texts) of the remote config.
 */
interface ActivityComponent {
    val configuration: FooterContentConfiguration
}
