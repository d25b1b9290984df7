/*
 * View states of the subscription screen: blank, an error with an optional message, or progress.
 */
package ru.raldeto.businessmobile.ctobsubscription.impl.view

sealed class CtoBSubscriptionViewState {
    object Blank : CtoBSubscriptionViewState()
    class Error(val message: String?) : CtoBSubscriptionViewState()
    sealed class Progress : CtoBSubscriptionViewState()
}
