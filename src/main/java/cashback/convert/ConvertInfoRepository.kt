package cashback.convert

import app.transfer.TransferQuote
import cashback.convert.dto.ConvertInfoDto
import io.reactivex.rxjava3.internal.operators.single.SingleMap

/**
 * Repository for getting info about limits and fees of the points exchange operation.
 */
interface ConvertInfoRepository {

    /**
     * Returns transfer info.
     *
     * @param cardId Card ID.
     *
     * @return Transfer info.
     */
    fun load(cardId: String): SingleMap<ConvertInfoDto, TransferQuote>

}
