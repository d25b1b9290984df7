/*
 * Serves the repository's accounts and filtered accounts through ItemSource, passing each Single
 * through ioMainSingle.
 */
package app.items.source

import app.accounts.api.AccountsRepository
import app.torsafen.ioMainSingle

class ItemSourceWrapper(private val repository: AccountsRepository) : ItemSource {
    override fun observeAll() = ioMainSingle(repository.accounts)

    override fun observeFiltered(filtered: Boolean) = ioMainSingle(repository.getFilteredAccounts(filtered))
}
