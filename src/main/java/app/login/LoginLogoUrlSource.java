/*
 * Returns the login logo URL string when invoked, taking no arguments.
 */
package app.login;

public interface LoginLogoUrlSource {
    String invoke();
}
