/*
 * Implements ErrorProvider with the cards request, mapping each card model to
 * app.card2.CardDetails through CategoryNamesMapper.
 */
package app.data.mapper

import app.card.model.CardDetails
import app.ui.callbacks2.ErrorProvider
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import personal.CardsApi

internal class ServerSourceImpl(private val mServerApi: CardsApi) :
    ErrorProvider {

    override fun getError(): SingleMap<List<CardDetails>, List<app.card2.CardDetails>> {
        return SingleMap(
            mServerApi.getCards(),
            CategoryNamesMapper
        )
    }
}
