/*
 * States of the login-entry screen; Idle and Loading are singletons compared by identity.
 */
package ru.raldeto.businessmobile.registration.impl.enterlogin.view

sealed class ViewState {

    object Idle : ViewState()

    object Loading : ViewState()

    class LoginAccepted(val login: String) : ViewState()

    class Error(val message: String?) : ViewState()
}
