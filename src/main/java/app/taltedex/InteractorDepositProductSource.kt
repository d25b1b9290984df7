package app.taltedex

import account.details.AccountDetailsItem
import app.torsafen.ioMainObservable
import app.productlist.viewmodel.DetailsViewModel
import io.reactivex.rxjava3.core.Observable

class InteractorDepositProductSource(
    private val depositProductInteractor: DetailsViewModel
) : DepositProductSource {

    /**
     * Delivers the interactor's title stream through the io-to-main helper: each list loaded, so the deposits' pager
     * shows a rename once the info tab reloads them.
     */
    override fun loadProducts(): Observable<List<AccountDetailsItem>> {
        return depositProductInteractor.getTitle().ioMainObservable()
    }
}
