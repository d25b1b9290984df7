package app.docs

import app.codes.model.ProfitCodeValue
import app.rx.Single

/**
 * Supplies the documents as a single asynchronous value.
 */
interface DocumentSource {

    val documents: Single<ProfitCodeValue>
}
