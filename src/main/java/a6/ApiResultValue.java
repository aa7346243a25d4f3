package a6;

/**
 * Common base of the small value types passed to and from the request layer (request kinds,
 * navigation results, provided elements). It carries no state of its own.
 */
public abstract class ApiResultValue {
}
