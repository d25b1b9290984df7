/*
 * Contract that loads the wallet as a ProductItem mapped from an IdDto.
 */
package app.wallet

import app.json.IdDto
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import products.ProductItem

interface WalletApi {
    fun loadWallet(): SingleMap<IdDto, ProductItem>
}
