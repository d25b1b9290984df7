package app.credit.offer

import credit.application.CreditApplicationItem
import ua.o_2

class ConditionsMapper<T, R>(
    val repository: OfferRepositoryImpl
) : o_2<Any, Any> {

    /**
     * Any input other than OfferConditions throws ClassCastException. The screen is converted with
     * the repository's shared cache.
     */
    override fun apply(dto: Any): Any = (dto as OfferApi.OfferConditions).run {
        CreditApplicationItem(
            conditionsId = conditionsId,
            screen = screen.toScreen(repository.cache)
        )
    }

}
