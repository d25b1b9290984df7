/*
 * Implements LoadingProvider by exposing the CreditsApi credits request, with each DebtDto list
 * converted into TariffItem entries by CreditListMapper when the Single emits.
 */
package app.data.mapper

import app.ui.callbacks2.LoadingProvider
import app.debt.DebtDto
import tariffs.TariffItem
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import personal.CreditsApi

internal class RestCreditSourceImpl(private val restCreditApi: CreditsApi) :
    LoadingProvider {

    /**
     * Pairs the credits request with the credit list mapper.
     */
    override fun getLoading(): SingleMap<List<DebtDto>, List<TariffItem>> {
        return SingleMap(
            restCreditApi.getCredits(),
            CreditListMapper
        )
    }
}
