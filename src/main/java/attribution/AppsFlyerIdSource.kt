package attribution

/**
 * The attribution library's id for this install.
 */
interface AppsFlyerIdSource {
    fun getAppsFlyerId(): AppsFlyerId
}
