/*
 * Only stores the dictionary lookup on the view model, unlike LoadCreditCardHandler, which also
 * starts the profile load afterwards.
 */
package app.creditcard

import app.dictionary.holder.DictionaryLookup
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep2.view.CreditCardRequestStep2ViewModelImpl

class SetStateHandler(private val viewModel: CreditCardRequestStep2ViewModelImpl) : Function1<DictionaryLookup, Unit> {

    override fun invoke(lookup: DictionaryLookup) {
        viewModel.registrationTypeSource = lookup
    }
}
