package factories

import app.items3.ItemsSourceImpl
import javax.inject.Provider
import app.livedata.ServiceFactory
import sbp.SbpBanksApi

/**
 * One of the screens' hand-numbered switching providers that bind an implementation through the
 * screen's module: [caseIndex] picks which, from what [provider] gives.
 */
class ModuleFactory(
    val module: Any,
    val provider: Provider<*>,
    val caseIndex: Int
) : Provider<Any> {

    override fun get(): Any = when (caseIndex) {
        ITEMS_SOURCE -> provider.get() as ItemsSourceImpl
        // the me2me settings' bank list: the SBP banks API, from the user's service factory
        18 -> (provider.get() as ServiceFactory).createService(SbpBanksApi::class.java)
        else -> throw AssertionError(caseIndex)
    }

    companion object {
        /** The dictionaries' items source (the number is this file's; no caller names it). */
        private const val ITEMS_SOURCE = 0

        @JvmStatic
        fun create(module: Any, provider: Provider<*>) = ModuleFactory(module, provider, ITEMS_SOURCE)
    }
}
