package firstdi

import app.registration.first.RegistrationFirstHolder
import app.settings.di.AppComponent
import dagger.BindsInstance
import dagger.Component
import registration.source.RegistrationDataSource

/**
 * The registration first step's graph, from RegistrationFirstFragment's calls: its factory takes the
 * application component and the screen's holder, and it gives the interactor the view model sends
 * the card through; Dagger generates DaggerRegistrationFirstComponent from it.
 */
@Component(modules = [RegistrationFirstModule::class])
internal interface RegistrationFirstComponent {

    fun interactor(): RegistrationDataSource

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance appComponent: AppComponent, @BindsInstance holder: RegistrationFirstHolder): RegistrationFirstComponent
    }
}
