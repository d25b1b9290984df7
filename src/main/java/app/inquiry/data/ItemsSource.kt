package app.inquiry.data

import sa.w_2
import transfers.Transfer

interface ItemsSource {

    /**
     * Returns a w_2 stream of transfers.
     */
    fun loadItems(): w_2<Transfer>
}
