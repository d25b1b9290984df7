/*
 * Adapts ItemsRepository to CellRepository, caching the last loaded ConfirmationRequest list and
 * republishing it through a BehaviorSubject. Rename and delete run their repository call and then
 * reload, so observers see the updated list.
 */
package app.items.data

import app.torsafen.ioMainCompletable
import app.torsafen.ioMainSingle
import app.items.ItemsRepository
import confirmation2.ConfirmationRequest
import io.reactivex.rxjava3.subjects.BehaviorSubject
import repository.cell.CellRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class ItemListInteractorImpl(
    private val repository: ItemsRepository
) : CellRepository {

    /**
     * Holds the last list from loadItems and stays null until a load succeeds.
     */
    var items: List<ConfirmationRequest>? = null
    val itemsSubject: BehaviorSubject<List<ConfirmationRequest>> = BehaviorSubject.create()

    override fun loadItems(): Single<List<ConfirmationRequest>> {
        // Remembers the loaded list and publishes it to the subject.
        return io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess(repository.getTokens(), io.reactivex.rxjava3.functions.Consumer<List<ConfirmationRequest>> {
            items = it
            itemsSubject.onNext(it)
        }).ioMainSingle()
    }

    override fun rename(
        id: Int,
        token: String
    ): Completable {
        // If the update or the reload fails, the Completable fails, and items and the subject keep
        // their old values.
        return io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle(repository.updateStatus(id, token).andThen(loadItems()))
            .ioMainCompletable()
    }

    override fun deleteById(id: Int): Completable {
        return io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle(repository.deleteToken(id).andThen(loadItems()))
            .ioMainCompletable()
    }

    /**
     * Returns the live subject, so each new subscriber at once gets the last emitted list.
     */
    override fun observeState(): BehaviorSubject<List<ConfirmationRequest>> {
        return itemsSubject
    }
}
