package tracking

/**
 * The member and site facts every tracked event carries.
 */
interface TrackingDataProvider {
    fun isLoggedIn(): Boolean

    fun getEnvironmentName(): String

    fun getMemberIdString(): String

    fun getSiteName(): String
}
