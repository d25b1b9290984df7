package providers

import app.livedata.ServiceFactory
import javax.inject.Provider
import profile.ContentApi

/**
 * One of the screens' hand-numbered switching providers: [caseIndex] picks what [get] builds from
 * what [provider] gives; [module] is the screen's module, which the cases here don't read.
 */
class ModuleProvider(
    val module: Any,
    val provider: Provider<*>,
    val caseIndex: Int
) : Provider<Any> {

    override fun get(): Any = when (caseIndex) {
        // the news screen: the content API from the component's service factory
        22 -> (provider.get() as ServiceFactory).createService(ContentApi::class.java)
        else -> throw AssertionError(caseIndex)
    }
}
