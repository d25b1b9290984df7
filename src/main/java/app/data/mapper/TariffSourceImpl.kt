/*
 * Implements ResultProvider with the saving accounts request mapped by TariffMapper. When that
 * mapper throws on an unexpected account, the resulting Single emits an error.
 */
package app.data.mapper

import app.ui.callbacks2.ResultProvider
import app.tariffs.TariffDetails
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import personal.SavingAccountsApi
import personal.SavingAccountsApi.SavingAccount

internal class TariffSourceImpl(private val api: SavingAccountsApi) :
    ResultProvider {

    override fun getResult(): SingleMap<List<SavingAccount>, List<TariffDetails>> {
        return SingleMap(
            api.getSavingAccounts(),
            TariffMapper
        )
    }
}
