/*
 * True only for ProgressState.Started; the screen's isLoading and clearCursorColor read it.
 */
package ru.raldeto.businessmobile.confirmation.impl.bycode.view

object LoadingStateFilter : Function1<ProgressState, Boolean> {
    override fun invoke(p1: ProgressState): Boolean = p1 is ProgressState.Started
}
