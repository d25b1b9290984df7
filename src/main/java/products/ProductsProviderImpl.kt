/*
 * getProducts requests limits from LimitsApi and maps the result through
 * AppUtils.ignoringInstance, keeping no state.
 */
package products

import u4.AppUtils
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import limits.LimitsApi

class ProductsProviderImpl(val api: LimitsApi) : ProductsProvider {

    override fun getProducts(): SingleMap<*, *> {
        return SingleMap(api.getLimits(), AppUtils.ignoringInstance)
    }

}
