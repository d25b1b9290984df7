/*
 * Loads the new-card form data from the card issue API and wraps it in a SingleMap with
 * CardsResponseMapper. That mapper calls getUrlProcessor back to resolve background image URLs.
 */
package cards.repository

import app.cards.issue.CardIssueApi
import app.cards.issue.CardIssueApi.IndependentInfoDto
import app.cards.model.NewCardForm
import app.livedata.ScreenDensityResolver
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class CardsRepository(private val cardsApi: CardIssueApi, private val urlProcessor: ScreenDensityResolver) : CardsSource {

    fun getUrlProcessor() = urlProcessor

    override fun loadCards(): SingleMap<IndependentInfoDto, NewCardForm> =
        cardsApi.getIndependentInfo().let { SingleMap(it, CardsResponseMapper(this)) }

}
