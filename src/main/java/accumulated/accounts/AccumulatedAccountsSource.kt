package accumulated.accounts

import app.tariffs.TariffDetails

interface AccumulatedAccountsSource {
    /**
     * Emits the tariff details list as an sa.n_2 stream.
     */
    fun getAccumulatedAccounts(): sa.n_2<List<TariffDetails>>
}
