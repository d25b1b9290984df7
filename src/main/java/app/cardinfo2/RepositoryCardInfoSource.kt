/*
 * Implements CardInfoSource by passing the card id to ConvertInfoRepository and returning its
 * result after it goes through the ioMainSingle helper.
 */
package app.cardinfo2

import app.torsafen.ioMainSingle
import app.transfer.TransferQuote
import cashback.convert.ConvertInfoRepository
import io.reactivex.rxjava3.core.Single

class RepositoryCardInfoSource(
    private val repository: ConvertInfoRepository
) : CardInfoSource {

    override fun loadCard(cardId: String): Single<TransferQuote> {
        return repository.load(cardId).ioMainSingle()
    }
}
