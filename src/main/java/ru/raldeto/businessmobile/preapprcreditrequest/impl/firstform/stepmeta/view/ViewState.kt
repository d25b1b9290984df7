/*
 * Request phases: ReadyState marks a load in flight, LoadingState success, ErrorState failure.
 */
package ru.raldeto.businessmobile.preapprcreditrequest.impl.firstform.stepmeta.view

sealed class ViewState {
    object LoadingState: ViewState()
    object ErrorState: ViewState()

    object ReadyState: ViewState()
}
