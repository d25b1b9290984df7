package products

import app.util3.AppUtils
import fb.q_2
import limits.LimitsApi

class ProductsProviderImpl(val api: LimitsApi) : ProductsProvider {

    override fun getProducts(): q_2<*, *> {
        // The limits result is paired with AppUtils.ignoringInstance.
        return q_2(api.limits, AppUtils.ignoringInstance)
    }

}
