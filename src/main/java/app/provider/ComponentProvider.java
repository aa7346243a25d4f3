/*
 * Single-method source of ComponentBuilder instances through create().
 */
package app.provider;

public interface ComponentProvider {

    ComponentBuilder create();
}
