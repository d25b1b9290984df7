/*
 * True only for ProgressState.Failed; the screen's isError and errorVisible read it.
 */
package ru.raldeto.businessmobile.confirmation.impl.bycode.view

object ErrorStateFilter : Function1<ProgressState, Boolean> {
    override fun invoke(p1: ProgressState): Boolean = p1 is ProgressState.Failed
}
