package ru.raldeto.businessmobile.personal.drarenex.details.impl.accountslist.di

import app.component.FeatureComponent
import dagger.BindsInstance
import dagger.Component
import ru.raldeto.businessmobile.personal.drarenex.details.impl.accountslist.view.AccountsListFragment

/**
 * The savings accounts pager's graph, from what AccountsListFragment passes (its module, the user
 * component) and injects; Dagger generates DaggerAccountsListComponent from it.
 */
@Component(modules = [AccountsListModule::class])
interface AccountsListComponent {

    fun inject(fragment: AccountsListFragment)

    @Component.Factory
    interface Factory {
        fun create(module: AccountsListModule, @BindsInstance dependencies: FeatureComponent): AccountsListComponent
    }
}
