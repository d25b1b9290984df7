package app.confirmation.ui

import app.settings.di.AppComponent
import credit.docs.ProvideDocsMainScreenArgs
import dagger.BindsInstance
import dagger.Component
import ru.raldeto.businessmobile.personal.creditapplicationprovidedocs.view.CreditApplicationProvideDocsMainScreenFragment

/**
 * The provide-docs main screen's graph, from what CreditApplicationProvideDocsMainScreenFragment
 * passes (the application component, its module) and injects; Dagger generates
 * DaggerCreditApplicationProvideDocsMainScreenComponent from it.
 */
@Component(modules = [ProvideDocsMainScreenArgs::class])
internal interface CreditApplicationProvideDocsMainScreenComponent {

    fun inject(fragment: CreditApplicationProvideDocsMainScreenFragment)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun appComponent(component: AppComponent): Builder

        fun creditApplicationProvideDocsMainScreenModule(module: ProvideDocsMainScreenArgs): Builder

        fun build(): CreditApplicationProvideDocsMainScreenComponent
    }
}
