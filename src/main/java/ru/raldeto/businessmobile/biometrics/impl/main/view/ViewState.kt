/*
 * Tracks the load state of the main biometrics screen: Loading while the request runs, then
 * Success carrying the data, or Error.
 */
package ru.raldeto.businessmobile.biometrics.impl.main.view

sealed class ViewState {
    object Loading: ru.raldeto.businessmobile.biometrics.impl.main.view.ViewState()
    class Success<out T: Any>(val data: T): ru.raldeto.businessmobile.biometrics.impl.main.view.ViewState()
    class Error: ru.raldeto.businessmobile.biometrics.impl.main.view.ViewState()
}
