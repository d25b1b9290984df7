package domain

import analytics.HitContainer
import app.selection.state.ScreenState
import io.reactivex.rxjava3.core.Single

/**
 * The fifth credit card request step (card delivery), as its view model calls it: the delivery
 * options loaded for the request's token, and the chosen delivery sent back. Nothing in the tree
 * implements it yet: the step's repository (`CreditCardStep5RepositoryImpl`) is declared nowhere.
 */
interface CreditCardRequestInteractor {

    fun loadData(token: String): Single<ScreenState>

    fun submitRequest(request: HitContainer): Single<Any>
}
