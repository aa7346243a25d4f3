package notification

/**
 * Holds the Adobe configuration for notification registration.
 */
class NotificationRegistration(
    private val notificationConfiguration: AdobeConfiguration
)
