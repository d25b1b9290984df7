package cards.repository

import app.cards.issue.CardIssueApi.IssueCardResponse
import ua.o_2

/**
 * Keeps only createId from the issue response.
 */
internal object CardToResultMapper : o_2<IssueCardResponse, String> {
    override fun apply(dto: IssueCardResponse): String {
        return dto.createId
    }
}
