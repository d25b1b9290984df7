package bundles

import app.confirm3.ConfirmationFlow
import app.productlist.viewmodel.ProductListViewModel
import app.statement4.StatementRepositoryImpl
import javax.inject.Provider
import savings.api.SavingAccountsRepository

/**
 * One of the screens' hand-numbered switching providers that build an interactor from three
 * providers: [caseIndex] picks which.
 */
class ModuleBundle(
    val first: Provider<*>,
    val second: Provider<*>,
    val third: Provider<*>,
    val caseIndex: Int
) : Provider<Any> {

    override fun get(): Any = when (caseIndex) {
        // the accumulation account info: the savings accounts, the user's accumulation accounts and
        // the confirmation flow
        3 -> StatementRepositoryImpl(
            first.get() as SavingAccountsRepository,
            second.get() as ProductListViewModel,
            third.get() as ConfirmationFlow
        )
        else -> throw AssertionError(caseIndex)
    }
}
