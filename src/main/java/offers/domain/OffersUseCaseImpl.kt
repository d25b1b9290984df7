package offers.domain

import app.torsafen.ioMainCompletable
import app.torsafen.ioMainSingle
import app.factory2.SessionManager
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import vm.OffersRepository
import ym.ModelY

internal class OffersUseCaseImpl(
    private val repository: OffersRepository,
    private val authManager: SessionManager,
) : OffersUseCase {

    override fun getOffers(): Single<ModelY> {
        return repository.getOffers().ioMainSingle()
    }

    /**
     * The current session, if any, is reset before the repository call is built, so it happens
     * even if the returned Completable is never subscribed.
     */
    override fun applyOffers(list: ArrayList<Any>): Completable {
        authManager.getSession()?.reset()
        return repository.applyOffers(list).ioMainCompletable()
    }

    /**
     * Same ordering as applyOffers: the session reset runs eagerly, not on subscription.
     */
    override fun logout(): Completable {
        authManager.getSession()?.reset()
        return repository.logout().ioMainCompletable()
    }
}
