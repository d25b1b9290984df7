package moduleproviders

import app.fragment.FragmentContextHolder
import app.paging.PagingSource
import interactors.OperationListInteractorImpl
import javax.inject.Provider

/**
 * One of the screens' hand-numbered providers that bind an implementation to the interface the
 * next link takes (the form the generated graphs give them), written from its caller,
 * inquiries.InquiriesListFragment: [kind] 27 is the saving account operations list's interactor,
 * the pages of the paging source [provider] gives, for the screen's [module].
 */
class ModuleDependencyProvider(
    @JvmField val module: Any,
    @JvmField val provider: Provider<*>,
    @JvmField val kind: Int
) : Provider<Any> {

    override fun get(): Any = when (kind) {
        27 -> {
            module as FragmentContextHolder
            OperationListInteractorImpl(provider.get() as PagingSource)
        }
        else -> throw AssertionError(kind)
    }
}
