package client

import app.files.FileApi
import app.livedata.ServiceFactory
import javax.inject.Provider
import module.ComponentBuilder

/** The chat screen's file API, made by its module from the service factory. */
class ChatClientFactory(
    private val module: ComponentBuilder,
    private val serviceFactory: Provider<ServiceFactory>
) : Provider<FileApi> {
    override fun get(): FileApi = module.provideFileApi(serviceFactory.get())

    companion object {
        @JvmStatic
        fun create(module: ComponentBuilder, serviceFactory: Provider<ServiceFactory>) = ChatClientFactory(module, serviceFactory)

        /** The file API made by the [module] from the service factory itself (the pre-approved credit screen's share file source). */
        @JvmStatic
        fun provideFileSource(module: ComponentBuilder, serviceFactory: ServiceFactory): FileApi = module.provideFileApi(serviceFactory)
    }
}
