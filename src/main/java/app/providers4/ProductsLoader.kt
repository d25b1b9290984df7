package app.providers4

import app.torsafen.ioMainSingle
import app.data.mapper.WidgetSourceImpl
import app.productlist.viewmodel.ActionViewModel
import app.promo.PromoBanner
import app.ui.callbacks2.StatusProvider
import app.utils.subscribeAndForget

class ProductsLoader(
    provider: WidgetSourceImpl
) : ActionViewModel {
    /**
     * Narrowed to the status view only.
     */
    private val provider: StatusProvider = provider
    val subject: rb.a_2<PromoBanner> = rb.a_2.a()

    override fun events(): fb.j_2<PromoBanner> {
        return fb.j_2(
            provider.getStatus().ioMainSingle(),
            CreditConsumer(this)
        )
    }

    override fun observe(): rb.a_2<PromoBanner> {
        return subject
    }

    /**
     * Starts a fresh load whose result arrives through observe().
     */
    override fun refresh() {
        events().subscribeAndForget()
    }

}
