/*
 * Implements WalletGateway over DeviceWalletApi and maps each reply to the one value callers need:
 * the createId for a card link and the opc for a wallet registration.
 */
package app.wallet2

import app.wallet.WalletGateway
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class CardWalletGateway(private val deviceWalletApi: DeviceWalletApi) : WalletGateway {

    /**
     * CreateIdMapper runs only when the returned SingleMap is subscribed and the request succeeds.
     */
    override fun linkCard(cardId: String): SingleMap<*, Int> {
        return SingleMap(deviceWalletApi.linkCard(cardId), CreateIdMapper)
    }

    override fun registerGoogleWallet(
        documentId: Int,
        walletAccountId: String?,
        deviceId: String
    ): SingleMap<*, String> {
        // Packs the three arguments into the request body and passes a null walletAccountId
        // through unchanged.
        return SingleMap(
            deviceWalletApi.registerGoogleWallet(
                DeviceWalletApi.DeviceRegistrationRequest(documentId, walletAccountId, deviceId)), OpcMapper)
    }
}
