package app.info;

/**
 * Exposes a name string and an integer version number.
 */
public interface DateUtil {
    String getName();
    int getVersion();
}
