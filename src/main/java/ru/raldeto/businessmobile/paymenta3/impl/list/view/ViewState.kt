/*
 * Screen states set by the view model; ErrorState carries a nullable message and always the
 * CONN_FAIL type.
 */
package ru.raldeto.businessmobile.paymenta3.impl.list.view

sealed class ViewState {
    object ContentState : ViewState()
    object EmptyState : ViewState()
    object LoadingState : ViewState()
    class ErrorState(val message: String?) : ViewState() {
        val type: ErrorType = ErrorType.CONN_FAIL
    }
}
