package selvivik.data

import specialoffers.OfferEntry
import specialoffers.OfferGroup
import io.reactivex.functions.Function

/**
 * Keeps group order and entry order as received. An empty list maps to an empty list.
 */
object CommissionListMapper :
    Function<List<SelviVikApi.CommissionsDto>, List<OfferGroup>> {

    override fun apply(dto: List<SelviVikApi.CommissionsDto>): List<OfferGroup> {
        // Each group keeps its server total, which is never recomputed from its entries.
        return dto.map { item ->
            OfferGroup(
                total = item.total.toMoney(),
                commissions = item.commissions.map { commission ->
                    OfferEntry(
                        name = commission.name,
                        amount = commission.amount.toMoney()
                    )
                }
            )
        }
    }
}
