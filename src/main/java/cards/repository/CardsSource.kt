/*
 * Supplies the new-card form as a SingleMap over the raw response.
 */
package cards.repository

import app.cards.issue.CardIssueApi.IndependentInfoDto
import app.cards.model.NewCardForm
import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface CardsSource {

    fun loadCards(): SingleMap<IndependentInfoDto, NewCardForm>

}
