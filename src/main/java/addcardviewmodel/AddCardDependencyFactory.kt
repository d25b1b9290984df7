package addcardviewmodel

import card.api2.CardDataSource
import cards.CardOptions
import providers.AddCardInteractorImpl
import transferdirection.TransferDirectionSource
import javax.inject.Provider

/**
 * Builds the add-card dialog's interactor (its caller is AddCardDialogFragment): the
 * card kind follows the dialog's transfer direction (a debit side adds a debit card), over the
 * card data source the next provider gives.
 */
class AddCardDependencyFactory(
    private val args: Provider<*>,
    private val dataSource: Provider<*>
) : Provider<AddCardInteractorImpl> {
    override fun get(): AddCardInteractorImpl {
        val type = when ((args.get() as TransferDirectionSource).transferDirection()) {
            TransferDirectionSource.Direction.Debit -> CardOptions.Type.Debit
            TransferDirectionSource.Direction.Credit -> CardOptions.Type.Credit
        }
        return AddCardInteractorImpl(type, dataSource.get() as CardDataSource)
    }
}
