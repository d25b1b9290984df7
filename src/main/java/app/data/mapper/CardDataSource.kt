package app.data.mapper

import app.ui.callbacks2.PairProvider
import fb.q_2
import app.livedata.ScreenDensityResolver

class CardDataSource(val api: MessagesApi, val densityResolver: ScreenDensityResolver) : PairProvider {
    override fun getFirst(): q_2<*> {
        return q_2(api.messages, AbstractCreditRequestStep2Binding(this))
    }

    override fun getSecond(): q_2<*> {
        return q_2(api.messagesCount, CardMapper)
    }

}
