package repository

import app.files.FileRepository
import app.files.FileRepositoryImpl
import javax.inject.Provider
import module.ComponentBuilder

/** The chat screen's file repository, bound by its module to the FileRepository interface. */
class ChatRepositoryFactory(
    private val module: ComponentBuilder,
    private val impl: Provider<FileRepositoryImpl>
) : Provider<FileRepository> {
    override fun get(): FileRepository = module.provideFileRepository(impl.get())

    companion object {
        @JvmStatic
        fun create(module: ComponentBuilder, impl: Provider<FileRepositoryImpl>) = ChatRepositoryFactory(module, impl)
    }
}
