/*
 * Declares three suspending jackpot lookups, one per source, each resuming with a plain list of
 * JackpotItem values rather than a Result.
 */
package app.account;

import java.util.List;

import jackpot.JackpotItem;

import kotlin.coroutines.Continuation;

public interface JackpotRepository2 {

    Object getRedTigerJackpots(Continuation<? super List<JackpotItem>> continuation);

    Object getBlueprintJackpots(Continuation<? super List<JackpotItem>> continuation);

    Object getRegularJackpots(Continuation<? super List<JackpotItem>> continuation);
}
