/*
 * Each step of the enter-password screen; Loading and Idle are singletons, and the rest carry a
 * message or a navigation flag.
 */
package ru.raldeto.businessmobile.registration.impl.enterpass.view

sealed class ScreenState {

    class FieldError(val message: String?) : ScreenState()

    object Loading: ScreenState()

    object Idle: ScreenState()

    class ServerError(val message: String?): ScreenState()

    class NavigateNext(val navigate: Boolean): ScreenState()

}
