package app.wallet

import app.biometrics.BiometricsApi
import f5.WalletMapper
import io.reactivex.rxjava3.internal.operators.single.SingleMap

/**
 * Wallet data comes from the biometrics endpoint, mapped by WalletMapper.
 */
class WalletRepository(private val api: BiometricsApi) : WalletApi {

    override fun loadWallet(): SingleMap<*, *> {
        return SingleMap(api.getBiometrics(), WalletMapper)
    }
}
