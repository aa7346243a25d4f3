package app.adapter;

/**
 * Adds no members: the application component holds one as a module.
 */
public final class ContextHolder {
}
