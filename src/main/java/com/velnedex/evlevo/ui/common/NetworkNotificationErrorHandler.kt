/*
 * Serves as a (Throwable) -> Unit callback that passes each error to Logger.e.
 */
package com.velnedex.evlevo.ui.common

import logging.Logger

object NetworkNotificationErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        Logger.e(error)
    }
}
