/*
 * Loads the card form from CardsSource. When a FilterProvider is present, it keeps only the
 * currency rates whose code the filter accepts and drops any tariff left with none.
 */
package tariff

import app.torsafen.ioMainSingle
import app.cardorder.ui.FilterProvider
import app.cards.model.CurrencyRate
import app.cards.model.NewCardForm
import app.cards.model.NewCardFormSource
import app.cards.model.NewCardTariff
import cards.repository.CardsSource
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/**
 * Class for filtering [NewCardTariff] and [CurrencyRate] objects
 *
 * @param repository - [CardsSource] implementation
 * @param filter - [FilterProvider] implementation to filter objects
 * */

class TariffFormFilter(
    private val repository: CardsSource,
    private val filter: FilterProvider?
) : NewCardFormSource {

    override fun getNewCardForm(): Single<NewCardForm> =
        getForm().ioMainSingle()

    private fun getForm() = SingleMap(
        repository.loadCards(),
        Function<NewCardForm, NewCardForm> { form ->
            if (filter == null)
                return@Function form

            // For example, if only EUR is accepted, a tariff with EUR and USD rates keeps just
            // EUR, while a tariff with only USD is removed.
            val filteredTariffs =
                form.tariffs.map { tariffToFilter(it) }
                    .filter { it.currencyRates.isNotEmpty() }

            // The rebuilt form keeps embossingName and conditionsUrl and carries only the
            // surviving tariffs, in their original order.
            return@Function NewCardForm(form.embossingName, form.conditionsUrl, filteredTariffs)
        }
    )

    /**
     * Copies every tariff field except currencyRates. The !! relies on getForm calling this only
     * after its null check.
     */
    private fun tariffToFilter(tariffToFilter: NewCardTariff) =
        NewCardTariff(
            tariffToFilter.id,
            tariffToFilter.name,
            tariffToFilter.tariffUrl,
            tariffToFilter.backgroundUrl,
            tariffToFilter.isDefault,
            tariffToFilter.currencyRates.filter { rate ->
                // A rate without a currency code is never accepted.
                rate.currencyCode?.let(filter!!.filter) == true
            },
            tariffToFilter.constraints,
            tariffToFilter.cities,
            tariffToFilter.showEmbossingName
        )
}
