package app.offers.confirmation

import app.dto.StepRequest
import app.preapproved.model.LoadMode
import app.preapproved.model.PreApprovedState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * The pre-approved credit statement's steps as OfferInteractorImpl reads them: the offer's last
 * filled step, a step sent on, and a step loaded in the given mode (first load, back, reload).
 * Its implementation, ConfirmationGatewayImpl over statement.api.StatementApi, is named by the
 * graphs (app.di4.ModuleBindingFactory 16, app.transfers.data.ViewModelFactory).
 */
interface ConfirmationGateway {

    fun fetchOffer(offerId: String): Single<PreApprovedState>

    fun submit(payload: StepRequest): Completable

    fun submitByType(loadMode: LoadMode, payload: StepRequest): Single<PreApprovedState>
}
