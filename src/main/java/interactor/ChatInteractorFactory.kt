/*
 * Builds a new file-sharing repository from the three providers' current values each time it is
 * asked, so nothing is cached between calls.
 */
package interactor

import android.content.Context
import app.files.FileRepository
import app.files.FileShareRepositoryImpl
import io.reactivex.rxjava3.core.Scheduler
import javax.inject.Provider

/** The chat screen's file sharing over its file repository, the screen's context and the main-thread scheduler. */
class ChatInteractorFactory(
    private val repository: Provider<FileRepository>,
    private val context: Provider<*>,
    private val scheduler: Provider<Scheduler>
) : Provider<FileShareRepositoryImpl> {
    /**
     * The context provider is untyped, so its value is cast here, and anything other than a
     * Context throws ClassCastException.
     */
    override fun get(): FileShareRepositoryImpl =
        FileShareRepositoryImpl(repository.get(), context.get() as Context, scheduler.get())

    companion object {
        // Lets Java callers build the factory as ChatInteractorFactory.create(...) without going
        // through Companion.
        @JvmStatic
        fun create(repository: Provider<FileRepository>, context: Provider<*>, scheduler: Provider<Scheduler>) =
            ChatInteractorFactory(repository, context, scheduler)
    }
}
