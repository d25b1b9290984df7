package step4

import app.dictionary.holder.DictionaryLookup
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep4.view.CreditCardRequestStep4ViewModelImpl
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep4.view.Step4ViewModelErrorConsumer
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep4.view.Step4ViewModelStateConsumer

class ResponseHandler(
    private val viewModel: CreditCardRequestStep4ViewModelImpl
) : (DictionaryLookup) -> Unit {

    override fun invoke(dictionaryLookup: DictionaryLookup) {
        // Stores the dictionary before the load starts, so the consumers can already use it when
        // it completes.
        viewModel.educationDictionary = dictionaryLookup

        // Subscribe with error and success handlers and keep the subscription.
        viewModel.compositeDisposable.add(
            lb.a_2.f(
                viewModel.interactor.load(viewModel.args.token),
                Step4ViewModelErrorConsumer(viewModel),
                Step4ViewModelStateConsumer(viewModel)
            )
        )
    }
}
