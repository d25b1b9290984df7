/*
 * Loads card tariff data from the API and maps it to a TransferQuote. It passes itself to the
 * mapper so that fee rows can be built.
 */
package cashback.convert

import app.card.tariff.CardTariffApi
import app.transfer.Row
import app.transfer.TransferQuote
import cashback.convert.dto.ConvertInfoDto
import cashback.convert.dto.ConvertRateDto
import io.reactivex.rxjava3.internal.operators.single.SingleMap

/**
 * Репозиторий для получения информации о лимитах и комиссиях операции обмена баллов по программе лояльности.
 */
class ConvertInfoRepositoryImpl(
    private val api: CardTariffApi
) : ConvertInfoRepository {

    override fun load(cardId: String): SingleMap<ConvertInfoDto, TransferQuote> {
        val single = api.loadCardTariff(cardId)
        val mapper = ConvertInfoMapper(this)
        return SingleMap(single, mapper)
    }

    /**
     * Builds a row only for a present rate with a positive amount or a positive percent. For
     * example, amount 0 with percent 1.5 gives a row, while amount 0 with percent 0 gives null.
     */
    fun mapItem(rate: ConvertRateDto?, index: Int): Row? {
        return if (rate != null && (rate.amount.amount > 0 || rate.percent > 0)) {
            Row(index, rate.percent, rate.period, rate.description, rate.amount.toMoney(), rate.baseAmount.toMoney())
        } else null
    }
}
