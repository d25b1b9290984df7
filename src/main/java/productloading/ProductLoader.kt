/*
 * Contract for loading a ProductItem once as an RxJava Single.
 */
package productloading

import products.ProductItem
import io.reactivex.rxjava3.core.Single

interface ProductLoader {

    fun load(): Single<ProductItem>
}
