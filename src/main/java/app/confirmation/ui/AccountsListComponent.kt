package app.confirmation.ui

import accountslist.AccountsListFragmentHolder
import app.component.FeatureComponent
import dagger.BindsInstance
import dagger.Component
import ru.raldeto.businessmobile.personal.account.details.impl.accountslist.view.AccountsListFragment

/**
 * The accounts pager's graph, from what AccountsListFragment passes (its module, the user component)
 * and injects; Dagger generates DaggerAccountsListComponent from it.
 */
@Component(modules = [AccountsListFragmentHolder::class])
interface AccountsListComponent {

    fun inject(fragment: AccountsListFragment)

    @Component.Factory
    interface Factory {
        fun create(module: AccountsListFragmentHolder, @BindsInstance dependencies: FeatureComponent): AccountsListComponent
    }
}
