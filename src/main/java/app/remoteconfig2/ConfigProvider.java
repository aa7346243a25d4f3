/*
 * Supplies the current ConfigSnapshot through a single getter.
 */
package app.remoteconfig2;

public interface ConfigProvider {
    ConfigSnapshot getSource();
}
