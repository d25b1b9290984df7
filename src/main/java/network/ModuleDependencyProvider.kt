package network

import app.livedata.ServiceFactory
import app.melrozo.ui.DocumentFragmentHolder
import javax.inject.Provider
import ralsabex.DocumentsApi

/**
 * One of the screens' hand-numbered switching providers that create a screen's API from the
 * user component's API factory that [provider] gives: [caseIndex] picks which, for the screen's
 * [module].
 */
class ModuleDependencyProvider(
    val module: Any,
    val provider: Provider<*>,
    val caseIndex: Int
) : Provider<Any> {

    override fun get(): Any = when (caseIndex) {
        // the bank document signing screen: the documents-for-signing API
        13 -> {
            module as DocumentFragmentHolder
            (provider.get() as ServiceFactory).createService(DocumentsApi::class.java)
        }
        else -> throw AssertionError(caseIndex)
    }
}
