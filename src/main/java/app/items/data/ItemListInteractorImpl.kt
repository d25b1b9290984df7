package app.items.data

import app.torsafen.ioMainCompletable
import app.torsafen.ioMainSingle
import app.items.ItemsRepository
import confirmation2.ConfirmationRequest
import rb.a_2
import repository.cell.CellRepository
import sa.b
import sa.w_2

class ItemListInteractorImpl(
    private val repository: ItemsRepository
) : CellRepository {

    /**
     * Holds the last loaded list; null until the first load succeeds.
     */
    var items: List<ConfirmationRequest>? = null
    val itemsSubject: a_2<List<ConfirmationRequest>> = a_2.a()

    /**
     * Every successful load replaces the cached list and pushes it to subscribers of itemsSubject.
     */
    override fun loadItems(): w_2<List<ConfirmationRequest>> {
        // Remembers the loaded list and publishes it to the subject.
        return fb.j_2(repository.loadItems(), ua.g_2<List<ConfirmationRequest>> {
            items = it
            itemsSubject.onNext(it)
        }).ioMainSingle()
    }

    override fun rename(
        id: Int,
        token: String
    ): b {
        // The list is reloaded only after the rename completes, so observers see the renamed item.
        return ab.g_2(repository.rename(id, token).c(loadItems()))
            .ioMainCompletable()
    }

    override fun deleteById(id: Int): b {
        // Reloads after the delete so the subject never keeps showing the removed item.
        return ab.g_2(repository.deleteById(id).c(loadItems()))
            .ioMainCompletable()
    }

    override fun observeState(): a_2<List<ConfirmationRequest>> {
        return itemsSubject
    }
}
