package app.rendato.list

import fragmentholder2.FragmentHolder
import javax.inject.Provider
import ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view.OperationListViewModelImpl

/**
 * One of the screens' hand-numbered providers (the form the generated graphs give them), written
 * from its caller, operations.list.OperationsListFragment: [kind] 10 binds the deposit operations
 * list's view model that [provider] builds (app.transfers.data.ViewModelFactory 19), for the
 * screen's [module]; the screen memoises it and hands it to its view model factory.
 */
class PaymentListHolder(
    @JvmField val module: Any,
    @JvmField val provider: Provider<*>,
    @JvmField val kind: Int
) : Provider<Any> {

    override fun get(): Any = when (kind) {
        10 -> {
            module as FragmentHolder
            provider.get() as OperationListViewModelImpl
        }
        else -> throw AssertionError(kind)
    }
}
