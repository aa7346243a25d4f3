/*
 * A navigation target that carries a URL string.
 */
package errors

class Link(val url: String) : NavigationTarget()
