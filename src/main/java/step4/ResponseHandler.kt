/*
 * Stores the looked-up education dictionary on the view model, then fetches the session for the
 * args token and hands the fetch's error and success to the view model's two consumers.
 */
package step4

import app.dictionary.holder.DictionaryLookup
import io.reactivex.rxjava3.kotlin.subscribeBy
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep4.view.CreditCardRequestStep4ViewModelImpl
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep4.view.Step4ViewModelErrorConsumer
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep4.view.Step4ViewModelStateConsumer

class ResponseHandler(
    private val viewModel: CreditCardRequestStep4ViewModelImpl
) : (DictionaryLookup) -> Unit {

    override fun invoke(dictionaryLookup: DictionaryLookup) {
        // Assigned before subscribing, so it is already set when either consumer runs, even if the
        // fetch finishes at once.
        viewModel.educationDictionary = dictionaryLookup

        // Subscribe with error and success handlers and keep the subscription.
        viewModel.compositeDisposable.add(
            viewModel.interactor.fetchSession(viewModel.args.token).subscribeBy(
                Step4ViewModelErrorConsumer(viewModel),
                Step4ViewModelStateConsumer(viewModel)
            )
        )
    }
}
