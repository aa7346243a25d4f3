package uistate

/**
 * One-off effects a vertical's view model sends its activity: popups to open, toasts to show,
 * views to set up, the vertical to switch.
 */
sealed class GeneralUiEffect {
    object EmailVerificationRequested : GeneralUiEffect()
    object DepositSucceeded : GeneralUiEffect()
    object WithdrawSucceeded : GeneralUiEffect()
    object CookiesConsentRequested : GeneralUiEffect()
    object SetupViewsRequested : GeneralUiEffect()
    object ShowRatingPopUp : GeneralUiEffect()
    object SwitchVertical : GeneralUiEffect()

    /**
     * The time the member last logged in, shown in a snackbar above the last-played game bar when
     * [isLastPlayedGame] is true, otherwise above the bottom navigation.
     */
    data class LastSessionShown(val lastLoggedInTime: String, val isLastPlayedGame: Boolean) : GeneralUiEffect()
}
