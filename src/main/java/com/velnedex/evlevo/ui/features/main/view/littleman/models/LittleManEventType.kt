/*
 * Lists the side-menu actions, each handled by a branch in handleEvent.
 */
package com.velnedex.evlevo.ui.features.main.view.littleman.models

enum class LittleManEventType {
    LOGIN,
    LOGOUT,
    CHANGE_STATE,
    JOIN_NOW,
    BALANCE,
    REWARD_OPTIN,
    REWARD_OPTOUT,
    WITHDRAW,
    GAME_HISTORY,
    HELP,
    PLAY_RESPONSIBLY,
    BANNER,
    BALLY_BUCKS
}
