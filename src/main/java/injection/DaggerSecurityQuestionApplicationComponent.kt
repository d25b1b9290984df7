package injection

import androidx.lifecycle.ViewModelProvider
import account.data.ItemRepositoryImpl
import app.component.FeatureComponent
import javax.inject.Provider
import questionrepo.SolreNixRepositoryImpl
import ru.raldeto.businessmobile.common.securityquestions.impl.application.view.SecurityQuestionApplicationFragment
import ru.raldeto.businessmobile.common.securityquestions.impl.application.view.SecurityQuestionApplicationViewModelImpl
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import securityquestions.SecurityQuestionsApi

/**
 * The security-question answer screen's component, written in the style of Dagger's generated
 * components (kapt is off in this build), from what SecurityQuestionApplicationFragment passes and
 * injects: its args are the screen's SecurityQuestionState, its router the event handler that the
 * state's factory makes for it, and its view model loads and answers the question through the
 * security questions API of the user component's service factory.
 */
class DaggerSecurityQuestionApplicationComponent private constructor(
    private val dependencies: FeatureComponent,
    private val module: SecurityQuestionApplicationModule
) {

    fun inject(fragment: SecurityQuestionApplicationFragment) {
        val args = module.args
        fragment.args = args
        fragment.router = args.handler.createEventHandler(module.fragment)
        val serviceFactory = (dependencies as app.di3.FeatureComponent).serviceFactory
        val viewModel = ViewModelProvider(
            module.fragment,
            DaggerViewModelFactory(Provider {
                SecurityQuestionApplicationViewModelImpl(
                    ItemRepositoryImpl(SolreNixRepositoryImpl(serviceFactory.createService(SecurityQuestionsApi::class.java)))
                )
            })
        ).get(SecurityQuestionApplicationViewModelImpl::class.java)
        module.fragment.lifecycle.addObserver(viewModel)
        fragment.viewModel = viewModel
    }

    class Builder internal constructor() {
        private var dependencies: FeatureComponent? = null
        private var module: SecurityQuestionApplicationModule? = null

        fun dependencies(component: FeatureComponent): Builder = apply { dependencies = component }

        fun securityQuestionApplicationModule(module: SecurityQuestionApplicationModule): Builder =
            apply { this.module = module }

        /** Every part must have been set, as a generated builder requires. */
        fun build(): DaggerSecurityQuestionApplicationComponent = DaggerSecurityQuestionApplicationComponent(
            checkNotNull(dependencies) { "FeatureComponent must be set" },
            checkNotNull(module) { "SecurityQuestionApplicationModule must be set" }
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
