/*
 * Serves the injected ProductViewModel's getTitle() stream as an AccountProductSource, passed
 * through ioMainObservable.
 */
package app.talvito

import app.torsafen.ioMainObservable
import app.productlist.viewmodel.ProductViewModel
import accounts.AccountBankProduct
import io.reactivex.rxjava3.core.Observable

class AccountProductRepository(private val accountProductInteractor: ProductViewModel) : AccountProductSource {

    override fun  getTalviTo(): Observable<List<AccountBankProduct>> = accountProductInteractor.getTitle().ioMainObservable()
}
