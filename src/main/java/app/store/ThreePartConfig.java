/*
 * A configuration entry read as three strings: key, value and suffix.
 */
package app.store;

public interface ThreePartConfig {
    String getKey();
    String getValue();
    String getSuffix();
}
