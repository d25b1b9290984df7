package viewmodels

import app.fragment.FragmentContextHolder
import interactors.OperationListInteractor
import javax.inject.Provider
import ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view.OperationListViewModelImpl

/**
 * One of the screens' hand-numbered providers that build a screen's view model (the form the
 * generated graphs give them), written from its caller, inquiries.InquiriesListFragment: [kind] 25
 * is the saving account operations list's view model over the interactor [provider] gives, for
 * the screen's [module].
 */
class InquiryViewModelProvider(
    @JvmField val module: Any,
    @JvmField val provider: Provider<*>,
    @JvmField val kind: Int
) : Provider<Any> {

    override fun get(): Any = when (kind) {
        25 -> {
            module as FragmentContextHolder
            OperationListViewModelImpl(provider.get() as OperationListInteractor)
        }
        else -> throw AssertionError(kind)
    }
}
