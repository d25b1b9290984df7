package injection

import account.data.ItemRepositoryImpl
import androidx.lifecycle.ViewModelProvider
import app.component.FeatureComponent
import app.provider.session.SecurityQuestionArgs
import app.securityquestions.SecurityQuestionEventHandler
import app.securityquestions.SecurityQuestionState
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import questionrepo.SolreNixRepositoryImpl
import ru.raldeto.businessmobile.common.securityquestions.impl.application.view.SecurityQuestionApplicationFragment
import ru.raldeto.businessmobile.common.securityquestions.impl.application.view.SecurityQuestionApplicationViewModelImpl
import ru.raldeto.businessmobile.common.securityquestions.impl.application.view.SecurityQuestionViewModel
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import securityquestions.SecurityQuestionsApi

/**
 * The security-question answer screen's module: its fragment and the state its arguments carry
 * (read when first asked for); the router is the event handler that the state's factory makes for
 * the screen, and the view model loads and answers the question through the security questions API
 * of the user component's service factory.
 */
@Module
class SecurityQuestionApplicationModule(val fragment: SecurityQuestionApplicationFragment) {
    val args: SecurityQuestionState by SecurityQuestionArgs(fragment).args

    @Provides
    fun provideArgs(): SecurityQuestionState = args

    @Provides
    fun provideRouter(): SecurityQuestionEventHandler = args.handler.createEventHandler(fragment)

    @Provides
    fun provideViewModel(dependencies: FeatureComponent): SecurityQuestionViewModel {
        val serviceFactory = (dependencies as app.di3.FeatureComponent).serviceFactory
        val viewModel = ViewModelProvider(
            fragment,
            DaggerViewModelFactory(Provider {
                SecurityQuestionApplicationViewModelImpl(
                    ItemRepositoryImpl(SolreNixRepositoryImpl(serviceFactory.createService(SecurityQuestionsApi::class.java)))
                )
            })
        ).get(SecurityQuestionApplicationViewModelImpl::class.java)
        fragment.lifecycle.addObserver(viewModel)
        return viewModel
    }
}
