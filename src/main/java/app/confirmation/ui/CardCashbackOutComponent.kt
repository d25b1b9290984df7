package app.confirmation.ui

import app.component.FeatureComponent
import app.provider3.CardCashbackOutFragmentHolder
import dagger.BindsInstance
import dagger.Component
import ru.raldeto.businessmobile.personal.card.details.impl.cashback.cashbackout.view.CardCashbackOutFragment

/**
 * The cashback withdrawal screen's graph, from what CardCashbackOutFragment passes (the user
 * component, its module) and injects; Dagger generates DaggerCardCashbackOutComponent from it.
 */
@Component(modules = [CardCashbackOutFragmentHolder::class])
interface CardCashbackOutComponent {

    fun inject(fragment: CardCashbackOutFragment)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun personalComponent(component: FeatureComponent): Builder

        fun cardCashbackOutModule(module: CardCashbackOutFragmentHolder): Builder

        fun build(): CardCashbackOutComponent
    }
}
