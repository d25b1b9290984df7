/*
 * True only for ProgressState.Active; the screen exposes it as isSuccess.
 */
package ru.raldeto.businessmobile.confirmation.impl.bycode.view

object SuccessStateFilter : Function1<ProgressState, Boolean> {
    override fun invoke(p1: ProgressState): Boolean = p1 is ProgressState.Active
}
