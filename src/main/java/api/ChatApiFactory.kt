package api

import app.files.FileApi
import app.files.FileRepositoryImpl
import javax.inject.Provider

/** The chat screen's file repository over its file API. */
class ChatApiFactory(private val api: Provider<FileApi>) : Provider<FileRepositoryImpl> {
    override fun get(): FileRepositoryImpl = FileRepositoryImpl(api.get())

    companion object {
        @JvmStatic
        fun create(api: Provider<FileApi>) = ChatApiFactory(api)
    }
}
