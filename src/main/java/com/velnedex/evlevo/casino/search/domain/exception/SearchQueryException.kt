/*
 * Signals a failed search, carrying the data source's error message.
 */
package com.velnedex.evlevo.casino.search.domain.exception

internal class SearchQueryException(override val message: String?) : Throwable(message)
