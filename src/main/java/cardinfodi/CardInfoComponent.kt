package cardinfodi

import app.card.info.CardInfoFragmentHolder
import app.component.FeatureComponent
import core.CoreDependencies
import dagger.BindsInstance
import dagger.Component
import ru.raldeto.businessmobile.common.utils.di.UiEntryModule
import ru.raldeto.businessmobile.personal.card.details.impl.info.view.CardInfoFragment

/**
 * The card details screen's graph, from what CardInfoFragment passes (its module, the user component
 * twice, as the card graph's and the UI entry's dependencies, and its UI entry) and injects; Dagger
 * generates DaggerCardInfoComponent from it.
 */
@Component(modules = [CardInfoFragmentHolder::class])
interface CardInfoComponent {

    fun inject(fragment: CardInfoFragment)

    @Component.Factory
    interface Factory {
        fun create(
            module: CardInfoFragmentHolder,
            @BindsInstance dependencies: FeatureComponent,
            @BindsInstance uiEntryDependencies: CoreDependencies,
            @BindsInstance uiEntryModule: UiEntryModule
        ): CardInfoComponent
    }
}
