/*
 * Supplies the dictionary lookup from the accounts repository, passed through ioMainSingle before
 * it is returned.
 */
package app.items3

import app.torsafen.ioMainSingle
import app.dictionary.holder.DictionaryLookup
import app.mapping2.AccountsRepository
class ItemsSourceImpl(val repository: AccountsRepository) : ItemsSource {
    override fun items(): io.reactivex.rxjava3.core.Single<DictionaryLookup> {
        return repository.source().ioMainSingle()
    }

}
