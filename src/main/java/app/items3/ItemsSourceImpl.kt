package app.items3

import app.torsafen.ioMainSingle
import app.dictionary.holder.DictionaryLookup
import app.accounts.AccountsRepository
import rx.Single

class ItemsSourceImpl(val repository: AccountsRepository) : ItemsSource {
    override fun items(): Single<DictionaryLookup> {
        // ioMainSingle sets the threads the repository call runs and delivers on.
        return repository.items().ioMainSingle()
    }

}
