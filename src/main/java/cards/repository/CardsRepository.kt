package cards.repository

import app.cards.issue.CardIssueApi
import app.cards.issue.CardIssueApi.IndependentInfoDto
import app.cards.model.NewCardForm
import app.livedata.ScreenDensityResolver
import fb.q_2

/**
 * Passes itself to the mapper, which uses only getUrlProcessor to resolve background URLs.
 */
class CardsRepository(private val cardsApi: CardIssueApi, private val urlProcessor: ScreenDensityResolver) : CardsSource {

    fun getUrlProcessor() = urlProcessor

    /**
     * The call is paired with its mapper here and mapping runs later, on the DTO.
     */
    override fun loadCards(): q_2<IndependentInfoDto, NewCardForm> =
        cardsApi.independentInfo.let { q_2(it, CardsResponseMapper(this)) }

}
