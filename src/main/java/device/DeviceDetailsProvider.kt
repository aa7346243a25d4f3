package device

/**
 * The device facts sent in the client headers.
 */
interface DeviceDetailsProvider {
    val osVersion: String
    val deviceModel: String
    val language2: String
}
