package accountinfo

import app.settings.di.AppComponent
import dagger.Component
import ru.raldeto.businessmobile.personal.account.details.impl.info.view.AccountInfoFragment

/**
 * The account details screen's graph, from what AccountInfoFragment passes (the application
 * component, its module) and injects; Dagger generates DaggerAccountInfoComponent from it.
 */
@Component(dependencies = [AppComponent::class], modules = [AccountInfoDeps::class])
interface AccountInfoComponent {

    fun inject(fragment: AccountInfoFragment)

    @Component.Builder
    interface Builder {
        fun appComponent(component: AppComponent): Builder

        fun accountInfoModule(module: AccountInfoDeps): Builder

        fun build(): AccountInfoComponent
    }
}
