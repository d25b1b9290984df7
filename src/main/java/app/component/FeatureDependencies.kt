/*
 * Declares what the signed-in user's component exposes, as one interface over several component
 * interfaces and the favourites router provider. Most members are abstract getters that an
 * implementing component must supply. The few bodies bridge inherited methods onto those getters,
 * so each inherited call returns whatever the matching getter returns at the moment of the call.
 * Nothing is stored here; every bridge calls its getter again on each call.
 */
package app.component

import app.charges.NoticeStateStore
import app.checkout.state.PushNotificationHandler
import app.di3.AppNavigation
import app.di.factories.DeviceInfoProvider
import app.di.factories.ProfileProvider
import app.factory2.ActivityHolder
import app.factory2.AppDependencies
import app.factory2.ClientIdSource
import app.factory2.ServicesAvailabilityChecker
import app.factory2.SessionStateProvider
import app.factory2.StateSource
import app.livedata.ScreenDensity
import app.personal.offers.FavoritesFragment
import app.personal.routing.FavoritesGraph
import app.personal.routing.FavoritesRouterProvider
import app.message.DateParser
import app.productlist.viewmodel.ConfirmViewModel
import app.productlist.viewmodel.DetailsViewModel
import app.productlist.viewmodel.ProductListViewModel
import app.productlist.viewmodel.ProductViewModel
import app.productlist.viewmodel.ProductsSource
import app.productlist.viewmodel.SettingsViewModel
import app.scheduler.Scheduler
import app.zenlarel.data.ItemsViewModel
import app.zenlarel.data.TransferRepositoryImpl
import chat.model.ChatRepository
import notifications.NotificationsRepository
import repository.cell.CellRepository
import ru.raldeto.businessmobile.AppRootNavigator
import java.util.Locale
import localization.LocaleProvider

/**
 * The signed-in user's component as the application hands it out (see MessageProvider): the
 * getters of FeatureComponent plus the ones that app.di3.FeatureComponent names after their types.
 */
interface FeatureDependencies : FeatureComponent, LocaleProvider, app.confirmation.ui.FeatureComponent,
    feature.FeatureComponent, component.FeatureComponent, FavoritesRouterProvider {

    fun getViewModelHolder(): ProductViewModel

    fun getActivityHolder(): ActivityHolder

    override fun getLocale(): Locale

    fun getProfileProvider(): ProfileProvider

    fun getNoticeStateStore(): NoticeStateStore

    fun getTransferRepository(): TransferRepositoryImpl

    fun getHandlerScheduler(): Scheduler

    fun getScreenDensity(): ScreenDensity

    fun getSessionStateProvider(): SessionStateProvider

    override fun getDateParser(): DateParser

    fun getDeviceInfoProvider(): DeviceInfoProvider

    fun getStatsRepository(): ProductsSource

    /**
     * results() below also answers with this getter, so changing its return type also changes what
     * feature.FeatureComponent's results() gives.
     */
    fun getDeviceRepository(): SettingsViewModel

    /** feature.FeatureComponent's list interactor: the same one the component gives here. */
    override fun results(): SettingsViewModel = getDeviceRepository()

    fun getTokenStore(): AppDependencies

    fun getMailRepository(): ItemsViewModel

    fun getPaymentRepository(): ProductListViewModel

    fun getAppRootNavigator(): AppRootNavigator

    fun getProductsViewModel(): ConfirmViewModel

    fun getAccountViewModel(): DetailsViewModel

    fun getNotifier(): ChatRepository

    fun getChatRepository(): CellRepository

    fun getNotificationHandler(): PushNotificationHandler

    fun getTemplatesInteractor(): NotificationsRepository

    fun getStateSource(): StateSource

    fun getClientIdSource(): ClientIdSource

    fun getServicesAvailabilityChecker(): ServicesAvailabilityChecker

    fun getAppNavigation(): AppNavigation

    /**
     * Answers the inherited settings router with whatever getNoticeStateStore returns, so that
     * return type must stay a SettingsRouter for this override to compile.
     */
    override fun getSettingsRouter(): app.factory2.SettingsRouter = getNoticeStateStore()

    /**
     * The provider holds no session: each get() reads getSessionManager().session again, so a
     * caller sees the current session, or null while there is none, rather than the one present
     * when the provider was made.
     */
    override fun getSessionProvider(): javax.inject.Provider<app.factory2.UserSession?> =
        javax.inject.Provider { getSessionManager().session }

    /**
     * Forwards to getScreenDensityResolver, which one of the inherited interfaces declares.
     */
    override fun screenDensityResolver(): app.livedata.ScreenDensityResolver = getScreenDensityResolver()

    /**
     * Calls createRootNavigator on every call, so callers are not promised one shared navigator.
     */
    override fun startupRouter(): app.navigation.Navigator = createRootNavigator()

    /** The favourites (home) screen's graph (FavoritesRouterFactory finds it as the user component). */
    override fun inject(fragment: FavoritesFragment) = FavoritesGraph(this).inject(fragment)
}
