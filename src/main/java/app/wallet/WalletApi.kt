package app.wallet

import fb.SingleMap

/**
 * Source of wallet data mapped from a raw response.
 */
interface WalletApi {
    fun loadWallet(): SingleMap<*, *>
}
