/*
 * Contract for loading a pre-approved offer by id or by load mode plus request payload, and for
 * submitting a payload, using RxJava Single and Completable.
 */
package app.offers

import app.dto.StepRequest as CellValue
import app.preapproved.model.LoadMode
import app.preapproved.model.PreApprovedState

interface OfferInteractor {

    fun getOffer(plusOfferId: String): io.reactivex.rxjava3.core.Single<PreApprovedState>

    fun submitOffer(payload: CellValue): io.reactivex.rxjava3.core.Completable

    fun getOfferByParams(loadMode: LoadMode, payload: CellValue): io.reactivex.rxjava3.core.Single<PreApprovedState>
}
