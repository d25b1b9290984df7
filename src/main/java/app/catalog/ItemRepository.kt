package app.catalog

import app.bank.model.BankTaxInfo
import app.bank.model.RecipientBanks
import app.network.PaymentApi
import fb.q_2

class ItemRepository(private val source: PaymentApi) : ItemSource {

    /**
     * Получение полного списка.
     */
    override val all: q_2<*, List<BankTaxInfo>>
        get() = q_2(source.fetchVatPersonal(), ItemListMapper.instance)

    /** Возвращает первые 100 результатов по поисковому запросу. */
    override fun search(query: String?): q_2<*, RecipientBanks> {
        // The search always asks for the first page starting at offset 0 and caps it at MAX_ITEMS,
        // so results beyond 100 are never fetched.
        return q_2(source.fetchBanks(query, 0, MAX_ITEMS), ListDtoMapper.instance)
    }

    companion object {
        private const val MAX_ITEMS = 100
    }
}
