package interactor

import app.accum.AccumType
import app.accum.model.AccumulationProductInfo
import app.confirm3.ConfirmationFlow
import app.savingaccount.SavingAccountFlowFactory
import app.torsafen.ioMainSingle
import conditioninfo.ConditionDetails
import conditioninfo.ConditionInfo
import conditioninfo.ConditionTerms
import confirmation7.ConfirmationStage
import drarenex.CreatingResultRouter
import io.reactivex.rxjava3.core.Single
import money.CurrencyCode

/**
 * The accumulation account's terms and its opening, as the condition details screen's graph builds
 * them (ViewModelDepsFactory 2): the savings account API's info and open flows
 * ([SavingAccountFlowFactory]), the confirmation flow of the screen's confirmation graph, and the
 * router that the confirmation result screen hands the new account's id to
 * (FragmentArgumentProvider 9: [drarenex.RouterFactory]).
 */
class ConditionDetailsInteractorImpl(
    private val flowFactory: SavingAccountFlowFactory,
    private val confirmationFlow: ConfirmationFlow,
    private val routerFactory: (Int) -> CreatingResultRouter
) : ConditionDetailsInteractor {

    override fun getInfo(accumType: AccumType): Single<ConditionInfo> =
        flowFactory.createInfoFlow(accumType).map { toConditionInfo(it) }.ioMainSingle()

    /**
     * Creates the account request, then confirms it: the request's createId is the confirmation's
     * source code, carried by the creating result router.
     */
    override fun confirm(currency: CurrencyCode, accumType: AccumType): Single<ConfirmationStage> =
        flowFactory.createOpenFlow(currency, accumType)
            .flatMap<ConfirmationStage> { createId -> confirmationFlow.confirm(routerFactory(createId.toInt())) }
            .ioMainSingle()

    companion object {

        /**
         * The default rate's terms: its rate and message, the increased rate for new clients (the
         * flag, the rate and its message), the maximum sum's header and message; the product's
         * benefits, its conditions document and its background image.
         */
        fun toConditionInfo(info: AccumulationProductInfo): ConditionInfo {
            val rate = info.defaultRate
            return ConditionInfo(
                title = null,
                details = ConditionDetails(rate.currency, rate.increasedRateMessage),
                conditions = ConditionTerms(
                    rate = rate.rate,
                    rateNote = rate.rateMessage,
                    flag = rate.isNewClient,
                    commissionRate = rate.increasedRate,
                    title = rate.maxSumForPercentMessageHeader,
                    description = rate.maxSumForPercentMessage
                ),
                subtitle = info.percentBenefit,
                buttonText = info.profitBenefit,
                footnote = info.withdrawalBenefit,
                documentsUrl = info.conditionsUrl ?: info.tariffUrl.orEmpty(),
                imageUrlTemplate = info.backgroundUrl
            )
        }
    }
}
