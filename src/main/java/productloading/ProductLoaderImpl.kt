/*
 * Loads the wallet from WalletApi as the ProductItem and applies ioMainSingle to the resulting
 * Single, with no other mapping.
 */
package productloading

import app.torsafen.ioMainSingle
import app.wallet.WalletApi
import products.ProductItem
import io.reactivex.rxjava3.core.Single

class ProductLoaderImpl(
    private val repository: WalletApi
) : ProductLoader {

    override fun load(): Single<ProductItem> =
        repository.loadWallet().ioMainSingle()
}
