package app.wallet

import io.reactivex.rxjava3.internal.operators.single.SingleMap

/**
 * Source of wallet data mapped from a raw response.
 */
interface WalletApi {
    fun loadWallet(): SingleMap<*, *>
}
