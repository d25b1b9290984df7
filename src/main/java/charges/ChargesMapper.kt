/*
 * Converts the API charge list into app Charge objects one by one, as an RxJava Function that
 * ChargesRepository applies to the fetched Single.
 */
package charges

import app.message.Charge
import app.message.PenaltyType

import io.reactivex.rxjava3.functions.Function

object ChargesMapper : Function<List<ApiGetChargesResultItem>, List<Charge>> {
    override fun apply(list: List<ApiGetChargesResultItem>): List<Charge> = list.map {
        // A type string that matches no PenaltyType value falls back to Unknown; the list keeps
        // its order and size.
        Charge(
            type = PenaltyType.values().find { enum -> enum.value == it.type } ?: PenaltyType.Unknown,
            id = it.id,
            name = it.name,
            logoUrlTemplate = it.logoUrl,
            total = it.total,
            unseenTotal = it.unseenTotal
        )
    }
}
