/*
 * Holds the state and requests for closing an account and choosing a product to move its money to.
 * Candidate products are loaded in onCreate, which runs only when this object is added as a
 * lifecycle observer. Closing chains two requests: loadCount with the account id and the chosen
 * product's number, then autoConfirm with that result, handled by ClosingStateHandler and
 * ClosingErrorHandler. Each subscription goes into compositeDisposable and is disposed in
 * onCleared.
 */
package ru.raldeto.businessmobile.personal.drarenex.details.impl.closing.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.account2.AccountArgs
import brivovel.BrivoVelContract
import brivovel.ClosingErrorHandler
import brivovel.ClosingStateHandler
import app.livedata.SingleObserverLiveData
import app.livedata.mapNullable
import confirmation7.ConfirmationStage
import app.message.ServiceError
import app.catalog2.ProductGateway
import app.promo.PromoOfferBase
import app.tariff.TariffCard

class BrivoVelViewModelImpl(
    val interactor: ProductGateway,
    args: AccountArgs
) : ViewModel(),
    DefaultLifecycleObserver,
    BrivoVelContract {
    override val navigationEvents: SingleObserverLiveData<ConfirmationStage> = SingleObserverLiveData()

    val compositeDisposable = CompositeDisposable()

    override val accountModel: TariffCard = args.accountModel

    override val isClosingConfirmed: Boolean = accountModel.active

    override val closingActions: MutableLiveData<PromoOfferBase> = MutableLiveData()

    override val errorMessage: MutableLiveData<String?> = MutableLiveData()

    override val closingEnabled: MutableLiveData<List<PromoOfferBase>> = MutableLiveData()

    override val closingLoading: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * True once a product is chosen, or whenever the account is inactive: an active account with
     * no selection gives false.
     */
    override val closeResult: MediatorLiveData<Boolean> =
        closingActions.mapNullable { it != null || !isClosingConfirmed }

    override fun submitClosing() {

        // Reset here only when loadCount fails.
        closingLoading.value = true

        // With no product chosen, a null number is sent.
        val disposable = interactor.loadCount(accountModel.id, closingActions.value?.accountNumber?.number)
            .subscribeBy({
                closingLoading.value = false
                // Errors that are not ServiceError leave a null message.
                errorMessage.value = (it as? ServiceError)?.errorMessage
            }) {
                // The nested subscription joins the same container, so clearing the view model
                // also cancels it.
                val disposable1 = interactor.autoConfirm(
                    it
                ).subscribeBy(
                    onSuccess = ClosingStateHandler(this),
                    onError = ClosingErrorHandler(this)
                )

                compositeDisposable.add(disposable1)
            }

        compositeDisposable.add(disposable)
    }

    override fun onCleared() {
        compositeDisposable.dispose()
    }

    override fun onCreate(owner: LifecycleOwner) {
        // other active products in the same currency as the closed account
        closingEnabled.value = if (accountModel.active) {
            interactor
                .loadAllProducts()
                ?.filter {
                    // For account 7 in RUB, product 7 is dropped as itself, an active USD product
                    // 9 is dropped, and an active RUB product 12 is kept; a null product list
                    // gives an empty one.
                    it.state().isActive && it.currency == accountModel.amount?.currency && it.id != accountModel.id
                } ?: emptyList()
        } else {
            // Inactive accounts get no candidates, and their close button is enabled anyway.
            emptyList()
        }
    }
}
