/*
 * Phases of the personal data load: onCreate sets Loading, then LoadSuccessHandler sets Loaded or
 * LoadErrorHandler sets Error.
 */
package ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep1.view

sealed class CreditCardRequestStep1ViewState {

    object Loading : CreditCardRequestStep1ViewState()

    object Error : CreditCardRequestStep1ViewState()

    object Loaded : CreditCardRequestStep1ViewState()
}
