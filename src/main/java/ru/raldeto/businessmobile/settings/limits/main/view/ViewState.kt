/*
 * Screen states: Loading, Loaded with the limits list, or Failed with an optional message.
 */
package ru.raldeto.businessmobile.settings.limits.main.view

import app.limits2.LimitInfo

sealed class ViewState {
    object Loading : ViewState()

    class Loaded(val data: List<LimitInfo>) : ViewState()

    class Failed(val message: String?) : ViewState()
}
