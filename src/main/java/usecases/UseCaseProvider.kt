package usecases

import app.authrequest.AuthRequestSource
import confirmation4.ConfirmationService
import app.wallet.WalletApi
import app.wallet.WalletRepository
import dagger.internal.Factory
import javax.inject.Provider

/**
 * A module binding of the biometrics screen's graph, in the numbered form of the graph's other
 * providers (app.di.factory.SwitchProvider, biometrics.ui.IndexedFactory): kind 2 hands the wallet
 * repository out as the WalletApi that the product loader takes. Written from its one caller,
 * MainBiometricsFragment (UseCaseProvider(module, walletRepositoryProvider, 2)). Kind 17 hands the
 * registration login screen's request source on as the AuthRequestSource its view model takes
 * (UseCaseProvider(module, mapperProvider, 17)). Kind 1 hands the SBP default bank confirmation's
 * service on as the ConfirmationService its view model takes (the dialog names it
 * sbpdomaindi.SbpInteractorFactory).
 */
class UseCaseProvider(
    private val module: Any,
    private val provider: Provider<*>,
    private val kind: Int,
) : Factory<Any> {

    override fun get(): Any = when (kind) {
        2 -> {
            checkNotNull(module) // the screen's module (biometrics.ui.MainBiometricsHolder)
            val impl: WalletApi = provider.get() as WalletRepository
            impl
        }
        1 -> provider.get() as ConfirmationService
        17 -> provider.get() as AuthRequestSource
        else -> throw IllegalStateException("No binding $kind")
    }
}
