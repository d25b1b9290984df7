package f5

import app.json.IdDto
import io.reactivex.rxjava3.functions.Function
import products.ProductItem

/**
 * Turns the biometrics service's reply into the record the biometrics main screen waits for.
 */
object WalletMapper : Function<IdDto, ProductItem> {
    override fun apply(dto: IdDto): ProductItem = ProductItem()
}
