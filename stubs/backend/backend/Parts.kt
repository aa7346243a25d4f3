/*
 * The computed parts of the backend stand-in (log-in, wallet, bets...). A part is a function
 * (Backend) -> Unit in its own file that calls backend.route(...); add it here with one line.
 */
package backend

object Parts {
    val ALL: List<(Backend) -> Unit> = listOf(
        GeoParts.install,
        NetParts.install,
        ShellParts.install,
        AccountParts.install,
        CasinoParts.install,
        SportsParts.install,
        BrowseParts.install,
        BettingParts.install,
    )
}
