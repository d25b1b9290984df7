/*
 * Implements CardDataSource on SbpSubscriptionApi by wrapping each API Single in a SingleMap.
 * Settings go through ResponseMapper and subscription updates through BaseTariffBinding.mapper.
 */
package cards

import app.encoding.proto.SubscriptionRequest
import app.sbp3.SbpSubscriptionApi
import binding.BaseTariffBinding
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import limits.api.AccountLimit
import app.livedata.ScreenDensityResolver

class CardDataSourceImpl(
    private val api: SbpSubscriptionApi,
    val urlTemplateProcessor: ScreenDensityResolver
) : CardDataSource {

    override fun fetchEntries() = SingleMap(
        api.getSettings(),
        ResponseMapper(this)
    )

    /**
     * Copies name, limit and accountNumber from the request into an AccountLimit sent alongside
     * limitAmount.
     */
    override fun fetchCardInfo(
        limitAmount: Int,
        uploadClickAction: SubscriptionRequest
    ) = SingleMap(
        api.updateSubscription(
            limitAmount, AccountLimit(
                name = uploadClickAction.name,
                limit = uploadClickAction.limit,
                accountNumber = uploadClickAction.accountNumber
            )
        ),
        BaseTariffBinding.mapper
    )
}
