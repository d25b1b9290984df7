/*
 * Looks up recipient banks that match a search string, returned as a Single.
 */
package lookup

import app.bank.model.RecipientBanks
import io.reactivex.rxjava3.core.Single

interface NameResolver {

    fun resolve(str: String): Single<RecipientBanks>
}
