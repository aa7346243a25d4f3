package geoui

/**
 * One-off events of the share-location screen.
 */
sealed class GeofencingEvent {
    /** The state is resolved; go on to vertical selection. */
    object Proceed : GeofencingEvent()
}
