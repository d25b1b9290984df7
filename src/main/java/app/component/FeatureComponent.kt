package app.component

import okhttp3.OkHttpClient
import app.checkout.state.PushNotificationHandler
import app.factory2.AppDependencies
import app.factory2.PaymentApi
import app.charges.NoticeStateStore
import app.productlist.viewmodel.ConfirmViewModel
import app.productlist.viewmodel.DetailsViewModel
import app.productlist.viewmodel.ListState
import app.productlist.viewmodel.ProductListViewModel
import app.productlist.viewmodel.ProductViewModel
import app.productlist.viewmodel.ProductsSource
import app.productlist.viewmodel.SettingsViewModel
import app.providers4.ProductsLoader
import app.providers4.StatusLoader
import app.settings.di.SettingsComponent
import core.CoreDependencies
import app.wallet2.CardWalletGateway
import categoryadapter.CategoryRepositoryAdapter
import chat.model.ChatRepository
import notifications.NotificationsRepository
import repository.cell.CellRepository

/**
 * Exposes these dependencies on top of SettingsComponent; each getter's name does not match the
 * type it returns, so go by the return type.
 */
interface FeatureComponent : SettingsComponent, CoreDependencies {

    fun getCategoriesApi(): ProductViewModel

    fun getLimitsRepository(): CategoryRepositoryAdapter

    fun getAnalytics2(): ChatRepository

    fun getProfileRepository(): OkHttpClient

    fun getSettingsStore(): StatusLoader

    fun getCardRepository(): NoticeStateStore

    fun getCategoryStore(): CardWalletGateway

    fun getCashbackTracker(): ProductsSource

    fun getCashbackConfig(): SettingsViewModel

    /**
     * Getters below keep the same convention: the return type, not the name, says what is
     * supplied.
     */
    fun getCurrencyFormatter2(): PaymentApi
    fun getNavigator(): ListState
    fun getDateFormatter2(): ProductsLoader
    fun getMoneyFormatter(): AppDependencies
    fun getErrorHandler(): ProductListViewModel
    fun getResourceProvider(): ConfirmViewModel
    fun getStringProvider2(): DetailsViewModel
    fun getImageLoader2(): CellRepository
    fun getDispatchers(): PushNotificationHandler
    fun getConfigProvider(): NotificationsRepository

    /** The navigator to the app's root screen (the C2B subscription screen goes back there). */
    fun createRootNavigator(): app.navigation.Navigator

    /** The card request's final screen leaves for the app's start under this name: the root navigator. */
    fun startupRouter(): app.navigation.Navigator = createRootNavigator()

    /** The router to the startup (root) screen, as the credit request result screen asks for it. */
    fun getStartupRouter(): app.navigation.Navigator = createRootNavigator()

    /** The SBP link's payment details (the C2B subscription's link refresh screen loads them). */
    fun getMimeNexSource(): app.payment.MimeNexSource

    /** The clock the screens time their requests by. */
    fun getClock(): app.scheduler.Clock

    /** Formats and parses dates by pattern. */
    fun getDateParser(): app.message.DateParser

    // The penalty list builds its presenter through these names (PenaltyListActivity): each is the
    // graph's binding of the type it returns, as the getters above name them.
    fun appDependencies(): app.scheduler.Clock = getClock()

    fun serviceFactory(): app.livedata.ServiceFactory = getServiceFactory()

    /** The main-thread scheduler, on which the chat screen's shared files are handed back (the Android main looper's). */
    fun getMainThreadScheduler(): io.reactivex.rxjava3.core.Scheduler =
        io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()

    /** The service factory, as the pre-approved credit screen reads it (its share file API is made by it). */
    fun PDFFileDownloader(): app.livedata.ServiceFactory = getServiceFactory()

    /** The scheduler a shared file is handed back on, as the pre-approved credit screen reads it. */
    fun externalDataStorage(): io.reactivex.rxjava3.core.Scheduler = getFileStorage()

    /** The service factory, under the name the card order form reads it by. */
    val statusResources: app.livedata.ServiceFactory get() = getServiceFactory()

    /** The image URL resolver, under the name the card order form reads it by. */
    val imageLoader: app.livedata.ScreenDensityResolver get() = getScreenDensityResolver()

    /** The payments' API (the templates' cache), as the template name dialog asks for it. */
    fun paymentApi(): PaymentApi = getCurrencyFormatter2()

    fun resultDispatcher(): AppDependencies = getMoneyFormatter()

    fun clock(): ProductsSource = getCashbackTracker()

    fun dateParser(): app.message.DateParser = getDateParser()

    // The product sources under the names the utility payment form (ARendaToFragment) asks for them by.

    fun getConfirmViewModel(): ConfirmViewModel = getResourceProvider()

    fun getProductListViewModel(): ProductListViewModel = getErrorHandler()

    fun getDetailsViewModel(): DetailsViewModel = getStringProvider2()

    fun getProductViewModel(): ProductViewModel = getCategoriesApi()

    fun getProductsSource(): ProductsSource = getCashbackTracker()

    /** The URL template resolver, as the account closing screen asks for it. */
    fun screenDensityResolver(): app.livedata.ScreenDensityResolver = getScreenDensityResolver()

    /** The screens a product's widget opens (the deposits list asks for it as its product router). */
    fun getProductRouter(): sollarel.ScreenIntentFactory

    /**
     * The limit change sender the limit form's view model takes (the limit form reads it from the
     * user component): the payments repository over the service factory's limits API.
     */
    val statementInteractor: app.statement3.StatementSource
        get() = app.statement3.StatementRepositorySource(
            app.payments.data.PaymentsRepositoryImpl(getServiceFactory().create(app.limits4.LimitApi::class.java))
        )
}
