/*
 * Pairs the documents given at construction with each emitted Penalties to form a PenaltyList.
 */
package app.documents.penalties

import app.penalty.DriverDocument
import app.penalty.Penalties
import app.penalty.PenaltyList
import io.reactivex.rxjava3.functions.Function

class PenaltiesMapper(val penalties: List<DriverDocument>) : Function<Penalties, PenaltyList> {
    /**
     * this.penalties is the stored document list, while the bare name is the parameter that
     * shadows it.
     */
    override fun apply(penalties: Penalties): PenaltyList =
            PenaltyList(this.penalties, penalties)
}
