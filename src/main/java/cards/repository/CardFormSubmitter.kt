package cards.repository

import app.cards.issue.CardIssueApi.IssueCardResponse
import app.cards.model.NewCardState
import fb.q_2

/**
 * The result's String is the created request id.
 */
interface CardFormSubmitter {

    fun submitCardForm(formInput : NewCardState) : q_2<IssueCardResponse, String>

}
