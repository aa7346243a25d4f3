package gameintents

import gameevents.GameEventMessage

/**
 * Inputs of the game screen: its nav bar buttons, the web view's page-loaded and event-dispatched
 * callbacks, and the messages the game page posts.
 */
interface GameIntentHandler {
    fun onClose()

    fun openCurrentGame()

    fun clearWebViewEvent()

    fun openResponsibleGaming()

    fun onResume()

    fun openGameHistory()

    fun receiveWrapperEvent(message: GameEventMessage)
}
