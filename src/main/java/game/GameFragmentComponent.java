package game;

import com.velnedex.evlevo.casino.game.presentation.GameFragment;

/**
 * Injects the casino game fragment's fields.
 */
public interface GameFragmentComponent {
    void injectGameFragment(GameFragment gameFragment);
}
