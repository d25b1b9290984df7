/*
 * Flattens a bank-list response into one list of ReferenceItems as RxJava's map step. Recent banks
 * come first with the constant 1, then the other banks with 2. Each note goes through the
 * repository's template resolver.
 */
package app.cards.tariffs

import app.banks2.BankListResponse
import app.banks2.CardItemDto
import io.reactivex.rxjava3.functions.Function
import referenceitem.ReferenceItem

internal class CardTariffMapper(private val repository: CardTariffRepository) : Function<BankListResponse, List<ReferenceItem>> {

    override fun apply(dto: BankListResponse): List<ReferenceItem> {
        val urlTemplateProcessor = repository.urlTemplateProcessor
        val items: MutableList<ReferenceItem> = ArrayList()
        // A null list is skipped, so a response with neither list maps to an empty list.
        dto.recentBanks?.forEach { item: CardItemDto ->
                items.add(ReferenceItem(item.id, 1, item.name, urlTemplateProcessor.resolveTemplate(item.note)))
            }
        dto.banks?.forEach { item: CardItemDto ->
                items.add(ReferenceItem(item.id, 2, item.name, urlTemplateProcessor.resolveTemplate(item.note)))
            }
        return items
    }
}
