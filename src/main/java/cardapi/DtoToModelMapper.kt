package cardapi

import app.card.model.CardInfo
import app.screens.HintData
import app.screens.ScreenState
import app.screens.ConfirmationData
import app.screens.MessageData
import app.factory2.TextValue
import dates.forApi
import dates.toDate
import money.MoneyCurrency
import io.reactivex.rxjava3.functions.Function

class DtoToModelMapper(

        private val owner: CardOperationsApiImpl

) : Function<CardInfo, ScreenState> {

    /**
     * Date fields go through toDate then forApi; optional blocks become null when missing in the
     * dto.
     */
    override fun apply(dto: CardInfo) = ScreenState(

            dto.card.info,

            dto.cardId,

            dto.card.info.title,

            dto.type,

            dto.holder,

            TextValue(dto.number),

            dto.stateDescription,

            MoneyCurrency(dto.currency),

            dto.beginPeriod.toDate().forApi(),

            dto.endPeriod.toDate().forApi(),

            dto.accountBalance.amount.text,

            dto.smsInforming?.let { HintData(it.hint, it.enabled) },

            dto.creditId,

            dto.nextPaymentDate.toDate().forApi(),

            dto.currentDebt?.toMoney(),

            dto.currentDebtComment,

            dto.expiredDebt?.toMoney(),

            dto.totalDebt?.toMoney(),

            dto.creditLimit?.toMoney(),

            dto.interestRate,

            dto.beginContractPeriod.toDate().forApi(),

            dto.endContractPeriod.toDate().forApi(),

            dto.contractNumber,

            // "{cur}" is replaced by the currency symbol
            dto.gracePeriodInfo?.replace("{cur}", MoneyCurrency(dto.currency).symbol()),

            dto.cardInsurance?.let { ConfirmationData(it.title, it.description, it.link, it.enabled) },

            dto.debtLoadNotification?.let { MessageData(it.id, it.text, it.templateId, it.buttonText) }
    )
}
