package com.velnedex.evlevo.ui.common

object NetworkNotificationErrorHandler : Function1<Throwable, Unit> {
    /**
     * Logs the failure and returns normally, so the error is not rethrown.
     */
    override fun invoke(error: Throwable) {
        mr.a_2.a.e(error)
    }
}
