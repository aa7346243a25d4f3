/*
 * Returns a logo URL string when invoked, taking no arguments.
 */
package app.login;

public interface LogoUrlSource {
    String invoke();
}
