/*
 * Turns a cashback dashboard DTO into a RequisitesBundle made of points info, boosted category
 * info, a card balance and the terms PDF URL. Icon and name templates are resolved through the
 * gateway's urlTemplateProcessor, and a null result becomes an empty string. Required fields are
 * read with !!. A missing one throws NullPointerException, and SingleMap passes that on as an
 * error.
 */
package cardcash

import app.cashback.dto.CashbackDashboard
import belbetia.BelbeTiaInfo
import belbetia.CashbackParam
import belbetia.CashbackPoints
import belbetia.LabelledAmounts
import belbetia.NamedValue
import belbetia.RequisitesBundle
import app.ui5.CardBalance
import io.reactivex.rxjava3.functions.Function

class CardCashMapper(private val gateway: CardCashGatewayImpl) : Function<CashbackDashboard, RequisitesBundle> {
    override fun apply(cardCashDto: CashbackDashboard): RequisitesBundle {
        val pointsDto = cardCashDto.points!!

        val pointsInfo = CashbackPoints(
            pointsDto.pointsAmountInfo!!,
            pointsDto.pointsAmount,
            pointsDto.rubAmount!!.toMoney(),
            pointsDto.currentMonthInfo,
            pointsDto.isConvertButtonEnabled,
            pointsDto.showConvertPointsAlert,
            pointsDto.convertPointsAlert,
            pointsDto.burningPointsInfo,
            pointsDto.burningPointsAlert,
            gateway.urlTemplateProcessor.resolveTemplate(pointsDto.cashbackIconUrl) ?: ""
        )

        val cardInfoDto = cardCashDto.boostedCategories!!

        // The current and next category lists stay null when absent. When present, every entry
        // must have a name.
        val cardInfo = BelbeTiaInfo(
            cardInfoDto.boostedCategoriesTitle,
            cardInfoDto.current?.mapTo(ArrayList()) { NamedValue(it.name!!, gateway.urlTemplateProcessor.resolveTemplate(it.iconUrl) ?: "") },
            cardInfoDto.next?.mapTo(ArrayList()) { NamedValue(it.name!!, gateway.urlTemplateProcessor.resolveTemplate(it.iconUrl) ?: "") },
            cardInfoDto.info,
            cardInfoDto.nextStartDateInfo,
            cardInfoDto.changeCategoryButtonLabel,
            cardInfoDto.categoriesAvailableTillDate,
            cardInfoDto.cashbackSetHintInfo
        )

        val balanceDto = cardCashDto.parameters!!

        // An entry may be null. Its CashbackParam then gets a null id, value and description, and
        // its name comes from resolveTemplate(null), or an empty string if that returns null.
        val params = balanceDto.values!!.map { cp ->
            CashbackParam(
                cp?.id,
                gateway.urlTemplateProcessor.resolveTemplate(cp?.name) ?: "",
                cp?.value,
                cp?.description
            )
        }

        val progressDto = balanceDto.spentProgressBar

        // The progress bar is optional, and progress is null without it. When the bar is present,
        // current, target and currentLabel are required, and a missing targetLabel becomes an
        // empty string.
        val progress = if (progressDto == null) null else
            LabelledAmounts(
                progressDto.current!!.toMoney(),
                progressDto.target!!.toMoney(),
                progressDto.currentLabel!!,
                progressDto.targetLabel ?: ""
            )

        val balance = CardBalance(params, progress, balanceDto.title!!)

        return RequisitesBundle(pointsInfo, cardInfo, balance, cardCashDto.termsPdfUrl)
    }
}
