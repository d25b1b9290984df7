/*
 * Yields true only for the Idle view state; every other state gives false.
 */
package ru.raldeto.businessmobile.confirmation.impl.bycode.view

object ConfirmationDocsFilter : Function1<ViewState, Boolean> {
    override fun invoke(p1: ViewState): Boolean = p1 is ViewState.Idle
}
