package diproviders

import app.files.FileApi
import app.livedata.ServiceFactory
import sharedi.ShareFileModule

/**
 * The file sharing graph's provision: the file API, made by the user component's API factory.
 */
object ShareModuleProviders {
    @JvmStatic
    fun provideRepository(module: ShareFileModule, serviceFactory: ServiceFactory): FileApi =
        serviceFactory.createService(FileApi::class.java)
}
