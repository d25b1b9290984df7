package ru.raldeto.businessmobile.personal.account.details.impl.closing.view

import api.confirm.ConfirmationWrapper
import api.confirm.FeatureModuleComponent
import app.account.closing.BrivoVelArgs
import app.autoconfirm.DefaultAutoConfirmationGateway
import app.autoconfirm.data.ClosingStatusRepository
import app.closing.holder.ClosingFragmentHolder
import app.component.FeatureComponent
import app.confirm3.ConfirmationFlow
import app.savingaccount2.SavingAccountApi
import app.savingaccount2.SavingAccountRemoteSource
import javax.inject.Provider
import util.ViewUtils

/**
 * The account closing screen's view model as the user component's graph builds it
 * (app.di.viewmodels.ViewModelFactory case 7): [BrivoVelViewModelImpl] over the auto confirmation
 * gateway (biometrics.auth.ViewModelFactory case 4: the closing repository, the confirmation flow
 * and the user's products) and the account its arguments carry (chatui.FragmentValueProvider
 * case 10: [BrivoVelArgs.account]).
 */
internal fun FeatureComponent.provideBrivoVelViewModelFactory(holder: ClosingFragmentHolder): Provider<BrivoVelViewModelImpl> =
    Provider {
        val args: BrivoVelArgs = ViewUtils.getBundleValueChecked(holder.fragment.requireArguments())
        val confirmation = FeatureModuleComponent(ConfirmationWrapper(0), views.ViewUtils(), this)
        val gateway = DefaultAutoConfirmationGateway(
            ClosingStatusRepository(SavingAccountRemoteSource(getServiceFactory().createService(SavingAccountApi::class.java))),
            ConfirmationFlow(confirmation.getConfirmationInteractor(), confirmation.getErrorMapper()),
            getCategoriesApi()
        )
        BrivoVelViewModelImpl(gateway, args.account)
    }

/** The product screens' intents ([FeatureComponent.getProductRouter]), as the account closing screen asks for them. */
internal fun FeatureComponent.screenIntentFactory(): sollarel.ScreenIntentFactory = getProductRouter()
