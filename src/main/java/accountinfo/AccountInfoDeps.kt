package accountinfo

import androidx.lifecycle.ViewModelProvider
import api.accounts.AccountsApi
import api.accounts.AccountsRepositoryImpl
import api.confirm.ConfirmationWrapper
import api.confirm.FeatureModuleComponent
import app.confirm3.ConfirmationFlow
import app.settings.di.AppComponent
import app.support.fragmentUserComponent
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import receipt.ReceiptGatewayImpl
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import ru.raldeto.businessmobile.personal.account.details.impl.info.view.AccountInfoFragment
import ru.raldeto.businessmobile.personal.account.details.impl.info.view.AccountInfoViewModel
import ru.raldeto.businessmobile.personal.account.details.impl.info.view.AccountInfoViewModelImpl

/**
 * Holds the fragment that account info dependencies are built from.
 */
@Module
class AccountInfoDeps(val fragment: AccountInfoFragment) {

    /**
     * The view model of the account the list opened the screen with (its id under "accountInfo",
     * as the providers read it); it loads, exports and renames through the receipt
     * gateway over the accounts API, the user's product list and the confirmation flow the user
     * component's confirmation graph gives.
     */
    @Provides
    fun provideViewModel(appComponent: AppComponent): AccountInfoViewModel {
        val userComponent = fragment.fragmentUserComponent()
        val confirmation = FeatureModuleComponent(ConfirmationWrapper(0), views.ViewUtils(), userComponent)
        val gateway = ReceiptGatewayImpl(
            AccountsRepositoryImpl(appComponent.serviceFactory.createService(AccountsApi::class.java)),
            userComponent.getCategoriesApi(),
            ConfirmationFlow(confirmation.getConfirmationInteractor(), confirmation.getErrorMapper())
        )
        val accountId = fragment.requireArguments().getInt("accountInfo")
        return ViewModelProvider(
            fragment,
            DaggerViewModelFactory(Provider { AccountInfoViewModelImpl(gateway, accountId) })
        ).get(AccountInfoViewModelImpl::class.java)
    }
}
