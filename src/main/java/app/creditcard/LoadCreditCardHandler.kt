/*
 * Stores a dictionary lookup on the view model, then loads the profile for the args token; an
 * error goes to handleError, and a response fills the form through FillFieldsFunction.
 */
package app.creditcard

import app.dictionary.holder.DictionaryLookup
import domain.models.ParsedResponse
import io.reactivex.rxjava3.kotlin.subscribeBy
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep2.view.CreditCardRequestStep2ViewModelImpl

class LoadCreditCardHandler(private val viewModel: CreditCardRequestStep2ViewModelImpl) : Function1<DictionaryLookup, Unit> {

    override fun invoke(lookup: DictionaryLookup) {
        viewModel.registrationTypeSource = lookup
        val applicationId = viewModel.args.token
        val observable = viewModel.interactor.loadProfile(applicationId)
        val responseConsumer: (ParsedResponse) -> Unit = FillFieldsFunction(viewModel)
        // In subscribeBy the first argument handles errors and the second handles the response.
        val disposable = observable.subscribeBy(ShowErrorFunctionFromViewModel(viewModel), responseConsumer)
        // Kept in the composite disposable so the view model can dispose this subscription
        // together with its others.
        viewModel.compositeDisposable.add(disposable)
    }
}
