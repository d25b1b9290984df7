package account.data

import app.auth.outcome.Outcome
import sa.w_2
import security.SecurityAnswer
import security.SecurityQuestion

interface ItemRepository {
    /**
     * Loads the sign state for the security question.
     */
    fun getAll(): w_2<SecurityQuestion>
    /**
     * Signs with the given answer and returns the outcome.
     */
    fun load(answer: SecurityAnswer): w_2<Outcome>
}
