package cashback.convert

import app.transfer.TransferQuote
import cashback.convert.dto.ConvertInfoDto
import fb.q_2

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
    fun load(cardId: String): q_2<ConvertInfoDto, TransferQuote>

}
