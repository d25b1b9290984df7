package app.data.mapper

import app.card.model.CardDetails
import app.ui.callbacks2.ErrorProvider
import fb.q_2
import personal.CardsApi

internal class ServerSourceImpl(private val mServerApi: CardsApi) :
    ErrorProvider {

    /**
     * Pairs the cards request with the card mapper.
     */
    override fun getError(): q_2<List<CardDetails>, List<DetailedInfoRequestListener>> {
        return q_2(
            mServerApi.getCards(),
            CategoryNamesMapper
        )
    }
}
