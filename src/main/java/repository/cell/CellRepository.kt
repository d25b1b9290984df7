/*
 * Contract over a list of ConfirmationRequest items: a one-shot load, an observable stream of the
 * list, and rename and delete by integer id, which complete without a value.
 */
package repository.cell

import confirmation2.ConfirmationRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface CellRepository {
    fun loadItems(): Single<List<ConfirmationRequest>>

    fun rename(id: Int, name: String): Completable

    fun deleteById(id: Int): Completable

    fun observeState(): Observable<List<ConfirmationRequest>>
}
