/*
 * Adds no members and only passes its factory to ValueHolder's constructor.
 */
package app.state2

class DefaultLocal<T>(defaultFactory: () -> T) : ValueHolder<T>(defaultFactory)
