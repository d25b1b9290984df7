/*
 * Renames a credit by id and yields the saved name; PseudonymRepositoryImpl fills it.
 */
package app.credit

import app.credit2.Pseudonym
import io.reactivex.rxjava3.core.Single

interface PseudonymRepository {
    fun updatePseudonym(id: Int, pseudonym: String): Single<Pseudonym>
}
