/*
 * Single shared callback instance; invoking it has no effect at all.
 */
package com.velnedex.evlevo.features.account.presentation.view.component

private object LoginErrorActionProviderGet7 : Function0<Unit> {
    override fun invoke() {}
}
