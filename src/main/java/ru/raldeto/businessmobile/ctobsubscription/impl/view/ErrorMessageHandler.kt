package ru.raldeto.businessmobile.ctobsubscription.impl.view

/** Shows each error message the C2B subscription view model reports in the screen's error dialog. */
class ErrorMessageHandler(private val fragment: CtobSubscriptionFragment) : (String) -> Unit {
    override fun invoke(message: String) = fragment.showError(message)
}
