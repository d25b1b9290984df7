/*
 * Catalog source backed by the payment API. The full list comes from the personal VAT call mapped
 * by ItemListMapper. Search asks for banks matching the query, and ListDtoMapper converts the
 * paged reply. Every access builds a new SingleMap, so no result is cached.
 */
package app.catalog

import app.bank.model.BankTaxInfo
import app.bank.model.RecipientBanks
import app.network.PaymentApi
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class ItemRepository(private val source: PaymentApi) : ItemSource {

    /**
     * Получение полного списка.
     */
    override val all: SingleMap<*, List<BankTaxInfo>>
        get() = SingleMap(source.fetchVatPersonal(), ItemListMapper.instance)

    /** Возвращает первые 100 результатов по поисковому запросу. */
    override fun search(query: String?): SingleMap<*, RecipientBanks> {
        // Passes 0 and MAX_ITEMS, so a search never asks for more than 100 entries.
        return SingleMap(source.fetchBanks(query, 0, MAX_ITEMS), ListDtoMapper.instance)
    }

    companion object {
        private const val MAX_ITEMS = 100
    }
}
