package repository.cell

import confirmation2.ConfirmationRequest
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Source of confirmation requests; rename and delete complete without returning data.
 */
interface CellRepository {
    fun loadItems(): Single<List<ConfirmationRequest>>

    fun rename(id: Int, name: String): Completable

    fun deleteById(id: Int): Completable

    fun observeState(): Observable<Any>
}
