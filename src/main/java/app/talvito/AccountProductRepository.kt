package app.talvito

import app.torsafen.ioMainObservable
import app.productlist.viewmodel.ProductViewModel
import products.AccountBankProduct
import sa.n_2

class AccountProductRepository(private val accountProductInteractor: ProductViewModel) : AccountProductSource {

    /**
     * Subscribes on IO and delivers on the main thread, judging by ioMainObservable.
     */
    override fun  getTalviTo(): n_2<List<AccountBankProduct>> = accountProductInteractor.title.ioMainObservable()
}
