/*
 * Implements ItemsRepository by passing token deletions and status updates straight to WalletApi.
 */
package app.wallet2

import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.core.Completable
import app.items.ItemsRepository
import confirmation2.ConfirmationRequest

/**
 * Forwards to WalletApi; token lists are mapped lazily through a SingleMap.
 */
class CardWalletRepository(private val api: WalletApi) : ItemsRepository {

    override fun deleteToken(tokenId: Int): Completable {
        return api.deleteToken(tokenId)
    }

    /**
     * WalletCardMapper turns each WalletCard into a ConfirmationRequest, and one card with a null
     * token fails the whole stream.
     */
    override fun getTokens(): SingleMap<*, List<ConfirmationRequest>> {
        return SingleMap(api.getTokens(), WalletCardMapper)
    }

    /**
     * The caller supplies only the token, and TokenRequest adds its fixed status and message
     * fields to the body.
     */
    override fun updateStatus(cardId: Int, token: String): Completable {
        return api.updateStatus(cardId, WalletApi.TokenRequest(token))
    }
}
