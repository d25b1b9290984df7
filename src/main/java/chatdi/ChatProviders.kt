package chatdi

import app.component.FeatureComponent
import app.livedata.ServiceFactory
import chat.model.ChatRepository
import chatui.ChatUIFragmentHolder
import io.reactivex.rxjava3.core.Scheduler
import javax.inject.Provider

/** The chat repository the user component holds. */
class ChatRepositoryProvider(private val component: FeatureComponent) : Provider<ChatRepository> {
    override fun get(): ChatRepository = component.getAnalytics2()
}

/** The user component's service factory, which the chat screen's file API is made by. */
class ChatInteractorProvider(private val component: FeatureComponent) : Provider<ServiceFactory> {
    override fun get(): ServiceFactory = component.getServiceFactory()
}

/** The main-thread scheduler of the user component, on which shared files are handed back. */
class ChatComponentProvider(private val component: FeatureComponent) : Provider<Scheduler> {
    override fun get(): Scheduler = component.getMainThreadScheduler()
}

/** What the chat screen's holder gives by kind: 0, the screen's context. */
class ChatHolderProvider(private val kind: Int, private val holder: ChatUIFragmentHolder) : Provider<Any> {
    override fun get(): Any = when (kind) {
        0 -> holder.fragment.requireContext()
        else -> throw AssertionError(kind)
    }
}
