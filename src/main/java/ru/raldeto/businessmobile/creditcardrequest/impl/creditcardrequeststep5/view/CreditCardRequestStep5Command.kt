/*
 * Defines the closed set of one-shot commands the step 5 view model emits and CommandDispatcher
 * executes. Objects carry no data, and the classes carry what the target screen or dialog needs.
 */
package ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep5.view

import app.model.KeyNameValue

sealed class CreditCardRequestStep5Command {

    object ShowFinalScreenCommand : CreditCardRequestStep5Command()
    object GoBackCommand : CreditCardRequestStep5Command()
    /**
     * errorType must be ACT_INVALID or ACT_ERROR, because the dispatcher throws on any other
     * value.
     */
    class ShowErrorCommand(
        val errorMessage: String? = null,
        val errorType: Int
    ) : CreditCardRequestStep5Command()

    object ReturnToRequestCommand : CreditCardRequestStep5Command()
    class ShowAddressSuggestCommand(val address: String?) : CreditCardRequestStep5Command()
    class ShowCityDictionaryCommand(val selectedValue: String?, val items: List<KeyNameValue>) : CreditCardRequestStep5Command()
    class ShowBranchDictionaryCommand(val selectedValue: String?, val dictionary: List<KeyNameValue>) : CreditCardRequestStep5Command()
}
