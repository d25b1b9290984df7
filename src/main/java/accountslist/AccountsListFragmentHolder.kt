package accountslist

import ru.raldeto.businessmobile.personal.account.details.impl.accountslist.view.AccountsListFragment

/**
 * Wraps the fragment so it can be passed around as a single typed value.
 */
class AccountsListFragmentHolder(
    val fragment: AccountsListFragment
)
