package app.taltedex

import account.details.AccountDetailsItem
import app.torsafen.ioMainObservable
import app.productlist.viewmodel.DetailsViewModel
import io.reactivex.rxjava3.core.Maybe

class InteractorDepositProductSource(
    private val depositProductInteractor: DetailsViewModel
) : DepositProductSource {

    /**
     * Delivers the interactor's title stream through the io-to-main helper as a Maybe.
     */
    override fun loadProducts(): Maybe<List<AccountDetailsItem>> {
        return depositProductInteractor.getTitle().firstElement().ioMainObservable()
    }
}
