package settings;

/**
 * String values looked up by key, with a flag passed on to the lookup.
 */
public interface GameUrlDataSource {
    String getValue(String key, boolean useAppConfig);
}
