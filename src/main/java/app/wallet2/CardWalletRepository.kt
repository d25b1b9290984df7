package app.wallet2

import app.flow.Loader
import io.reactivex.rxjava3.core.Completable
import app.wallet.WalletRepository
import confirmation2.ConfirmationRequest

/**
 * Forwards to WalletApi; token lists are mapped lazily through a Loader.
 */
class CardWalletRepository(private val api: WalletApi) : WalletRepository {

    override fun deleteToken(tokenId: Int): Completable {
        return api.deleteToken(tokenId)
    }

    override fun getTokens(): Loader<List<ConfirmationRequest>> {
        return Loader(api.getTokens(), WalletCardMapper)
    }

    override fun updateStatus(cardId: Int, token: String): Completable {
        // Wraps the raw token in the request body the endpoint expects.
        return api.updateStatus(cardId, WalletApi.TokenRequest(token))
    }
}
