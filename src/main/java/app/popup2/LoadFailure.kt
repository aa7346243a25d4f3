package app.popup2

import a6.ApiResultValue

/**
 * The app's navigation could not open the screen the casino asked for.
 */
class LoadFailure : ApiResultValue()
