/*
 * Builds the two header buttons of the little-man panel. The balance button shows the caller's
 * balance string with a bonus subtitle. The rewards button shows rounded points when the user is
 * opted in, and a coin-only button otherwise. Every click is forwarded to LittleManEventHandler
 * with the caller-supplied context and the flag set to true.
 */
package com.velnedex.evlevo.ui.features.main.view.littleman.components

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.velnedex.evlevo.R
import com.velnedex.evlevo.library.trackingcontract.model.FireBaseEventProperty
import com.velnedex.evlevo.ui.features.main.view.littleman.models.LittleManEventType
import com.velnedex.compose.components.CoinBoxedInfoButton
import com.velnedex.compose.components.PrimaryBoxedInfoButton
import com.velnedex.compose.models.BoxedInfoButtonData
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import tracking3.LittleManEventHandler
import kotlin.math.roundToInt

@Composable
fun LittleManBalanceButton(
    balance: String,
    bonus: Float,
    shouldShowSubTitle: Boolean,
    eventHandler: LittleManEventHandler,
    context: Context,
    isEnabled: Boolean,
    modifier: Modifier,
) {
    // The symbol comes from the default locale's country. Currency.getInstance throws
    // IllegalArgumentException if that country is not a supported ISO 3166 code.
    val currencySymbol = Currency.getInstance(Locale.getDefault()).symbol
    // The symbol and the raw Float bonus are passed as format arguments, so how the bonus is
    // rounded or shown depends on the format specifiers in the string resource.
    val bonusText = stringResource(
        R.string.little_man_bonus_text,
        currencySymbol,
        bonus
    )

    // The balance text is shown exactly as passed in. A disabled button switches to icon mode.
    PrimaryBoxedInfoButton(
        modifier = modifier,
        boxedInfoButtonData = BoxedInfoButtonData(
            iconDescription = com.evlevo.sports.R.string.deposit,
            text = balance,
            subTitle = bonusText,
            shouldShowSubTitle = shouldShowSubTitle,
            onClick = {
                eventHandler.handleEvent(context, LittleManEventType.BALANCE, true, null)
                eventHandler.logEvent(FireBaseEventProperty.EventName.CLICK_DEPOSIT_AND_BALANCE, FireBaseEventProperty.Label.DEPOSIT_AND_BALANCE)
            }
        ),
        endingIcon = painterResource(R.drawable.ic_plus_icon),
        isIconMode = !isEnabled
    )
}


@Composable
fun LittleManRewardsButton(
    isOptedIn: Boolean,
    points: String,
    eventHandler: LittleManEventHandler,
    context: Context,
    modifier: Modifier,
    hasBallyBucks: Boolean,
) {
    if (isOptedIn) {
        val roundedPoints = NumberFormat
            .getInstance(Locale.getDefault())
            .format(points.toDouble().roundToInt())

        // This branch runs only when opted in, so isIconMode is always false here.
        PrimaryBoxedInfoButton(
            modifier = modifier,
            boxedInfoButtonData = BoxedInfoButtonData(
                iconDescription = R.string.convert,
                text = roundedPoints,
                onClick = {
                    if (hasBallyBucks) {
                        // Opted-in users with bally bucks go to the BALLY_BUCKS flow; all other
                        // opted-in users get the REWARD_OPTIN event.
                        eventHandler.handleEvent(context, LittleManEventType.BALLY_BUCKS, true, null)
                    } else {
                        eventHandler.handleEvent(context, LittleManEventType.REWARD_OPTIN, true, null)
                    }
                }
            ),
            endingIcon = painterResource(R.drawable.ic_convert),
            isIconMode = !isOptedIn,
            iconPainter = painterResource(R.drawable.ic_bally_coin)
        )
    } else {
        // Users who are not opted in see a coin image with no text, and its click dispatches the
        // REWARD_OPTOUT event type.
        CoinBoxedInfoButton(
            modifier = modifier,
            boxedInfoButtonData = BoxedInfoButtonData(
                iconDescription = R.string.optin,
                onClick = {
                    eventHandler.handleEvent(context, LittleManEventType.REWARD_OPTOUT, true, null)
                }
            ),
            coinImage = painterResource(R.drawable.ic_bally_coin)
        )
    }
}
