/*
 * Implements each card lookup by wrapping one operations API call in a SingleMap with its own
 * mapper: details come from confirmOperation, the lookup by number from activateCard, and limits
 * from confirmOperationWithoutCode. No scheduling or error handling is added here.
 */
package cards2

import mappers.CardByNumberMapper
import mappers.CardDetailsMapper
import mappers.CardLimitsMapper
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import app.operation.api.OperationsApi

class CardApiImpl(private val api: OperationsApi) : CardApi {

    override fun getCardDetails(id: Int): SingleMap<*, *> {
        return SingleMap(api.confirmOperation(id),
            CardDetailsMapper)
    }

    override fun getCardByNumber(number: String): SingleMap<*, *> {
        return SingleMap(api.activateCard(number),
            CardByNumberMapper)
    }

    override fun getCardLimits(id: Int): SingleMap<*, *> {
        return SingleMap(api.confirmOperationWithoutCode(id),
            CardLimitsMapper)
    }
}
