package app.confirmation.ui

import app.cardslist.CardsListHolder
import app.component.FeatureComponent
import dagger.BindsInstance
import dagger.Component
import ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view.CardsListFragment

/**
 * The cards pager's graph, from what CardsListFragment passes (the user component, its module) and
 * injects; Dagger generates DaggerCardsListComponent from it.
 */
@Component(modules = [CardsListHolder::class])
interface CardsListComponent {

    fun inject(fragment: CardsListFragment)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun cardsListDependencies(component: FeatureComponent): Builder

        fun cardsListModule(module: CardsListHolder): Builder

        fun build(): CardsListComponent
    }
}
