package app.offers

import app.cells.CellValue
import app.preapproved.model.LoadMode
import app.preapproved.model.PreApprovedState

interface OfferInteractor {

    /**
     * Loads the pre-approved state for one offer id.
     */
    fun getOffer(plusOfferId: String): sa.w_2<PreApprovedState>

    fun submitOffer(payload: CellValue): sa.b

    /**
     * Loads the pre-approved state for the given load mode and payload.
     */
    fun getOfferByParams(loadMode: LoadMode, payload: CellValue): sa.w_2<PreApprovedState>
}
