/*
 * Defines how a card's transfer quote is loaded as a single asynchronous Rx result.
 */
package app.cardinfo2

import app.transfer.TransferQuote
import io.reactivex.rxjava3.core.Single

interface CardInfoSource {

    fun loadCard(cardId: String): Single<TransferQuote>
}
