/*
 * Contract for two one-shot Rx calls: fetching a security question and submitting an answer.
 */
package account.data

import app.auth.outcome.Outcome
import io.reactivex.rxjava3.core.Single
import security.SecurityAnswer
import security.SecurityQuestion

interface ItemRepository {
    fun getAll(): Single<SecurityQuestion>
    fun load(answer: SecurityAnswer): Single<Outcome>
}
