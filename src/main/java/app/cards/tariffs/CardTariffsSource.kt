/*
 * Contract for a source whose return type is the concrete SingleMap, emitting ReferenceItems
 * mapped from a BankListResponse.
 */
package app.cards.tariffs

import app.banks2.BankListResponse
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import referenceitem.ReferenceItem

interface CardTariffsSource {

    fun getItems(): SingleMap<BankListResponse, List<ReferenceItem>>
}
