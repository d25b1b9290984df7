/*
 * Serves AccumulatedAccountsSource by taking the tariff details stream from the view model's
 * getTitle and passing it through the ioMainObservable extension before returning it.
 */
package accumulated.accounts

import app.torsafen.ioMainObservable
import app.productlist.viewmodel.ProductListViewModel
import app.tariffs.TariffDetails

class AccumulatedAccountsRepository(accumAccInteractor: ProductListViewModel) : AccumulatedAccountsSource {
    private val accumAccInteractor = accumAccInteractor

    override fun getAccumulatedAccounts(): io.reactivex.rxjava3.core.Observable<List<TariffDetails>> {
        val accounts = accumAccInteractor.getTitle()
        val obs = accounts.ioMainObservable()
        return obs
    }
}
