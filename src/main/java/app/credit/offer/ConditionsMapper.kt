/*
 * Turns a conditions response into a CreditApplicationItem. It converts the screen with the owning
 * repository's shared cache. Any other input type fails the cast, and the Single then errors.
 */
package app.credit.offer

import credit.application.CreditApplicationItem
import io.reactivex.rxjava3.functions.Function

class ConditionsMapper<T, R>(
    val repository: OfferRepositoryImpl
) : Function<Any, Any> {

    override fun apply(dto: Any): Any = (dto as OfferApi.OfferConditions).run {
        CreditApplicationItem(
            conditionsId = conditionsId,
            screen = screen.toScreen(repository.cache)
        )
    }

}
