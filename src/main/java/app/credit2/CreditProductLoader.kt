/*
 * A contract for saving a pseudonym for an id; the returned Completable is nullable.
 */
package app.credit2

import io.reactivex.rxjava3.core.Completable

interface CreditProductLoader {
    fun loadProduct(id: Int, pseudonym: String): Completable?
}
