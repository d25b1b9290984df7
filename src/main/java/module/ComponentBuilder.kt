package module

import app.files.FileApi
import app.files.FileRepository
import app.files.FileRepositoryImpl
import app.files.FileShareRepositoryImpl
import app.files.ShareFileInteractor
import app.livedata.ServiceFactory

/**
 * The chat screen's module: the file API from the user component's service factory, and the
 * file repository and share interactor bound to their interfaces.
 */
class ComponentBuilder {

    fun provideFileApi(serviceFactory: ServiceFactory): FileApi = serviceFactory.createService(FileApi::class.java)

    fun provideFileRepository(impl: FileRepositoryImpl): FileRepository = impl

    fun provideShareFileInteractor(impl: FileShareRepositoryImpl): ShareFileInteractor = impl
}
