/*
 * Exposes a SharedFlow of Unit signals that collectors obtain from gameFinished.
 */
package app.game.provider;

import kotlin.Unit;
import kotlinx.coroutines.flow.SharedFlow;

public interface GameFinishedListener {
    SharedFlow<Unit> gameFinished();
}
