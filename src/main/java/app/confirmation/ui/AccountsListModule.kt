package app.confirmation.ui

/** The accounts pager's module, as the screen names it: the holder of its fragment. */
typealias AccountsListModule = accountslist.AccountsListFragmentHolder
