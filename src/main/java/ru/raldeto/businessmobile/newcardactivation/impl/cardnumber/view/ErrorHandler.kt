/*
 * Ends a failed card product request. State becomes Completed, then an ErrorState is posted with
 * the ServiceError message, or with null for any other throwable.
 */
package ru.raldeto.businessmobile.newcardactivation.impl.cardnumber.view

import app.cardactivation.ErrorState
import app.message.ServiceError

class ErrorHandler(private val impl: CardNumberViewModelImpl) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        impl.state.value = CardNumberNavigation.Completed
        impl.errorEvents.value = ErrorState((it as? ServiceError)?.getErrorMessage()?.toString())
    }
}
