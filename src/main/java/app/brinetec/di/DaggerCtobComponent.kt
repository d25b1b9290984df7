package app.brinetec.di

import androidx.lifecycle.ViewModelProvider
import api.confirm.ConfirmationRepository
import api.confirm.PersonalConfirmationApi
import app.confirm3.ConfirmationFlow
import app.confirmation.events.ConfirmationErrorMapper
import app.confirmation.events.ConfirmationInteractor
import app.dorvivex.MimeNexServiceImpl
import app.mimenex.MimeNexRepositoryImpl
import app.sbp.api4.SbpMimeNexApi
import app.settings.di.AppComponent
import app.support.fragmentUserComponent
import javax.inject.Provider
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import ru.raldeto.businessmobile.ctob.impl.view.CtoBViewModelImpl
import ru.raldeto.businessmobile.ctob.impl.view.CtobFragment

/**
 * The C2B account-choice screen's component, written in the style of Dagger's generated components
 * (kapt is off in this build), from what CtobFragment passes and injects: its args are the payment
 * token, its view model works through the token service (MimeNexServiceImpl over the SBP token API)
 * and confirms as the conversion screen does (ConfirmationFlow over the personal confirmation API,
 * the user's products reloaded after it, errors mapped by the app's classifier).
 */
internal class DaggerCtobComponent private constructor(
    private val module: CtobModule,
    private val appComponent: AppComponent
) {

    fun inject(fragment: CtobFragment) {
        val args = module.args
        fragment.args = args
        val serviceFactory = appComponent.serviceFactory
        val userComponent = module.fragment.fragmentUserComponent() as app.di3.FeatureComponent
        val viewModel = ViewModelProvider(
            module.fragment,
            DaggerViewModelFactory(Provider {
                CtoBViewModelImpl(
                    MimeNexServiceImpl(
                        MimeNexRepositoryImpl(
                            serviceFactory.createService(SbpMimeNexApi::class.java),
                            appComponent.screenDensityResolver
                        ),
                        ConfirmationFlow(
                            ConfirmationInteractor(
                                ConfirmationRepository(serviceFactory.createService(PersonalConfirmationApi::class.java)),
                                userComponent.statsRepository
                            ),
                            ConfirmationErrorMapper(appComponent.errorClassifier)
                        )
                    ),
                    args
                )
            })
        ).get(CtoBViewModelImpl::class.java)
        module.fragment.lifecycle.addObserver(viewModel)
        fragment.viewModel = viewModel
    }

    class Builder internal constructor() {
        private var module: CtobModule? = null
        private var appComponent: AppComponent? = null

        fun ctobModule(module: CtobModule): Builder = apply { this.module = module }

        fun appComponent(component: AppComponent): Builder = apply { appComponent = component }

        /** Every part must have been set, as a generated builder requires. */
        fun build(): DaggerCtobComponent = DaggerCtobComponent(
            checkNotNull(module) { "CtobModule must be set" },
            checkNotNull(appComponent) { "AppComponent must be set" }
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
