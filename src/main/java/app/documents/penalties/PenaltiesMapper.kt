package app.documents.penalties

import app.penalty.DriverDocument
import app.penalty.Penalties
import app.penalty.PenaltyList
import ua.o_2

class PenaltiesMapper(val penalties: List<DriverDocument>) : o_2<Penalties, PenaltyList> {
    /**
     * The stored document list is paired with the fetched penalties.
     */
    override fun apply(penalties: Penalties): PenaltyList =
            PenaltyList(this.penalties, penalties)
}
