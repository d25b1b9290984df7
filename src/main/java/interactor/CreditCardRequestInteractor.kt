package interactor

import app.personal.data.PersonalData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import model.CreditCardRequest

/**
 * The first step of the credit card request: the client's passport data, loaded for the request's
 * token and sent back once edited (as the step's view model calls it).
 */
interface CreditCardRequestInteractor {

    fun loadPersonalData(token: String): Single<PersonalData>

    fun submitRequest(request: CreditCardRequest): Completable
}
