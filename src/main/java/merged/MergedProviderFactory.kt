package merged

import app.autoconfirm3.AutoConfirmSource
import app.confirmation.events.ConfirmationRepository
import app.deposit.DepositDetails
import app.productlist.viewmodel.ProductsSource
import confirmationdata.ConfirmationRepositoryImplFactory
import javax.inject.Provider
import ru.raldeto.businessmobile.personal.deposit.details.impl.closing.view.DepositClosingViewModelImpl

/**
 * One of the screens' hand-numbered switching providers that build a class over what [first] and
 * [second] give: [caseIndex] picks which.
 */
class MergedProviderFactory(
    val first: Provider<*>,
    val second: Provider<*>,
    val caseIndex: Int
) : Provider<Any> {

    override fun get(): Any = when (caseIndex) {
        // the deposit closing screen's view model, over its closing source and the deposit
        14 -> DepositClosingViewModelImpl(first.get() as AutoConfirmSource, second.get() as DepositDetails)
        else -> throw AssertionError(caseIndex)
    }

    companion object {
        /** A confirmation flow's interactor over its repository and the products it reloads. */
        @JvmStatic
        fun create(repository: Provider<out ConfirmationRepository>, products: Provider<out ProductsSource>) =
            ConfirmationRepositoryImplFactory.create(repository, products)
    }
}
