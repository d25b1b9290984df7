package app.inquiry.data

import app.torsafen.ioMainSingle
import app.mapping.RequestSource
import sa.w_2
import transfers.Transfer

class RepositoryItemsSource(val repository: RequestSource) : ItemsSource {

    /**
     * The repository stream is passed through ioMainSingle before it is returned.
     */
    override fun loadItems(): w_2<Transfer> = repository.loadItems().ioMainSingle()
}
