package app.subscription

import androidx.lifecycle.ViewModelProvider
import app.sbp3.SbpSubscriptionApi
import app.settings.di.AppComponent
import app.statement.StatementRepositoryImpl
import cards.CardDataSourceImpl
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import p2.ViewUtils
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import ru.raldeto.businessmobile.settings.sbp.c2b.subscriptionform.view.C2bSubscriptionSettingsFormFragment
import ru.raldeto.businessmobile.settings.sbp.c2b.subscriptionform.view.C2bSubscriptionSettingsFormViewModelImpl
import subscription.model.SubscriptionChangedEvent
import viewmodel.C2bSubscriptionSettingsFormViewModel

/**
 * Holds a reference to the subscription settings form fragment for internal code.
 */
@Module
internal class FragmentHolder(
    @JvmField
    internal val fragment: C2bSubscriptionSettingsFormFragment
) {
    /** The subscription being edited, read from the arguments as ArgumentSupplier's default case reads it. */
    @Provides
    fun provideArgs(): SubscriptionChangedEvent = ViewUtils.readArgs<SubscriptionChangedEvent>(fragment.requireArguments())

    /**
     * The form's view model over the SBP subscriptions API (its settings and the subscription's
     * update), from the application's service factory; it follows the fragment's lifecycle, whose
     * onCreate starts the load.
     */
    @Provides
    fun provideViewModel(args: SubscriptionChangedEvent, appComponent: AppComponent): C2bSubscriptionSettingsFormViewModel {
        val repository = StatementRepositoryImpl(
            CardDataSourceImpl(appComponent.serviceFactory.createService(SbpSubscriptionApi::class.java), appComponent.screenDensityResolver)
        )
        val viewModel = ViewModelProvider(
            fragment,
            DaggerViewModelFactory(Provider { C2bSubscriptionSettingsFormViewModelImpl(repository, args) })
        ).get(C2bSubscriptionSettingsFormViewModelImpl::class.java)
        fragment.lifecycle.addObserver(viewModel)
        return viewModel
    }
}
