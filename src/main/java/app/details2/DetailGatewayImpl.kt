/*
 * Fetches card cash info for the id from CardCashGateway and applies ioMainSingle to the resulting
 * Single.
 */
package app.details2

import app.torsafen.ioMainSingle
import cardcash.CardCashGateway

class DetailGatewayImpl(
    val repository: CardCashGateway
) : DetailGateway {

    override fun loadDetail(productId: Int) = repository.fetchCardCashInfo(productId).ioMainSingle()
}
