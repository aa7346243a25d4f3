package settings;

/**
 * The page URL for a game by name, for real or demo play.
 */
public interface GameUrlDataSource {
    String getGameUrl(String gameName, boolean isDemo);
}
