/*
 * Contract for searching employment positions by filter text, returned as KeyNameValue.
 */
package app.employment

import app.model.KeyNameValue
import io.reactivex.rxjava3.core.Single

interface EmploymentPositionRepository {

    fun getEmploymentPositions(filter: String): Single<List<KeyNameValue>>
}
