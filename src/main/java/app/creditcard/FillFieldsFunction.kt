/*
 * Fills the step-two view model from a parsed response by setting five rules from five response
 * fields, then ends the loading state.
 */
package app.creditcard

import domain.models.ParsedResponse
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep2.view.CreditCardRequestStep2ViewModelImpl

class FillFieldsFunction(private val viewModel: CreditCardRequestStep2ViewModelImpl) : Function1<ParsedResponse, Unit> {

    override fun invoke(parsedResponse: ParsedResponse) {
        viewModel.typeRule.setValue(parsedResponse.contact)
        viewModel.amountRule.setValue(parsedResponse.address)
        viewModel.dictionaryRule.setValue(parsedResponse.error)
        viewModel.checkboxRule.setValue(parsedResponse.success)
        viewModel.cardRule.setValue(parsedResponse.phone)
        // Set last, so loading ends only after all five rules hold their values; if a setValue
        // throws, loading stays true.
        viewModel.loading.value = false
    }
}
