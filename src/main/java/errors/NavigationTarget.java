package errors;

/**
 * Base type of navigation targets.
 */
public abstract class NavigationTarget {}
