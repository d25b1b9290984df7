/*
 * Sets step 4 to Loading first and then stores the looked-up dictionary on the view model as its
 * education dictionary.
 */
package ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep4.view

import app.dictionary.holder.DictionaryLookup

class Step4SelectionConsumer(
    private val viewModel: CreditCardRequestStep4ViewModelImpl
) : (DictionaryLookup) -> Unit {

    override fun invoke(dictionary: DictionaryLookup) {
        viewModel.state.setValue(Step4Intent.Step4Loading)
        viewModel.educationDictionary = dictionary
    }
}
