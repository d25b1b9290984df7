/*
 * Passes the query unchanged to ItemRepository.search and applies ioMainSingle to the resulting
 * Single.
 */
package lookup

import app.torsafen.ioMainSingle
import app.bank.model.RecipientBanks
import app.catalog.ItemRepository
import io.reactivex.rxjava3.core.Single

class NameResolverImpl(
    private val itemRepository: ItemRepository
) : NameResolver {

    /**
     * The string is not trimmed or checked, so an empty string is searched as it is.
     */
    override fun resolve(str: String): Single<RecipientBanks> {
        return itemRepository.search(str)
            .ioMainSingle()
    }

}
