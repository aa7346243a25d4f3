/*
 * Groups the default and micro-app URL handlers in one object.
 */
package app.url.handling

class UrlHandlerHolder(
    val defaultUrlHandlerImpl: DefaultUrlHandlerImpl,
    val microAppUrlHandlerImpl: MicroAppUrlHandlerImpl
)
