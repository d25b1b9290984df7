/*
 * Holds a SpecialOffersAdapter and shows it to callers only as a plain RecyclerView.Adapter.
 */
package special.offers

import androidx.recyclerview.widget.RecyclerView

class SpecialOfferAdapterHolder(adapter: SpecialOffersAdapterFactory.SpecialOffersAdapter) {
    val adapter: RecyclerView.Adapter<*> = adapter
}
