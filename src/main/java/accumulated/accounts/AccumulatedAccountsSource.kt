package accumulated.accounts

import app.tariffs.TariffDetails

interface AccumulatedAccountsSource {
    /**
     * Emits the tariff details list as an Observable stream.
     */
    fun getAccumulatedAccounts(): io.reactivex.rxjava3.core.Observable<List<TariffDetails>>
}
