package cardcash

import app.cashback.dto.CashbackDashboard
import belbetia.BelbeTiaInfo
import belbetia.CashbackParam
import belbetia.CashbackPoints
import belbetia.LabelledAmounts
import belbetia.NamedValue
import belbetia.RequisitesBundle
import io.reactivex.rxjava3.functions.Function

class CardCashMapper(private val gateway: CardCashGatewayImpl) : Function<CashbackDashboard, RequisitesBundle> {
    override fun apply(cardCashDto: CashbackDashboard): RequisitesBundle {
        val pointsDto = cardCashDto.points

        // A null resolved icon becomes "" so the field is never null.
        val pointsInfo = CashbackPoints(
            pointsDto.title,
            pointsDto.subtitle,
            pointsDto.level.id,
            pointsDto.levelName,
            pointsDto.balance,
            pointsDto.remaining,
            pointsDto.total,
            pointsDto.pending,
            pointsDto.bonus,
            gateway.urlTemplateProcessor.resolveTemplate(pointsDto.iconTemplate) ?: ""
        )

        val cardInfoDto = cardCashDto.info

        val cardInfo = BelbeTiaInfo(
            cardInfoDto.title,
            cardInfoDto.primaryItems?.map { NamedValue(it.name, gateway.urlTemplateProcessor.resolveTemplate(it.iconUrl) ?: "") },
            cardInfoDto.secondaryItems?.map { NamedValue(it.name, gateway.urlTemplateProcessor.resolveTemplate(it.iconUrl) ?: "") },
            cardInfoDto.ownerName,
            cardInfoDto.cardNumber,
            cardInfoDto.expiryDate,
            cardInfoDto.bankName,
            cardInfoDto.bankIdentifier
        )

        val balanceDto = cardCashDto.parameters

        // Elements may be null; a null element gives a param with null id, value and description
        // and name "".
        val params = balanceDto.params.map { cp ->
            CashbackParam(
                cp?.id,
                gateway.urlTemplateProcessor.resolveTemplate(cp?.name) ?: "",
                cp?.value,
                cp?.description
            )
        }

        val progressDto = balanceDto.progress

        // A missing progress gives null, while a missing targetLabel becomes "".
        val progress = if (progressDto == null) null else
            LabelledAmounts(
                progressDto.current.value,
                progressDto.target.value,
                progressDto.currentLabel,
                progressDto.targetLabel ?: ""
            )

        // Grouped in the order params, progress, description.
        val balance = Triple(params, progress, balanceDto.description)

        // termsPdfUrl is passed on without resolving its template.
        return RequisitesBundle(pointsInfo, cardInfo, balance, cardCashDto.termsPdfUrl)
    }
}
