package app.game.provider;

/**
 * The last played game and its mode (fun or real), kept across sessions.
 */
public interface CasinoStorageProvider {
    String getLastPlayedGame();

    boolean hasLastPlayedGameMode();

    boolean saveLastPlayedGame(String name);

    boolean getLastPlayedGameMode();

    boolean hasLastPlayedGame();

    boolean saveLastPlayedGameMode(boolean isFunMode);
}
