/*
 * Loads transfers by casting the repository's result to Single<Transfer> and applying ioMainSingle
 * to it.
 */
package app.inquiry.data

import app.torsafen.ioMainSingle
import app.mapping.RequestSource
import io.reactivex.rxjava3.core.Single
import transfers.Transfer

class RepositoryItemsSource(val repository: RequestSource) : ItemsSource {

    override fun loadItems(): Single<Transfer> = (repository.loadItems() as Single<Transfer>).ioMainSingle()
}
