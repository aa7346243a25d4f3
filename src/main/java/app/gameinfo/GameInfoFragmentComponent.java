package app.gameinfo;

import com.velnedex.evlevo.casino.gameinfo.presentation.GameInfoFragment;

/**
 * Called with the GameInfoFragment instance; nothing here limits when or how often.
 */
public interface GameInfoFragmentComponent {
    void onGameInfoReady(GameInfoFragment gameInfoFragment);
}
