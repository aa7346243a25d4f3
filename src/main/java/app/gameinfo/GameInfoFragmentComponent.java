package app.gameinfo;

import com.velnedex.evlevo.casino.gameinfo.presentation.GameInfoFragment;

/**
 * Injects the game info fragment's fields; nothing here limits when or how often.
 */
public interface GameInfoFragmentComponent {
    void injectGameInfoFragment(GameInfoFragment gameInfoFragment);
}
