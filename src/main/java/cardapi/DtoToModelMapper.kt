/*
 * Converts a card info response into the screen state, filling each constructor argument in order
 * from the matching response field. Nullable fields stay null instead of getting defaults. Where a
 * nested object is present, its missing hint, text or button text becomes an empty string. Dates
 * go through a calendar day to a day value, debts and limits become money, and the balance becomes
 * a display string.
 */
package cardapi

import app.card.model.CardInfo
import app.screens.HintData
import app.screens.ScreenState
import app.screens.ConfirmationData
import app.screens.MessageData
import app.factory2.TextValue
import dates.toCalendarDay
import dates.toDay
import extensions.toDisplayingString
import money.CurrencyCode
import io.reactivex.rxjava3.functions.Function

class DtoToModelMapper(

        private val owner: CardOperationsApiImpl

) : Function<CardInfo, ScreenState> {

    /**
     * Values are passed by position, so this order must match the ScreenState constructor exactly;
     * swapping two fields of the same type would compile and silently misplace data.
     */
    override fun apply(dto: CardInfo) = ScreenState(

            dto.card?.toDomain(),

            dto.cardId,

            dto.card?.name,

            dto.type,

            dto.holder,

            TextValue(dto.number),

            dto.stateDescription,

            dto.currency?.let(::CurrencyCode),

            dto.beginPeriod?.toCalendarDay()?.toDay(),

            dto.endPeriod?.toCalendarDay()?.toDay(),

            dto.accountBalance?.amount?.toDisplayingString(),

            dto.smsInforming?.let { HintData(it.hint.orEmpty(), it.enabled) },

            dto.creditId,

            dto.nextPaymentDate?.toCalendarDay()?.toDay(),

            dto.currentDebt?.toMoney(),

            dto.currentDebtComment,

            dto.expiredDebt?.toMoney(),

            dto.totalDebt?.toMoney(),

            dto.creditLimit?.toMoney(),

            dto.interestRate,

            dto.beginContractPeriod?.toCalendarDay()?.toDay(),

            dto.endContractPeriod?.toCalendarDay()?.toDay(),

            dto.contractNumber,

            // "{cur}" is replaced by the currency symbol
            dto.gracePeriodInfo?.replace("{cur}", CurrencyCode(dto.currency.orEmpty()).symbol),

            dto.cardInsurance?.let { ConfirmationData(it.title, it.description, it.link, it.enabled) },

            dto.debtLoadNotification?.let { MessageData(it.id, it.text.orEmpty(), it.templateId, it.buttonText.orEmpty()) }
    )
}
