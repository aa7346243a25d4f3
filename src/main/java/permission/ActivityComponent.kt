package permission

/**
 * Effects of a location permission request, handed to the activity that asked.
 */
sealed class ActivityComponent {
    /** The permission is granted: go on with the request. */
    object RequestPermission : ActivityComponent()

    /** Denied for good: the user has to grant it in the app settings. */
    object AwaitingPermission : ActivityComponent()

    /** The app settings were opened and the permission is still not granted. */
    object SettingsDenied : ActivityComponent()

    /** Denied once: explain why the permission is needed. */
    object ShowDialog : ActivityComponent()
}
