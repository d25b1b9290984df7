/*
 * A stateless Rx Function that turns the commissions response into offer groups. Each DTO becomes
 * one OfferGroup holding its total converted with toMoney, plus one OfferEntry per commission that
 * keeps its name and amount. Order is preserved, and an empty list gives an empty list.
 */
package selvivik.data

import specialoffers.OfferEntry
import specialoffers.OfferGroup
import io.reactivex.rxjava3.functions.Function

object CommissionListMapper :
    Function<List<SelviVikApi.CommissionsDto>, List<OfferGroup>> {

    override fun apply(dto: List<SelviVikApi.CommissionsDto>): List<OfferGroup> {
        return dto.map { item ->
            OfferGroup(
                item.total.toMoney(),
                item.commissions.map { commission ->
                    OfferEntry(
                        commission.name,
                        commission.amount.toMoney()
                    )
                }
            )
        }
    }
}
