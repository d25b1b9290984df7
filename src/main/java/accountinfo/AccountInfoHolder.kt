package accountinfo

import app.paging.PagingSource
import dagger.internal.Factory
import fragmentholder2.FragmentHolder
import interactors.OperationListInteractorImpl
import javax.inject.Provider

/**
 * One of the screens' hand-numbered providers (the form the generated graphs give them), used by
 * operations.list.OperationsListFragment: [kind] 6 binds the deposit operations
 * list's interactor, the pages of the deposit's paging source that [provider] gives, for the
 * screen's [module].
 */
class AccountInfoHolder(
    @JvmField val module: Any,
    @JvmField val provider: Provider<*>,
    @JvmField val kind: Int
) : Factory<Any> {

    override fun get(): Any = when (kind) {
        6 -> {
            module as FragmentHolder
            OperationListInteractorImpl(provider.get() as PagingSource)
        }
        else -> throw AssertionError(kind)
    }
}
