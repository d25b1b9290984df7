package bcswebviewdi

import app.component.FeatureComponent
import app.factory2.PaymentApi
import javax.inject.Provider

/** The BCS web view's graph: the user component's payment API, which loads a page's payment template. */
class ComponentDataProvider(private val component: FeatureComponent) : Provider<PaymentApi> {
    override fun get(): PaymentApi = component.paymentApi()
}
