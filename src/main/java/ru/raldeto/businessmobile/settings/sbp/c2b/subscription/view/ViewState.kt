/*
 * Progress of the close() load: running, failed, or finished.
 */
package ru.raldeto.businessmobile.settings.sbp.c2b.subscription.view

sealed class ViewState {
    object Loading : ViewState()
    object Failure : ViewState()
    object Content : ViewState()
}
