package app.inquiry.data

import io.reactivex.rxjava3.core.Single
import transfers.Transfer

interface ItemsSource {

    /**
     * Returns a Single stream of transfers.
     */
    fun loadItems(): Single<Transfer>
}
