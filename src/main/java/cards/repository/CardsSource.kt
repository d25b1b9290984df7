package cards.repository

import app.cards.issue.CardIssueApi.IndependentInfoDto
import app.cards.model.NewCardForm
import fb.q_2

/**
 * Source of the new card form, paired with its mapper.
 */
interface CardsSource {

    fun loadCards(): q_2<IndependentInfoDto, NewCardForm>

}
