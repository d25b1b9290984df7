package app.credit2

import app.torsafen.ioMainCompletable
import app.credit.PseudonymRepository
import app.productlist.viewmodel.ListState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import javax.inject.Inject

class CreditProductLoaderImpl @Inject internal constructor(
    private val repository: PseudonymRepository,
    private val creditProductInteractor: ListState
) : CreditProductLoader {
    /**
     * If updatePseudonym fails, no refresh runs and the error reaches the subscriber.
     */
    override fun loadProduct(id: Int, pseudonym: String): Completable? {
        val pseudonymSingle: Single<Pseudonym> =
            repository.updatePseudonym(id, pseudonym)
        // After the pseudonym is saved, the credit products are loaded again (as a deposit's rename reloads
        // its list), so the details and the home tab show the new name
        return ioMainCompletable(pseudonymSingle.ignoreElement()).andThen(creditProductInteractor.getEvents().ignoreElement())
    }
}
