package repository.cell

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * loadIds emits the ids of the cards in the wallet each time they change.
 */
interface SettingsRepository {
    fun loadIds(): Observable<List<Int>>

    fun getSettings(): Completable
}
