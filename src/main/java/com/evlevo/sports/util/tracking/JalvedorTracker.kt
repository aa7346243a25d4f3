/*
 * Turns each jalvedor and my-bets UI moment into exactly one TrackingManager.trackEvent call, with
 * every field but a few taken from named constants. Control runs straight from a UI caller into
 * one method and on to TrackingManager; nothing is queued, filtered or checked, and no method
 * depends on another having run first. The class holds no state beyond the component given at
 * construction. Most methods take no arguments; a few take a screen, a label, an event and label
 * pair, or a wager amount from the caller. Every method reads the login state from
 * Sports.sessionAPI at the moment it runs.
 */
package com.evlevo.sports.util.tracking

import com.evlevo.sports.Sports
import com.evlevo.sports.enums.tracking.TrackingAction
import com.evlevo.sports.enums.tracking.TrackingComponent
import com.evlevo.sports.enums.tracking.TrackingElement
import com.evlevo.sports.enums.tracking.TrackingEvent
import com.evlevo.sports.enums.tracking.TrackingLabel
import com.evlevo.sports.enums.tracking.TrackingPurpose
import com.evlevo.sports.enums.tracking.TrackingScreen
import com.evlevo.sports.util.TrackingManager

/**
 * Sends jalvedor and my-bets analytics events through TrackingManager. Each method fixes the event,
 * action, label, screen, element and purpose. The component comes from the constructor unless a
 * method sets its own.
 */
class JalvedorTracker(private val component: TrackingComponent) {

  /**
   * Sends exactly the fields that trackBetPlacedDone sends, so the tracked data does not show
   * which of the two was called, and editing one leaves the other as it was.
   */
  fun trackDoneClicked() {
      // userStatus is read on each call rather than kept, so a login or logout between two calls
      // shows up in the second event.
      TrackingManager.trackEvent(
        event = TrackingEvent.JALVEDOR_PLACED_DONE_CLICK,
        component = component,
        action = TrackingAction.CLICK,
        label = TrackingLabel.JALVEDOR_PLACED_DONE,
          screen = TrackingScreen.JALVEDOR,
          element = TrackingElement.CTA,
        purpose = TrackingPurpose.CLOSE,
        userStatus = Sports.sessionAPI.isLoggedIn().value,
      )
  }

    /**
     * A VIEW with DISPLAY purpose on the TEXT element; trackBetDeclined keeps all of these and
     * differs only in event and label.
     */
    fun trackBetPlaced() {
        TrackingManager.trackEvent(
            event = TrackingEvent.JALVEDOR_BET_PLACED,
            component = component,
            action = TrackingAction.VIEW,
            label = TrackingLabel.JALVEDOR_PLACED,
            screen = TrackingScreen.JALVEDOR,
            element = TrackingElement.TEXT,
            purpose = TrackingPurpose.DISPLAY,
            userStatus = Sports.sessionAPI.isLoggedIn().value
        )
    }

    /**
     * Sent as a view, not a click, so it carries the same action and purpose as trackBetPlaced.
     */
    fun trackBetDeclined() {
        TrackingManager.trackEvent(
            event = TrackingEvent.JALVEDOR_BET_DECLINED,
            component = component,
            action = TrackingAction.VIEW,
            label = TrackingLabel.JALVEDOR_BET_DECLINED,
            screen = TrackingScreen.JALVEDOR,
            element = TrackingElement.TEXT,
            purpose = TrackingPurpose.DISPLAY,
            userStatus = Sports.sessionAPI.isLoggedIn().value
        )
    }

    /**
     * Identical in every field to trackDoneClicked.
     */
    fun trackBetPlacedDone() {
        TrackingManager.trackEvent(
            event = TrackingEvent.JALVEDOR_PLACED_DONE_CLICK,
            component = component,
            action = TrackingAction.CLICK,
            label = TrackingLabel.JALVEDOR_PLACED_DONE,
            screen = TrackingScreen.JALVEDOR,
            element = TrackingElement.CTA,
            purpose = TrackingPurpose.CLOSE,
            userStatus = Sports.sessionAPI.isLoggedIn().value
        )
    }

    /**
     * Uses the JALVEDOR_PLACED_X_CLICK event with the CHEVRON element. trackJalveDorClose and
     * trackCloseJalvedor send different events for other close paths.
     */
    fun trackJalvedorCloses() {
        // The chevron close methods all share screen, element and purpose, so this close path is
        // told apart from trackJalveDorClose and trackCloseJalvedor only by its X_CLICK event and
        // label.
        TrackingManager.trackEvent(
            event = TrackingEvent.JALVEDOR_PLACED_X_CLICK,
            component = component,
            action = TrackingAction.CLICK,
            label = TrackingLabel.JALVEDOR_X_CLICK,
            screen = TrackingScreen.JALVEDOR,
            element = TrackingElement.CHEVRON,
            purpose = TrackingPurpose.CLOSE,
            userStatus = Sports.sessionAPI.isLoggedIn().value
        )
    }

    /**
     * Pairs the VIEW action with the CTA element and DISPLAY purpose; the tap on deposit goes
     * through trackDepositClick.
     */
    fun trackInsufficientFunds() {
        TrackingManager.trackEvent(
            event = TrackingEvent.JALVEDOR_INSUFFIECIENT_FUNDS,
            component = component,
            action = TrackingAction.VIEW,
            label = TrackingLabel.JALVEDOR_PLEASE_DEPOSIT_VISIBILITY,
            screen = TrackingScreen.JALVEDOR,
            element = TrackingElement.CTA,
            purpose = TrackingPurpose.DISPLAY,
            userStatus = Sports.sessionAPI.isLoggedIn().value
        )
    }

    /**
     * Also sends action VIEW, so only event, label and the SUBMIT purpose set it apart from
     * trackInsufficientFunds.
     */
    fun trackDepositClick() {
        TrackingManager.trackEvent(
            event = TrackingEvent.JALVEDOR_DEPOSIT_CLICK,
            component = component,
            action = TrackingAction.VIEW,
            label = TrackingLabel.JALVEDOR_CLICK_DEPOSIT,
            screen = TrackingScreen.JALVEDOR,
            element = TrackingElement.CTA,
            purpose = TrackingPurpose.SUBMIT,
            userStatus = Sports.sessionAPI.isLoggedIn().value
        )
    }

  /**
   * The only method in this class with NAVIGATE purpose.
   */
  fun trackLogin() {
      TrackingManager.trackEvent(
        event = TrackingEvent.JALVEDOR_LOGIN_CLICK,
        component = component,
        action = TrackingAction.CLICK,
        label = TrackingLabel.JALVEDOR_LOGIN,
          screen = TrackingScreen.JALVEDOR,
          element = TrackingElement.CTA,
        purpose = TrackingPurpose.NAVIGATE,
        userStatus = Sports.sessionAPI.isLoggedIn().value,
      )
  }

  /**
   * Uses the preview-click event with the JALVEDOR_CLOSE label, which is separate from
   * trackCloseJalvedor's quick-jalvedor label.
   */
  fun trackJalveDorClose() {
    TrackingManager.trackEvent(
      event = TrackingEvent.JALVEDOR_PREVIEW_CLICK,
      component = component,
      action = TrackingAction.CLICK,
      label = TrackingLabel.JALVEDOR_CLOSE,
      screen = TrackingScreen.JALVEDOR,
      element = TrackingElement.CHEVRON,
      purpose = TrackingPurpose.CLOSE,
      userStatus = Sports.sessionAPI.isLoggedIn().value
    )
  }

  /**
   * The caller picks the label, so one event covers every tab and the tab is told apart only by
   * that label; any TrackingLabel value is passed through as given.
   */
  fun trackTabSwitching(label: TrackingLabel) {
    TrackingManager.trackEvent(
      event = TrackingEvent.JALVEDOR_TAB_CLICK,
      component = component,
      action = TrackingAction.CLICK,
      label = label,
        screen = TrackingScreen.JALVEDOR,
        element = TrackingElement.TAB,
        purpose = TrackingPurpose.FILTER,
        userStatus = Sports.sessionAPI.isLoggedIn().value
    )
  }

  /**
   * Applying a free bet is sent on the CTA element; removing one goes through
   * trackRemoveFreeBetClick on the TEXT element.
   */
  fun trackFreeBetClick() {
      TrackingManager.trackEvent(
        event = TrackingEvent.JALVEDOR_FREEBET_CLICK,
        component = component,
        action = TrackingAction.CLICK,
        label = TrackingLabel.JALVEDOR_APPLY_FREEBET,
          screen = TrackingScreen.JALVEDOR,
          element = TrackingElement.CTA,
        purpose = TrackingPurpose.SUBMIT,
        userStatus = Sports.sessionAPI.isLoggedIn().value,
      )
  }

  /**
   * Sends the remove-freebet event and label, field for field the same as trackRemoveFreeBetClick,
   * so the data does not show which of the two was called.
   */
  fun trackFreeBets() {
    TrackingManager.trackEvent(
      event = TrackingEvent.JALVEDOR_REMOVE_FREEBET_CLICK,
      component = component,
      action = TrackingAction.CLICK,
      label = TrackingLabel.JALVEDOR_FREEBET_REMOVED,
        screen = TrackingScreen.JALVEDOR,
        element = TrackingElement.TEXT,
        purpose = TrackingPurpose.SUBMIT,
        userStatus = Sports.sessionAPI.isLoggedIn().value
    )
  }

  /**
   * The only method with the ENTRY action and FIELD element; wagers chosen by button go through
   * trackWagerButton, which also carries the amount.
   */
  fun trackWagerManual() {
      TrackingManager.trackEvent(
        event = TrackingEvent.JALVEDOR_WAGER_MANUAL,
        component = component,
        action = TrackingAction.ENTRY,
        label = TrackingLabel.JALVEDOR_WAGER,
          screen = TrackingScreen.JALVEDOR,
          element = TrackingElement.FIELD,
        purpose = TrackingPurpose.ENTRY,
        userStatus = Sports.sessionAPI.isLoggedIn().value,
      )
  }

  /**
   * The only method that sets labelValue. wager.toInt() drops the fraction toward zero, so 25.75
   * is sent as "25", 0.5 as "0" and -3.7 as "-3"; NaN becomes "0", and values beyond Int range are
   * clamped to Int.MAX_VALUE or Int.MIN_VALUE.
   */
  fun trackWagerButton(wager: Double) {
      TrackingManager.trackEvent(
        event = TrackingEvent.JALVEDOR_WAGER_BUTTON,
        component = component,
        action = TrackingAction.CLICK,
        label = TrackingLabel.JALVEDOR_WAGER_AMOUNT,
        labelValue = wager.toInt().toString(),
          screen = TrackingScreen.JALVEDOR,
          element = TrackingElement.CTA,
        purpose = TrackingPurpose.ENTRY,
        userStatus = Sports.sessionAPI.isLoggedIn().value,
      )
  }

  /**
   * Sends the CONFIRM_CLEAR_CLICK event and does no clearing itself; the caller decides when the
   * clear counts as confirmed.
   */
  fun trackClearAllBets() {
      TrackingManager.trackEvent(
        event = TrackingEvent.JALVEDOR_CONFIRM_CLEAR_CLICK,
        component = component,
        action = TrackingAction.CLICK,
        label = TrackingLabel.JALVEDOR_CLEAR_ALL,
          screen = TrackingScreen.JALVEDOR,
          element = TrackingElement.CTA,
        purpose = TrackingPurpose.SUBMIT,
        userStatus = Sports.sessionAPI.isLoggedIn().value,
      )
  }

  /**
   * trackReaddSelection and trackRemoveSelection differ only in event and label; both are CTA
   * clicks with SUBMIT purpose on the JALVEDOR screen.
   */
  fun trackReaddSelection() {
      TrackingManager.trackEvent(
        event = TrackingEvent.JALVEDOR_READD_SELECTION_CLICK,
        component = component,
        action = TrackingAction.CLICK,
        label = TrackingLabel.JALVEDOR_READD_SELECTION,
          screen = TrackingScreen.JALVEDOR,
          element = TrackingElement.CTA,
        purpose = TrackingPurpose.SUBMIT,
        userStatus = Sports.sessionAPI.isLoggedIn().value,
      )
  }

  fun trackRemoveSelection() {
      TrackingManager.trackEvent(
        event = TrackingEvent.JALVEDOR_REMOVE_SELECTION_CLICK,
        component = component,
        action = TrackingAction.CLICK,
        label = TrackingLabel.JALVEDOR_REMOVE_SELECTION,
          screen = TrackingScreen.JALVEDOR,
          element = TrackingElement.CTA,
        purpose = TrackingPurpose.SUBMIT,
        userStatus = Sports.sessionAPI.isLoggedIn().value,
      )
  }

  /**
   * Sends SUBMIT purpose for the back tap rather than NAVIGATE, which only trackLogin uses.
   */
  fun trackBackToJalvedor() {
      TrackingManager.trackEvent(
          event = TrackingEvent.JALVEDOR_BACK_CLICK,
          component = component,
          action = TrackingAction.CLICK,
          label = TrackingLabel.JALVEDOR_BACK_TO_JALVEDOR,
          screen = TrackingScreen.JALVEDOR,
          element = TrackingElement.CTA,
          purpose = TrackingPurpose.SUBMIT,
          userStatus = Sports.sessionAPI.isLoggedIn().value
      )
  }

    /**
     * Targets the MY_BETS screen rather than JALVEDOR, as do the other open, settled and cash-out
     * methods below.
     */
    fun trackNoSettledBets() {
      // Mirrors trackNoOpenBets in every field apart from event and label.
      TrackingManager.trackEvent(
        event = TrackingEvent.NO_SETTLED_BETS,
        component = component,
        action = TrackingAction.VIEW,
        label = TrackingLabel.NO_SETTLED_BETS,
        screen = TrackingScreen.MY_BETS,
        element = TrackingElement.TEXT,
        purpose = TrackingPurpose.DISPLAY,
        userStatus = Sports.sessionAPI.isLoggedIn().value
      )
    }

  fun trackNoOpenBets() {
    TrackingManager.trackEvent(
      event = TrackingEvent.NO_OPEN_BETS,
      component = component,
      action = TrackingAction.VIEW,
      label = TrackingLabel.NO_OPEN_BETS,
        screen = TrackingScreen.MY_BETS,
        element = TrackingElement.TEXT,
        purpose = TrackingPurpose.DISPLAY,
        userStatus = Sports.sessionAPI.isLoggedIn().value
    )
  }

    /**
     * Sends action CLICK with DISPLAY purpose; trackVisibilityOfCashOutFailed sends the same
     * CASHOUT event, so the outcome lies only in the SUCCESS or FAILED label.
     */
    fun trackVisibilityOfCashOutSuccess() {
        TrackingManager.trackEvent(
            event = TrackingEvent.CASHOUT,
            component = component,
            action = TrackingAction.CLICK,
            label = TrackingLabel.SUCCESS,
            screen = TrackingScreen.MY_BETS,
            element = TrackingElement.TEXT,
            purpose = TrackingPurpose.DISPLAY,
            userStatus = Sports.sessionAPI.isLoggedIn().value
        )
    }

    /**
     * A CLICK event that carries the FAILED label on the MY_BETS screen.
     */
    fun trackVisibilityOfCashOutFailed() {
        TrackingManager.trackEvent(
            event = TrackingEvent.CASHOUT,
            component = component,
            action = TrackingAction.CLICK,
            label = TrackingLabel.FAILED,
            screen = TrackingScreen.MY_BETS,
            element = TrackingElement.TEXT,
            purpose = TrackingPurpose.DISPLAY,
            userStatus = Sports.sessionAPI.isLoggedIn().value
        )
    }

  /**
   * Uses action CLICK with DISPLAY purpose on the TEXT element, the same combination as the
   * cash-out events.
   */
  fun trackClickOpenBetsBrowseHome() {
      TrackingManager.trackEvent(
        event = TrackingEvent.OPENBETS_BROWSE_CLICK,
        component = component,
        action = TrackingAction.CLICK,
        label = TrackingLabel.BROWSE_HOME,
          screen = TrackingScreen.MY_BETS,
          element = TrackingElement.TEXT,
        purpose = TrackingPurpose.DISPLAY,
        userStatus = Sports.sessionAPI.isLoggedIn().value,
      )
  }

  /**
   * One label covers both tabs, so the sent event does not say whether open or settled bets were
   * chosen, and its action is VIEW although the name speaks of a click.
   */
  fun trackClickSettledOrOpenBets() {
      TrackingManager.trackEvent(
        event = TrackingEvent.CLICK_BETS_TAB,
        component = component,
        action = TrackingAction.VIEW,
        label = TrackingLabel.CLICK_BETS_TAB,
        screen = TrackingScreen.MY_BETS,
        element = TrackingElement.TEXT,
        purpose = TrackingPurpose.DISPLAY,
        userStatus = Sports.sessionAPI.isLoggedIn().value
      )
  }

  /**
   * The component is fixed to JALVEDOR_ERROR instead of the constructor value. The caller gives the
   * screen because the error can show outside the jalvedor.
   */
  fun trackJalvedorFullError(screen: TrackingScreen) {
    // Of the methods that take a screen, this is the only one that replaces the component; the
    // market-ended, wager-minimum, market-suspended, unavailable and general error methods keep
    // the constructor's.
    TrackingManager.trackEvent(
      event = TrackingEvent.JALVEDOR_FULL_ERROR,
      component = TrackingComponent.JALVEDOR_ERROR,
      action = TrackingAction.VIEW,
      label = TrackingLabel.JALVEDOR_FULL_ERROR,
      screen = screen,
      element = TrackingElement.TEXT,
      purpose = TrackingPurpose.DISPLAY,
      userStatus = Sports.sessionAPI.isLoggedIn().value
    )
  }

  /**
   * Event and label both come from the caller, while action, screen, element and purpose stay
   * fixed at CLICK, JALVEDOR, CTA and SUBMIT, so whatever event and label are passed in go out
   * with those fixed fields attached.
   */
  fun trackPurchase(event: TrackingEvent, label: TrackingLabel) {
    TrackingManager.trackEvent(
      event = event,
      component = component,
      action = TrackingAction.CLICK,
      label = label,
      screen = TrackingScreen.JALVEDOR,
      element = TrackingElement.CTA,
      purpose = TrackingPurpose.SUBMIT,
      userStatus = Sports.sessionAPI.isLoggedIn().value
    )
  }

  /**
   * Uses the quick-jalvedor close label to keep it apart from the other close events.
   */
  fun trackCloseJalvedor() {
    TrackingManager.trackEvent(
      event = TrackingEvent.JALVEDOR_CLOSE_CLICK,
      component = component,
      action = TrackingAction.CLICK,
      label = TrackingLabel.JALVEDOR_CLOSE_QUICK_JALVEDOR,
      screen = TrackingScreen.JALVEDOR,
      element = TrackingElement.CHEVRON,
      purpose = TrackingPurpose.CLOSE,
      userStatus = Sports.sessionAPI.isLoggedIn().value
    )
  }

  fun trackRemoveFreeBetClick() {
      TrackingManager.trackEvent(
        event = TrackingEvent.JALVEDOR_REMOVE_FREEBET_CLICK,
        component = component,
        action = TrackingAction.CLICK,
        label = TrackingLabel.JALVEDOR_FREEBET_REMOVED,
          screen = TrackingScreen.JALVEDOR,
          element = TrackingElement.TEXT,
        purpose = TrackingPurpose.SUBMIT,
        userStatus = Sports.sessionAPI.isLoggedIn().value,
      )
  }

  /**
   * A VIEW on TEXT with DISPLAY purpose, sent under its own FREEBET_PLACED event and label, so a
   * free-bet placement is kept apart from trackBetPlaced.
   */
  fun trackFreeBetPlaces() {
      TrackingManager.trackEvent(
        event = TrackingEvent.JALVEDOR_FREEBET_PLACED,
        component = component,
        action = TrackingAction.VIEW,
        label = TrackingLabel.JALVEDOR_FREE_BET_PLACED,
          screen = TrackingScreen.JALVEDOR,
          element = TrackingElement.TEXT,
        purpose = TrackingPurpose.DISPLAY,
        userStatus = Sports.sessionAPI.isLoggedIn().value,
      )
  }


    /**
     * The caller supplies the screen, so one market-ended event can be filed under whichever
     * screen shows it, while the component stays the constructor's.
     */
    fun trackMarketEndedError(screen: TrackingScreen) {
      TrackingManager.trackEvent(
        event = TrackingEvent.MARKET_ENDED_ERROR,
        component = component,
        action = TrackingAction.VIEW,
        label = TrackingLabel.MARKET_ENDED_ERROR,
        screen = screen,
        element = TrackingElement.TEXT,
        purpose = TrackingPurpose.DISPLAY,
        userStatus = Sports.sessionAPI.isLoggedIn().value
      )
    }

    /**
     * Filed under the JALVEDOR_GEOLOCATION label on a fixed JALVEDOR screen, unlike the error
     * methods that take the screen from the caller.
     */
    fun trackRestrictedAccess() {
      TrackingManager.trackEvent(event = TrackingEvent.JALVEDOR_RESTRICTED_ACCESS, component = component,
        action = TrackingAction.VIEW, label = TrackingLabel.JALVEDOR_GEOLOCATION,
        screen = TrackingScreen.JALVEDOR, element = TrackingElement.TEXT, purpose = TrackingPurpose.DISPLAY,
        userStatus = Sports.sessionAPI.isLoggedIn().value)
    }

  /**
   * Does no check on the wager itself; it only reports, with action VIEW, on the screen the caller
   * passes.
   */
  fun trackWagerMinimumError(screen: TrackingScreen) {
      TrackingManager.trackEvent(
          event = TrackingEvent.WAGER_MINIMUM_ERROR,
          component = component,
          action = TrackingAction.VIEW,
          label = TrackingLabel.WAGER_MINIMUM_ERROR,
          screen = screen,
          element = TrackingElement.TEXT,
          purpose = TrackingPurpose.DISPLAY,
          userStatus = Sports.sessionAPI.isLoggedIn().value
      )
  }

  /**
   * Same VIEW, TEXT and DISPLAY fields as the market-ended error; only event and label separate a
   * suspended market from an ended one.
   */
  fun trackMarketSuspendedError(screen: TrackingScreen) {
      TrackingManager.trackEvent(
          event = TrackingEvent.MARKET_SUSPENDED_ERROR,
          component = component,
          action = TrackingAction.VIEW,
          label = TrackingLabel.MARKET_SUSPENDED_ERROR,
          screen = screen,
          element = TrackingElement.TEXT,
          purpose = TrackingPurpose.DISPLAY,
          userStatus = Sports.sessionAPI.isLoggedIn().value
      )
  }

  /**
   * Shares the SUCCESS label with trackVisibilityOfCashOutSuccess, so only the
   * CASHOUT_SETTINGS_SELECT event separates the two.
   */
  fun trackCashOutSettingsSaved() {
      TrackingManager.trackEvent(
          event = TrackingEvent.CASHOUT_SETTINGS_SELECT,
          component = component,
          action = TrackingAction.CLICK,
          label = TrackingLabel.SUCCESS,
          screen = TrackingScreen.MY_BETS,
          element = TrackingElement.TEXT,
          purpose = TrackingPurpose.DISPLAY,
          userStatus = Sports.sessionAPI.isLoggedIn().value
      )
  }

  /**
   * Uses the constructor's component with a caller-given screen, like the other error methods
   * apart from trackJalvedorFullError.
   */
  fun trackUnavailableError(screen: TrackingScreen) {
    TrackingManager.trackEvent(
      event = TrackingEvent.PARLEY_UNAVAILABLE_ERROR,
      component = component,
      action = TrackingAction.VIEW,
      label = TrackingLabel.PARLEY_UNAVAILABLE_ERROR,
      screen = screen,
      element = TrackingElement.TEXT,
      purpose = TrackingPurpose.DISPLAY,
      userStatus = Sports.sessionAPI.isLoggedIn().value
    )
  }

  /**
   * Follows the same VIEW, TEXT and DISPLAY pattern as the other screen-taking error methods, so
   * only event and label tell these errors apart in the tracked data.
   */
  fun trackGeneralError(screen: TrackingScreen) {
    TrackingManager.trackEvent(
      event = TrackingEvent.GENERAL_ERROR_VISIBILITY,
      component = component,
      action = TrackingAction.VIEW,
      label = TrackingLabel.GENERAL_ERROR_VISIBILITY,
      screen = screen,
      element = TrackingElement.TEXT,
      purpose = TrackingPurpose.DISPLAY,
      userStatus = Sports.sessionAPI.isLoggedIn().value
    )
  }

}
