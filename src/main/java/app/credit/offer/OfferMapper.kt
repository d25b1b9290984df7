/*
 * Maps a refreshed conditions response to a CreditApplicationItem. It carries the id and the
 * screen, converted with the repository's shared cache; other types fail the cast.
 */
package app.credit.offer

import credit.application.CreditApplicationItem
import io.reactivex.rxjava3.functions.Function

class OfferMapper<T, R>(
    val repository: OfferRepositoryImpl
) : Function<Any, Any> {

    override fun apply(dto: Any): Any = (dto as OfferApi.OfferConditions).run {
        CreditApplicationItem(
            conditionsId = conditionsId,
            screen = screen.toScreen(repository.cache)
        )
    }

}
