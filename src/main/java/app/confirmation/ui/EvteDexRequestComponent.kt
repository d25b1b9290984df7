package app.confirmation.ui

import app.component.FeatureComponent
import app.di.providers8.EvteDexRequestHolder
import dagger.BindsInstance
import dagger.Component
import ru.raldeto.businessmobile.stickpayrequest.impl.view.EvteDexRequestFragment

/**
 * The sticker request screen's graph, from what EvteDexRequestFragment passes (its module, the user
 * component) and injects; Dagger generates DaggerEvteDexRequestComponent from it.
 */
@Component(modules = [EvteDexRequestHolder::class])
internal interface EvteDexRequestComponent {

    fun inject(fragment: EvteDexRequestFragment)

    @Component.Builder
    interface Builder {
        fun evteDexRequestModule(module: EvteDexRequestHolder): Builder

        @BindsInstance
        fun dependencies(component: FeatureComponent): Builder

        fun build(): EvteDexRequestComponent
    }
}
