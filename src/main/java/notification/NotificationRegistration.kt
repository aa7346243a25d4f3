/*
 * Stores the AdobeConfiguration it is given and does nothing else.
 */
package notification

class NotificationRegistration(
    val configuration: AdobeConfiguration
)
