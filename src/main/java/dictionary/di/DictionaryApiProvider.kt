package dictionary.di

import api2.DictionaryApi
import app.livedata.ServiceFactory
import datamodules.DataModule
import javax.inject.Provider

/** The dictionary API, from the service factory [factory] gives, through [module]. */
class DictionaryApiProvider(
    private val module: DataModule,
    private val factory: Provider<*>
) : Provider<DictionaryApi> {

    override fun get(): DictionaryApi = module.provideDictionaryApi(factory.get() as ServiceFactory)

    companion object {
        @JvmStatic
        fun create(module: DataModule, factory: Provider<*>) = DictionaryApiProvider(module, factory)
    }
}
