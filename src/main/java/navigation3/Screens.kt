package navigation3

import a6.ApiResultValue

// Screens and events the sports and casino modules ask the app's navigation to open.

/** The first screen of the vertical (its first tab). */
object RootScreen : ApiResultValue()

/** The browse (explore) tab. */
object BrowseScreen : ApiResultValue()

object HelpScreen : ApiResultValue()

object LoginScreen : ApiResultValue()

object PromotionsScreen : ApiResultValue()

/** One screen back in the vertical's navigation. */
object BackScreen : ApiResultValue()

/** Closes the screen on top (a popup or an inner screen). */
object CloseScreen : ApiResultValue()

object DepositEvent : ApiResultValue()

object GamingHistoryEvent : ApiResultValue()

object TermsEvent : ApiResultValue()

/** Registration. */
object OxaEvent : ApiResultValue()

/** The location check is running: its popup shows. */
object VelveTecInProgress : ApiResultValue()

/** The location check passed: its popup closes. */
object VelveTecSuccess : ApiResultValue()

// Tabs of the vertical's bottom navigation.

object HomeDestination : ApiResultValue()

object ExploreDestination : ApiResultValue()

object LiveDestination : ApiResultValue()

object BetsDestination : ApiResultValue()

object AccountDestination : ApiResultValue()

object PromotionsDestination : ApiResultValue()
