/*
 * Fetches positions from the API and converts each one with EmploymentPositionMapper; an API error
 * passes through map unchanged, and the mapper is never called.
 */
package app.employment

import app.model.KeyNameValue
import io.reactivex.rxjava3.core.Single

class EmploymentPositionRepositoryImpl(private val api: EmploymentPositionApi) :
    EmploymentPositionRepository {

    override fun getEmploymentPositions(filter: String): Single<List<KeyNameValue>> {
        return api.fetchEmploymentPositions(filter).map(EmploymentPositionMapper)
    }
}
