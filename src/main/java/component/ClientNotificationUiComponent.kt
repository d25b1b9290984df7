package component

import app.component.FeatureComponent
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import ru.raldeto.businessmobile.clientnotifications.impl.list.view.ClientNotificationListViewModelImpl

/**
 * The client notification list's graph, from what ClientNotificationListFragment passes (the user
 * component) and asks for (the list's view model); Dagger generates DaggerClientNotificationUiComponent
 * from it.
 */
@Component(modules = [ClientNotificationUiComponent.ListModule::class])
interface ClientNotificationUiComponent {

    fun clientNotificationListViewModel(): ClientNotificationListViewModelImpl

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun userComponent(component: FeatureComponent): Builder

        fun build(): ClientNotificationUiComponent
    }

    /** The list loads the notifications through the user's notifications repository. */
    @Module
    object ListModule {
        @Provides
        fun viewModel(userComponent: FeatureComponent): ClientNotificationListViewModelImpl =
            ClientNotificationListViewModelImpl(userComponent.getConfigProvider())
    }
}
