package app.data.mapper

import app.ui.callbacks2.ResultProvider
import app.tariffs.TariffDetails
import fb.q_2
import personal.SavingAccountsApi
import personal.SavingAccountsApi.SavingAccount

internal class TariffSourceImpl(private val api: SavingAccountsApi) :
    ResultProvider {

    /**
     * Pairs the saving accounts request with the tariff mapper; the request runs later.
     */
    override fun getResult(): q_2<List<SavingAccount>, List<TariffDetails>> {
        return q_2(
            api.getSavingAccounts(),
            TariffMapper
        )
    }
}
