package app.wallet

import io.reactivex.rxjava3.core.Single

/**
 * Links a card to a device wallet and registers the Google wallet for a document.
 */
interface WalletGateway {
    fun linkCard(cardId: String): Single<Int>

    fun registerGoogleWallet(documentId: Int, walletAccountId: String?, deviceId: String): Single<String>
}
