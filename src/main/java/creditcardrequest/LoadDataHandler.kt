/*
 * Runs once dictionary data arrives: it stores the data on the step-3 view model, fetches the
 * session for the view model's token and routes the result to showError or fillFieldsWithData.
 */
package creditcardrequest

import app.dictionary.holder.DictionaryLookup
import io.reactivex.rxjava3.kotlin.subscribeBy as f
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep3.view.CreditCardRequestStep3ViewModelImpl

class LoadDataHandler(
    val viewModel: CreditCardRequestStep3ViewModelImpl
): (DictionaryLookup) -> Unit {
    override fun invoke(p1: DictionaryLookup) {
        // Set before subscribing so the dictionary is in place even if the fetch finishes
        // synchronously inside the subscribe call.
        viewModel.dictionary = p1
        val token = viewModel.args.token
        // subscribes with an error handler first, then a success handler
        val disposable = viewModel.interactor.fetchSessionByToken(token)
            .f(
                ShowErrorAdapter(viewModel),
                FillFieldsFunction(viewModel)
            )
        // Registered so this subscription is disposed together with the view model's other
        // subscriptions.
        viewModel.compositeDisposable.add(disposable)
    }
}
