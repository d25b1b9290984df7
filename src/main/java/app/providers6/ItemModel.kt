package app.providers6

import androidx.lifecycle.SavedStateHandle
import app.card.BankCard
import app.confirmation.events.ConfirmationInteractor
import app.ui.callbacks.GooglePayGateway
import app.wallet.WalletGateway
import javax.inject.Provider
import repository.cell.CellRepository

/**
 * The add-to-wallet graph's feature link (googlepay.addtowallet.di.AddToGooglePayFactory): the
 * wallet feature over the card, the wallet tokens repository, the wallet gateway, the Google Pay
 * gateway, the confirmation interactor and the saved state, in the order the factory hands them.
 */
class ItemModel(
    private val card: Provider<*>,
    private val tokens: Provider<*>,
    private val gateway: Provider<*>,
    private val googlePay: Provider<*>,
    private val confirmation: Provider<*>,
    private val savedState: Provider<*>
) : Provider<AddToWalletFeature> {

    override fun get(): AddToWalletFeature = AddToWalletViewModel(
        card.get() as BankCard,
        tokens.get() as CellRepository,
        gateway.get() as WalletGateway,
        googlePay.get() as GooglePayGateway,
        confirmation.get() as ConfirmationInteractor,
        savedState.get() as SavedStateHandle
    )
}
