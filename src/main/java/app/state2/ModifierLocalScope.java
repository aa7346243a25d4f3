/*
 * Resolves a DefaultLocal to its value, returned as an Object.
 */
package app.state2;

public interface ModifierLocalScope {
    Object resolve(DefaultLocal defaultLocal);
}
