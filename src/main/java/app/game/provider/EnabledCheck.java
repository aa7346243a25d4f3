/*
 * A single boolean check, read by calling invoke with no arguments.
 */
package app.game.provider;

public interface EnabledCheck {
    boolean invoke();
}
