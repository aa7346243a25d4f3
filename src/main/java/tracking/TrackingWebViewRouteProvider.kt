package tracking

/**
 * The web-view routes acquisition tracking is mapped from. Each hook is called before its group of
 * routes (the payments lobby, then the deposit result, then registration) is compared.
 */
interface TrackingWebViewRouteProvider {
    fun prepare()
    fun onDepositRoute()
    fun onRegistrationRoute()
}
