package dictionary.di

import api2.DictionaryApi
import app.livedata.ServiceFactory
import javax.inject.Provider

/** The dictionary API, from the service factory [factory] gives, for the screen's [module]. */
class DictionaryApiProvider(
    private val module: Any,
    private val factory: Provider<*>
) : Provider<DictionaryApi> {

    override fun get(): DictionaryApi = (factory.get() as ServiceFactory).createService(DictionaryApi::class.java)

    companion object {
        @JvmStatic
        fun create(module: Any, factory: Provider<*>) = DictionaryApiProvider(module, factory)
    }
}
