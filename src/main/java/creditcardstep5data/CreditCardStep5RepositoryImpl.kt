package creditcardstep5data

import analytics.HitContainer
import app.order.OrderSource
import app.selection.state.ScreenState
import app.torsafen.ioMainSingle
import domain.CreditCardRequestInteractor
import io.reactivex.rxjava3.core.Single

/**
 * The fifth credit card request step's interactor over the delivery data source: the options
 * loaded for the request's token, and the chosen delivery sent back.
 */
class CreditCardStep5RepositoryImpl(private val source: OrderSource) : CreditCardRequestInteractor {

    override fun loadData(token: String): Single<ScreenState> = source.fetchOrder(token).ioMainSingle()

    override fun submitRequest(request: HitContainer): Single<Any> =
        source.updateOrder(request).map<Any> { it }.ioMainSingle()
}
