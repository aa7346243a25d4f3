/*
 * Navigation hooks: navigateToScreen is a suspending call in Kotlin continuation form that yields
 * an ApiResultValue; switchCasinoTab returns a boolean.
 */
package app.popup2;

import a6.ApiResultValue;

import android.content.Context;

import app.geolocation4.NavigationEvent;

import com.velnedex.evlevo.casino.contracts.navigation.CasinoTabType;

import kotlin.coroutines.Continuation;

public interface ExternalNavigation {

    Object navigateToScreen(Context context, NavigationEvent navigationEvent, Continuation<? super ApiResultValue> continuation);

    boolean switchCasinoTab(CasinoTabType tabType);
}
