/*
 * Commands the step-1 view model sends to FragmentEventHandler: go to step 2 with a token, show an
 * error dialog, or pop the back stack.
 */
package ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep1.view

import cylezo.ValueSourceType

sealed class CreditCardRequestStep1Event {

    class NavigateToStep2(val token: String) : CreditCardRequestStep1Event()

    class ShowError(val message: String?, val type: ValueSourceType?) : CreditCardRequestStep1Event()

    object Loading : CreditCardRequestStep1Event()
}
