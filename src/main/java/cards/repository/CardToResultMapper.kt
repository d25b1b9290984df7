/*
 * Turns an issue response into its createId. A null createId throws, which fails the Single.
 */
package cards.repository

import app.cards.issue.CardIssueApi.IssueCardResponse
import io.reactivex.rxjava3.functions.Function

internal object CardToResultMapper : Function<IssueCardResponse, String> {
    override fun apply(dto: IssueCardResponse): String {
        return dto.createId!!
    }
}
