package lobbyinjection;

import com.velnedex.evlevo.casino.lobby.presentation.LobbyFragment;

/**
 * Injects the casino lobby fragment's fields.
 */
public interface LobbyFragmentInjector {
    void inject(LobbyFragment fragment);
}
