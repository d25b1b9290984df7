/*
 * Contract for submitting a new-card form. The SingleMap turns the issue response into a string
 * result.
 */
package cards.repository

import app.cards.issue.CardIssueApi.IssueCardResponse
import app.cards.model.NewCardState
import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface CardFormSubmitter {

    fun submitCardForm(formInput : NewCardState) : SingleMap<IssueCardResponse, String>

}
