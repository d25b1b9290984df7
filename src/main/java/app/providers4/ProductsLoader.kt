/*
 * Loads one PromoBanner status and publishes it. getEvents() wraps the StatusProvider's status
 * Single with CreditConsumer, which emits each success on subject. refresh() subscribes to a fresh
 * Single without keeping the subscription. Nothing is cached outside the subject.
 */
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
     * The constructor argument is stored under the StatusProvider type, so WidgetSourceImpl must
     * implement it.
     */
    private val provider: StatusProvider = provider
    val subject: io.reactivex.rxjava3.subjects.BehaviorSubject<PromoBanner> = io.reactivex.rxjava3.subjects.BehaviorSubject.create()

    override fun getEvents(): io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess<PromoBanner> {
        return io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess(
            provider.getStatus().ioMainSingle(),
            CreditConsumer(this)
        )
    }

    override fun getTitle(): io.reactivex.rxjava3.subjects.BehaviorSubject<PromoBanner> {
        return subject
    }

    override fun refresh() {
        getEvents().subscribeAndForget()
    }

}
