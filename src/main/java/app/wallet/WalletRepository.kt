/*
 * Builds the wallet from BiometricsApi.fetchBiometrics, with WalletMapper turning the result into
 * a ProductItem inside a SingleMap.
 */
package app.wallet

import app.biometrics.BiometricsApi
import f5.WalletMapper
import app.json.IdDto
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import products.ProductItem

class WalletRepository(private val api: BiometricsApi) : WalletApi {

    override fun loadWallet(): SingleMap<IdDto, ProductItem> {
        return SingleMap(api.fetchBiometrics(), WalletMapper)
    }
}
