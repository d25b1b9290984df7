package app.confirmation.ui

import app.cashback.view.CashbackListHolder
import app.settings.di.AppComponent
import dagger.BindsInstance
import dagger.Component
import ru.raldeto.businessmobile.cashback.view.CashbackListFragment

/**
 * The cashback list's graph, from what CashbackListFragment passes (its module, the application
 * component) and injects; Dagger generates DaggerCashbackListComponent from it.
 */
@Component(modules = [CashbackListHolder::class])
interface CashbackListComponent {

    fun inject(fragment: CashbackListFragment)

    @Component.Builder
    interface Builder {
        fun cashbackListModule(module: CashbackListHolder): Builder

        @BindsInstance
        fun appComponent(component: AppComponent): Builder

        fun build(): CashbackListComponent
    }
}
