package app.data.mapper

import app.ui.callbacks2.PairProvider
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import app.livedata.ScreenDensityResolver

class CardDataSource(val api: MessagesApi, val densityResolver: ScreenDensityResolver) : PairProvider {
    override fun getFirst(): SingleMap<*> {
        return SingleMap(api.messages, AbstractCreditRequestStep2Binding(this))
    }

    override fun getSecond(): SingleMap<*> {
        return SingleMap(api.messagesCount, CardMapper)
    }

}
