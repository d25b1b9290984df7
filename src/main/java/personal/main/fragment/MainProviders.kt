package personal.main.fragment

import app.component.FeatureComponent
import app.factory2.SessionManager
import app.factory2.SettingsRouter
import app.livedata.ServiceFactory
import app.productlist.viewmodel.ProductsSource
import chat.model.ChatRepository
import javax.inject.Provider

/**
 * What the main screen's graph reads from the user component, one provider a value, in the order
 * PersonalMainViewModelImpl takes them (the cashback repository is built from the service factory).
 */
/** The user component's service factory, which the cashback API is made by. */
class TabDependencies(private val component: FeatureComponent) : Provider<ServiceFactory> {
    override fun get(): ServiceFactory = component.getServiceFactory()
}

/** The notice states of the settings sections (the user component's NoticeStateStore). */
class MainTabsProvider(private val component: FeatureComponent) : Provider<SettingsRouter> {
    override fun get(): SettingsRouter = component.getCardRepository()
}

/** The signed-in user's products. */
class ChatProvider(private val component: FeatureComponent) : Provider<ProductsSource> {
    override fun get(): ProductsSource = component.getProductsSource()
}

/** The chat repository, whose unread messages mark the Chat tab. */
class MoreProvider(private val component: FeatureComponent) : Provider<ChatRepository> {
    override fun get(): ChatRepository = component.getAnalytics2()
}

/** The session manager. */
class OperationsProvider(private val component: FeatureComponent) : Provider<SessionManager> {
    override fun get(): SessionManager = component.getSessionManager()
}
