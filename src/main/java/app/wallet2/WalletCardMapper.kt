/*
 * Converts the wallet token list into ConfirmationRequests one for one, keeping their order.
 */
package app.wallet2

import app.payment.toChannel
import io.reactivex.rxjava3.functions.Function
import confirmation2.ConfirmationRequest

object WalletCardMapper : Function<List<WalletApi.WalletCard>, List<ConfirmationRequest>> {
    override fun apply(walletCards: List<WalletApi.WalletCard>): List<ConfirmationRequest> {
        // The list is sized to the input because exactly one request is added per card, and an
        // empty input gives an empty list.
        val cardRequests = ArrayList<ConfirmationRequest>(walletCards.size)
        for (walletCard in walletCards) {
            // A null token throws here, and inside SingleMap that becomes the stream's error.
            // toChannel is called even when paymentSystem is null.
            cardRequests.add(
                ConfirmationRequest(
                    walletCard.id, walletCard.token!!, walletCard.cardId, walletCard.paymentSystem.toChannel()
                )
            )
        }
        return cardRequests
    }
}
