package accountinfo

import app.settings.di.AppComponent
import dagger.BindsInstance
import dagger.Component
import ru.raldeto.businessmobile.personal.account.details.impl.info.view.AccountInfoFragment

/**
 * The account details screen's graph, from what AccountInfoFragment passes (the application
 * component, its module) and injects; Dagger generates DaggerAccountInfoComponent from it.
 */
@Component(modules = [AccountInfoDeps::class])
interface AccountInfoComponent {

    fun inject(fragment: AccountInfoFragment)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun appComponent(component: AppComponent): Builder

        fun accountInfoModule(module: AccountInfoDeps): Builder

        fun build(): AccountInfoComponent
    }
}
