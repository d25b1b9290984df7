package app.cashback.router

import app.deposits2.DepositsApi
import app.livedata.ServiceFactory
import app.util3.AppUtils
import fragmentholder2.FragmentHolder
import javax.inject.Provider

/**
 * One of the screens' hand-numbered providers (the form the generated graphs give them), used by
 * operations.list.OperationsListFragment: [kind] 6 makes the deposits API whose
 * operation pages app.notifications4.ViewModelProvider 11 reads, from the signed-in user's
 * service factory that [provider] gives, for the screen's [module].
 */
class CashbackRouter(
    @JvmField val module: Any,
    @JvmField val provider: Provider<*>,
    @JvmField val kind: Int
) : Provider<Any> {

    override fun get(): Any = when (kind) {
        6 -> {
            module as FragmentHolder
            AppUtils.checkProvidesReturn((provider.get() as ServiceFactory).createService(DepositsApi::class.java))
        }
        else -> throw AssertionError(kind)
    }
}
