/*
 * Exposes documents as a Single that emits one ProfitCodeValue or an error.
 */
package app.docs

import app.codes.model.ProfitCodeValue
import io.reactivex.rxjava3.core.Single

interface DocumentSource {

    val documents: Single<ProfitCodeValue>
}
