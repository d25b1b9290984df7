package service

import app.files.FileShareRepositoryImpl
import app.files.ShareFileInteractor
import javax.inject.Provider
import module.ComponentBuilder

/** The chat screen's share interactor, bound by its module to the ShareFileInteractor interface. */
class ChatServiceFactory(
    private val module: ComponentBuilder,
    private val impl: Provider<FileShareRepositoryImpl>
) : Provider<ShareFileInteractor> {
    override fun get(): ShareFileInteractor = module.provideShareFileInteractor(impl.get())

    companion object {
        @JvmStatic
        fun create(module: ComponentBuilder, impl: Provider<FileShareRepositoryImpl>) = ChatServiceFactory(module, impl)
    }
}
