package app.wallet2

import app.flow.Loader
import app.wallet.WalletGateway

/**
 * Wraps DeviceWalletApi responses in Loaders that map them to plain values.
 */
class CardWalletGateway(private val deviceWalletApi: DeviceWalletApi) : WalletGateway {

    override fun linkCard(cardId: String): Loader<Int> {
        return Loader(deviceWalletApi.linkCard(cardId), CreateIdMapper)
    }

    override fun registerGoogleWallet(
        documentId: Int,
        walletAccountId: String?,
        deviceId: String
    ): Loader<String?> {
        // Builds the registration body from the three arguments in the same order.
        return Loader(
            deviceWalletApi.registerGoogleWallet(
                DeviceWalletApi.DeviceRegistrationRequest(documentId, walletAccountId, deviceId)), OpcMapper)
    }
}
