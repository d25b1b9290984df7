/*
 * States of the confirmation screen; Idle and Loading are singletons compared by identity.
 */
package ru.raldeto.businessmobile.registration.impl.confirm.view

sealed class ViewState {

    object Idle : ViewState()

    object Loading : ViewState()

    class Success(val registrationId: Long) : ViewState()

    class Error(val message: String?) : ViewState()
}
