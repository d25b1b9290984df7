/*
 * Reacts to loaded card details for the card at a fixed index. A card that is not yet activated
 * starts an activation subscription, and the two handlers write its outcome into the view model. A
 * card that is already activated moves the state straight to Completed.
 */
package ru.raldeto.businessmobile.newcardactivation.impl.cardnumber.view

import io.reactivex.rxjava3.kotlin.subscribeBy
import app.cardproduct.model.CardProductDetails
import app.cardactivation.ErrorState

class CardNumberStateObserver(private val viewModel: CardNumberViewModelImpl, private val index: Int) : Function1<CardProductDetails, Unit> {

    override fun invoke(details: CardProductDetails) {

        if (!details.activated) {
            // The subscription is added to the view model's composite disposable, so disposing
            // that container ends it. ErrorStateHandler receives errors, because subscribeBy takes
            // onError as its first argument.
            viewModel.compositeDisposable.add(viewModel.interactor.observeCardActivation(index)
                .subscribeBy(ErrorStateHandler(viewModel), SuccessHandler(viewModel)))
        } else {
            viewModel.state.value = CardNumberNavigation.Completed
            viewModel.errorEvents.value = ErrorState(null)
        }

    }

}
