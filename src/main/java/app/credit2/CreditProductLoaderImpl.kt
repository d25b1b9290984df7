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
        // After the pseudonym is saved, the credit products are refreshed on the main thread, where their
        // observers' LiveData are set
        return ioMainCompletable(pseudonymSingle.ignoreElement()).doOnComplete {
            creditProductInteractor.refresh()
        }
    }
}
