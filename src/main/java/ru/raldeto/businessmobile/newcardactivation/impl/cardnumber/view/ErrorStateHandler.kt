/*
 * Ends a failed card info request. State becomes Completed first, then an ErrorState is posted
 * with the ServiceError message, or with null for other errors.
 */
package ru.raldeto.businessmobile.newcardactivation.impl.cardnumber.view

import app.cardactivation.ErrorState
import app.message.ServiceError

class ErrorStateHandler(private val impl: CardNumberViewModelImpl) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        impl.state.value = CardNumberNavigation.Completed
        impl.errorEvents.value = ErrorState((it as? ServiceError)?.getErrorMessage()?.toString())
    }
}
