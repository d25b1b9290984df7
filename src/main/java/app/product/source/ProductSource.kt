/*
 * Loads an agreement's preview by its id, mapped into a ByteHolder.
 */
package app.product.source

import io.reactivex.rxjava3.internal.operators.single.SingleMap
import util.bytes.ByteHolder

interface ProductSource {

    fun loadProduct(agreementId: Int): SingleMap<*, ByteHolder>
}
