/*
 * Builds the per-feature graph of product, payment, chat, token, templates and device bindings on
 * top of an AppComponent, and exposes it through three interfaces. The constructor wires chains
 * that start from AppComponent's shared ServiceFactory provider, pass through binding objects,
 * numbered factories and helper modules, and end in DoubleCheck providers, so each view model or
 * repository exists once per FeatureComponent. Getters either read those providers, read
 * AppComponent's providers directly, or build a new repository on every call around an API from
 * createService. Many methods under different names return the same binding, so changing one
 * provider affects each alias.
 */
package app.di3;

import android.content.Context;

import java.util.Locale;

import app.analytics2.WebimFactory;

import dagger.internal.DoubleCheck;

import app.bindings.BindingFactory;

import app.cards.CardsFactory;
import app.cards.CardsProviderFactory;

import app.wallet2.DeviceWalletApi;
import app.wallet2.CardWalletGateway;

import product.ProductProvider;

import app.chat.ScreenViewModelProvider;

import app.common.ActivityHelper;
import okhttp3.OkHttpClient;

import app.component.FeatureDependencies;

import app.defaults.DefaultsFactory;

import app.devices.DeviceFactory;

import app.di.factories.DeviceInfoProvider;
import app.di.factories.ProfileProvider;

import app.di.providers.ProviderSwitch;

import app.dispatch.Dispatcher;

import app.encoding.proto.LazyFactory;

import app.factory2.ActivityHolder;
import app.factory2.ClientIdSource;
import app.factory2.PaymentApi;
import app.factory2.PreferencesStore;
import app.factory2.ServicesAvailabilityChecker;
import app.factory2.SessionManager;
import app.factory2.SessionStateProvider;
import app.factory2.StateSource;
import app.factory2.AppDependencies;

import app.message.DateParser;
import app.message.ErrorClassifier;

import app.http.HttpClientConfigurator;

import app.personal.routing.ProductIntentFactory;

import categoryadapter.CategoryRepositoryAdapter;

import app.exchange2.ExchangeRateApi;
import app.exchange2.ExchangeRateRepository;

import app.livedata.SchedulerProvider;
import app.livedata.ScreenDensity;
import app.livedata.ScreenDensityResolver;
import app.livedata.ServiceFactory;

import app.merge.MergeFactory;

import chat.model.ChatRepository;

import app.modules.ModuleFactory;

import app.charges.NoticeStateStore;

import app.checkout.state.PushNotificationHandler;

import repository.cell.CellRepository;

import app.payments.PaymentsFactory;

import app.productlist.viewmodel.DetailsViewModel;
import app.productlist.viewmodel.ListState;
import app.productlist.viewmodel.SettingsViewModel;
import app.productlist.viewmodel.ProductListViewModel;
import app.productlist.viewmodel.ConfirmViewModel;
import app.productlist.viewmodel.ProductsSource;
import app.productlist.viewmodel.ProductViewModel;

import app.products.di.ApiBinding;
import app.products.di.ClientBinding;
import app.products.di.GatewayBinding;
import app.products.di.RepositoryBinding;
import app.products.di.ServiceBinding;
import app.products.di.SourceBinding;
import app.products.di.ViewModelBinding;

import javax.inject.Provider;

import app.remote.dto.PushApi;
import app.remote.dto.PushGateway;

import personal.CardActivationBannerApi;
import personal.NewCreditCardWidgetApi;

import app.data.mapper.WidgetSourceImpl;
import app.data.mapper.ServerApiHolder;
import app.data.mapper.MessagesApi;
import app.data.mapper.CardDataSource;

import app.scheduler.Clock;
import app.scheduler.Scheduler;

import app.settings.di.SettingsComponent;

import personal.templates.TemplatesRepository;

import app.stats.StatsTracker;

import app.providers4.ProductsLoader;
import app.providers4.DependencyProvider;
import app.providers4.StatusLoader;



import notifications.NotificationsRepository;

import app.tokens.TokenFactory;

import app.transfers.api.TransferApi;
import app.transfers.api.TransferRepository;

import app.transfers.data.ViewModelFactory;

import app.zenlarel.data.ItemsViewModel;
import app.zenlarel.data.TransferRepositoryImpl;

import app.util.ModuleHelper;

import kotlin.jvm.internal.Intrinsics;

import app.util3.AppUtils;

import app.view.ViewUtils;

import app.viewmodels.SwitchingProvider;


import ru.raldeto.businessmobile.AppRootNavigator;

public final class FeatureComponent implements
        FeatureDependencies,
        SettingsComponent,
        ProductProvider {
    public final FeatureComponent self = this;

    public final AppComponent appComponent;
    /**
     * mapper, storage, registry, helpers, ledger, lockHolder and dispatcher are kept as fields
     * because getters use them after construction; the other modules, such as notifierModule and
     * deviceModule, are constructor locals captured only by the factories built there.
     */
    public final ViewUtils mapper;
    public final LazyFactory storage;
    public final ModuleHelper registry;
    public final ActivityHelper helpers;
    public final LazyFactory ledger;
    public final ViewUtils lockHolder;
    public final Dispatcher dispatcher;
    /**
     * Every Provider field here is assigned a DoubleCheck in the constructor, so each view model
     * or repository is made on its first get() and reused by all later calls on this component; a
     * second FeatureComponent builds its own set.
     */
    public Provider<ConfirmViewModel> profileRepo;
    public Provider<DetailsViewModel> accountRepo;
    public Provider<ProductViewModel> transferRepo;
    public Provider<ListState> cardRepo;
    public Provider<ProductListViewModel> paymentRepo;
    public Provider<ProductsSource> statsRepo;
    public Provider<CellRepository> chatRepo;
    public Provider<ChatRepository> notifier;
    public Provider<AppDependencies> tokenStore;
    public Provider<TemplatesRepository> sessionStore;
    public Provider<ItemsViewModel> mailRepo;
    public Provider<PaymentApi> settingsRepoProvider;
    public Provider<SettingsViewModel> deviceRepo;


    public FeatureComponent(
            AppComponent appComponent) {
        this.appComponent = appComponent;
        this.mapper = new ViewUtils();
        this.storage = new LazyFactory();
        this.registry = new ModuleHelper();
        common.ViewUtils notifierModule = new common.ViewUtils();
        ActivityHelper tokenModule = new ActivityHelper();
        ViewUtils sessionModule = new ViewUtils();
        this.helpers = new ActivityHelper();
        this.ledger = new LazyFactory();
        LazyFactory deviceModule = new LazyFactory();
        this.lockHolder = new ViewUtils();
        this.dispatcher = new Dispatcher();

        // The five product chains share one shape: the shared ServiceFactory provider, a binding
        // over mapper, a numbered factory, a second binding over mapper, a cached repository and a
        // cached view model on top. Only the last two steps are DoubleCheck-wrapped; the chains
        // differ in binding classes and numbers, not in structure.
        Provider<ServiceFactory> productsServices = appComponent.apiFactoryProvider;
        ApiBinding productsApi = new ApiBinding(mapper, productsServices, 1);
        ViewModelFactory productsApiFactory = new ViewModelFactory(productsApi, 14);
        SourceBinding productsSource = new SourceBinding(mapper, productsApiFactory, 1);
        Provider productsRepository = DoubleCheck.provider(new ViewModelFactory(productsSource, 17));
        // This one ConfirmViewModel is what getProductsViewModel, getResourceProvider and
        // getCardProductInteractor all return.
        this.profileRepo = DoubleCheck.provider(new RepositoryBinding(mapper, productsRepository, 1));

        Provider<ServiceFactory> accountServices = appComponent.apiFactoryProvider;
        ClientBinding accountsApi = new ClientBinding(mapper, accountServices, 1);
        providers.ServiceProvider accountsApiFactory = new providers.ServiceProvider(accountsApi, 19);
        ServiceBinding accountsSource = new ServiceBinding(mapper, accountsApiFactory, 2);
        Provider accountsRepository = DoubleCheck.provider(new ModuleFactory(accountsSource, 17));
        // The DetailsViewModel shared by getAccountViewModel and getStringProvider2.
        accountRepo = DoubleCheck.provider(new ApiBinding(mapper, accountsRepository, 2));

        Provider<ServiceFactory> holderServices = appComponent.apiFactoryProvider;
        GatewayBinding holderApi = new GatewayBinding(mapper, holderServices, 0);
        ModuleFactory holderApiFactory = new ModuleFactory(holderApi, 12);
        ServiceBinding holderSource = new ServiceBinding(mapper, holderApiFactory, 0);
        Provider holderRepository = DoubleCheck.provider(new ModuleFactory(holderSource, 27));
        // The ProductViewModel returned by getViewModelHolder, getCategoriesApi and
        // getAccountProductInteractor alike.
        this.transferRepo = DoubleCheck.provider(new ApiBinding(mapper, holderRepository, 0));

        Provider<ServiceFactory> cardServices = appComponent.apiFactoryProvider;
        ServiceBinding cardsApi = new ServiceBinding(mapper, cardServices, 1);
        SwitchingProvider cardsApiFactory = new SwitchingProvider(cardsApi, 17);
        GatewayBinding cardsSource = new GatewayBinding(mapper, cardsApiFactory, 1);
        Provider cardsRepository = DoubleCheck.provider(new app.providers4.ViewModelFactory(cardsSource, 1));
        // The ListState behind getNavigator; it is also one of the five inputs of the stats source
        // below.
        this.cardRepo = DoubleCheck.provider(new ViewModelBinding(mapper, cardsRepository, 1));

        Provider<ServiceFactory> paymentServices = appComponent.apiFactoryProvider;
        ClientBinding paymentsApi = new ClientBinding(mapper, paymentServices, 0);
        ModuleFactory paymentsApiFactory = new ModuleFactory(paymentsApi, 21);
        SourceBinding paymentsSource = new SourceBinding(mapper, paymentsApiFactory, 0);
        Provider paymentsRepository = DoubleCheck.provider(new app.providers4.ViewModelFactory(paymentsSource, 0));
        // The chained assignment keeps paymentRepo both in its field and in the local payments for
        // the stats source; getPaymentRepository, getErrorHandler and getDrareNexInteractor return
        // it.
        Provider payments = paymentRepo = DoubleCheck.provider(new RepositoryBinding(mapper, paymentsRepository, 0));
        Provider<ConfirmViewModel> products = this.profileRepo;
        Provider<DetailsViewModel> accounts = accountRepo;
        Provider<ProductViewModel> holders = this.transferRepo;
        Provider<ListState> cards = this.cardRepo;
        // The stats source joins all five product view models, so it must follow the five
        // assignments above; moved earlier, it would capture providers that are still null.
        // getStatsRepository and getCashbackTracker return the resulting cached ProductsSource.
        DependencyProvider statsFactory = new DependencyProvider(products, accounts, holders, cards, payments);
        statsRepo = DoubleCheck.provider(new ViewModelBinding(mapper, statsFactory, 0));

        Provider<ServiceFactory> chatServices = appComponent.apiFactoryProvider;
        PaymentsFactory chatApi = new PaymentsFactory(storage, chatServices, 4);
        ProviderSwitch chatApiFactory = new ProviderSwitch(chatApi, 25);
        CardsFactory chatSource = new CardsFactory(storage, chatApiFactory, 7);
        ModuleFactory chatSourceFactory = new ModuleFactory(chatSource, 3);
        // The chat chain passes through the storage module three times and adds a ModuleFactory
        // layer; only its final CellRepository is cached. getChatRepository and getImageLoader2
        // return it, and UiEntryComponent reads this field directly.
        chatRepo = DoubleCheck.provider(new BindingFactory(storage, chatSourceFactory, 10));

        Provider<SchedulerProvider> schedulers = appComponent.sessionProvider;
        Provider<Context> context = appComponent.contextProvider;
        Provider<Scheduler> scheduler = appComponent.eventsProvider;
        Provider<io.reactivex.rxjava3.core.Scheduler> fileStorage = appComponent.clockProvider;
        // The ChatRepository does not use the ServiceFactory; it is built from AppComponent's
        // SchedulerProvider, Context, handler Scheduler and RxJava Scheduler. getNotifier and
        // getAnalytics2 return this instance.
        notifier = DoubleCheck.provider(new WebimFactory(notifierModule, schedulers, context, scheduler, fileStorage));

        Provider<ServiceFactory> tokenServices = appComponent.apiFactoryProvider;
        Provider tokenApi = DoubleCheck.provider(new BindingFactory(tokenModule, tokenServices, 8));
        providers.ServiceProvider tokenApiFactory = new providers.ServiceProvider(tokenApi, 21);
        Provider tokenSource = DoubleCheck.provider(new TokenFactory(tokenModule, tokenApiFactory, 3));
        Provider<SessionManager> sessions = appComponent.storageProvider;
        SwitchingProvider sessionFactory = new SwitchingProvider(sessions, 19);
        TokenFactory sessionSource = new TokenFactory(registry, sessionFactory, 1);
        DefaultsFactory tokenStoreFactory = new DefaultsFactory(tokenSource, sessionSource, 8);
        // The token store has three cached layers, the API, the token source and the final store;
        // DefaultsFactory joins the token source with a session source that wraps the shared
        // SessionManager through registry. getTokenStore and getMoneyFormatter return the result.
        tokenStore = DoubleCheck.provider(new CardsFactory(tokenModule, tokenStoreFactory, 6));

        Provider<ServiceFactory> sessionServices = appComponent.apiFactoryProvider;
        Provider sessionApi = DoubleCheck.provider(new CardsFactory(sessionModule, sessionServices, 11));
        ModuleFactory sessionApiFactory = new ModuleFactory(sessionApi, 20);
        // The TemplatesRepository must be assigned here, before the payment API merge below reads
        // sessionStore back from the field.
        this.sessionStore = DoubleCheck.provider(new CardsProviderFactory(sessionModule, sessionApiFactory, 9));

        Provider<ServiceFactory> mailServices = appComponent.apiFactoryProvider;
        CardsFactory mailApi = new CardsFactory(helpers, mailServices, 21);
        ViewModelFactory mailApiFactory = new ViewModelFactory(mailApi, 22);
        CardsProviderFactory mailSource = new CardsProviderFactory(helpers, mailApiFactory, 13);
        SwitchingProvider mailSourceFactory = new SwitchingProvider(mailSource, 25);
        Provider mail = mailRepo = DoubleCheck.provider(new TokenFactory(helpers, mailSourceFactory, 11));
        Provider<TemplatesRepository> sessionStores = this.sessionStore;
        MergeFactory paymentApiFactory = new MergeFactory(sessionStores, mail, 14);
        // MergeFactory joins the templates repository and the cached ItemsViewModel (mail, the
        // same provider as mailRepo) into the PaymentApi; getPaymentApi and getCurrencyFormatter2
        // return it, while getMailRepository returns the ItemsViewModel itself.
        this.settingsRepoProvider = DoubleCheck.provider(new TokenFactory(sessionModule, paymentApiFactory, 5));

        Provider<ServiceFactory> deviceServices = appComponent.apiFactoryProvider;
        DeviceFactory deviceApi = new DeviceFactory(deviceModule, deviceServices, 14);
        Provider<Context> deviceContext = appComponent.contextProvider;
        ScreenViewModelProvider deviceApiFactory = new ScreenViewModelProvider(deviceContext, deviceApi, 10);
        BindingFactory deviceSource = new BindingFactory(deviceModule, deviceApiFactory, 9);
        ModuleFactory deviceSourceFactory = new ModuleFactory(deviceSource, 28);
        // The device chain adds AppComponent's Context between the API and source bindings;
        // getDeviceRepository and getCashbackConfig return this one SettingsViewModel.
        this.deviceRepo = DoubleCheck.provider(new PaymentsFactory(deviceModule, deviceSourceFactory, 3));
    }

    @Override
    public final ProductViewModel getViewModelHolder() {
        return transferRepo.get();
    }

    @Override
    public final CategoryRepositoryAdapter getLimitsRepository() {
        // Asks the shared ServiceFactory for an ExchangeRateApi and builds a new repository and
        // adapter around it on every call; getCategoryRepositoryAdapter returns the same kind of
        // fresh adapter.
        ServiceFactory serviceFactory = appComponent.apiFactoryProvider.get();
        ledger.getClass();
        // Fails at once, reporting the name apiFactory, if the provider yields null, before
        // createService is reached.
        Intrinsics.checkNotNullParameter(serviceFactory, "apiFactory");
        ExchangeRateApi api = serviceFactory.createService(ExchangeRateApi.class);
        AppUtils.checkProvidesReturn(api);
        ExchangeRateRepository dataSource = new ExchangeRateRepository(api);
        return new CategoryRepositoryAdapter(dataSource);
    }

    @Override
    public final ErrorClassifier getErrorClassifier() {
        // The same cached ErrorClassifier that AppComponent returns and BiometricComponent's
        // ErrorMapper uses.
        return appComponent.featureFlagsProvider.get();
    }

    @Override
    public final ActivityHolder getActivityHolder() {
        return appComponent.formatterProvider.get();
    }

    @Override
    public final Locale getLocale() {
        return appComponent.localeProvider.get();
    }

    @Override
    public final ChatRepository getNotifier() {
        return notifier.get();
    }

    @Override
    public final OkHttpClient getProfileRepository() {
        return appComponent.userProvider.get();
    }

    @Override
    public final StatusLoader getSettingsStore() {
        // A new data source and StatusLoader on every call, around the widget API from the shared
        // ServiceFactory.
        ServiceFactory serviceFactory = appComponent.apiFactoryProvider.get();
        dispatcher.getClass();
        Intrinsics.checkNotNullParameter(serviceFactory, "factory");
        NewCreditCardWidgetApi api = serviceFactory.createService(NewCreditCardWidgetApi.class);
        AppUtils.checkProvidesReturn(api);
        ServerApiHolder dataSource = new ServerApiHolder(api);
        return new StatusLoader(dataSource);
    }

    @Override
    public final ProfileProvider getProfileProvider() {
        return appComponent.getProfileProvider();
    }

    @Override
    public final SessionManager getSessionManager() {
        return appComponent.storageProvider.get();
    }

    @Override
    public final NoticeStateStore getNoticeStateStore() {
        // A new NoticeStateStore on every call over the shared SessionManager; getCardRepository
        // and getTemplatesInteractor come through here, so each of their results holds its own
        // store.
        NoticeStateStore store = new NoticeStateStore(appComponent.storageProvider.get());
        registry.getClass();
        return store;
    }

    @Override
    public final PreferencesStore getPreferencesStore() {
        return appComponent.profileProvider.get();
    }

    @Override
    public final CardWalletGateway getCategoryStore() {
        // A new gateway per call around the wallet API from the shared ServiceFactory.
        ServiceFactory serviceFactory = appComponent.apiFactoryProvider.get();
        storage.getClass();
        Intrinsics.checkNotNullParameter(serviceFactory, "apiFactory");
        DeviceWalletApi api = serviceFactory.createService(DeviceWalletApi.class);
        AppUtils.checkProvidesReturn(api);
        return new CardWalletGateway(api);
    }

    @Override
    public final TransferRepositoryImpl getTransferRepository() {
        ActivityHelper module = helpers;
        AppComponent component = this.appComponent;
        ServiceFactory serviceFactory = component.apiFactoryProvider.get();
        module.getClass();
        Intrinsics.checkNotNullParameter(serviceFactory, "apiFactory");
        TransferApi api = serviceFactory.createService(TransferApi.class);
        AppUtils.checkProvidesReturn(api);
        SessionManager sessionManager = component.storageProvider.get();
        // The data source needs both the TransferApi and AppComponent's single SessionManager; a
        // new data source and repository are built per call.
        TransferRepository dataSource = new TransferRepository(api, sessionManager);
        return new TransferRepositoryImpl(dataSource);
    }

    @Override
    public final ServiceFactory getServiceFactory() {
        return appComponent.apiFactoryProvider.get();
    }

    public final Clock getClock() {
        // The same cached Clock that AppComponent feeds into its SessionManager's session source.
        return appComponent.analyticsProvider.get();
    }

    public final StatsTracker createStatsTracker() {
        mapper.getClass();
        return new StatsTracker();
    }

    public final ProductIntentFactory getProductIntentFactory() {
        // A new ProductIntentFactory per call; getProductRouter returns one too.
        ProductIntentFactory factory = new ProductIntentFactory();
        mapper.getClass();
        return factory;
    }

    /** The product screens' intents under the name the deposits list asks for them. */
    @Override
    public final sollarel.ScreenIntentFactory getProductRouter() {
        return getProductIntentFactory();
    }

    public final ActivityHelper createHelpers() {
        mapper.getClass();
        return new ActivityHelper();
    }

    @Override
    public final Scheduler getHandlerScheduler() {
        // The handler Scheduler from app.scheduler, not the RxJava Scheduler that getFileStorage,
        // getScheduler and getValueSource return.
        return appComponent.eventsProvider.get();
    }

    @Override
    public final ScreenDensity getScreenDensity() {
        return appComponent.networkProvider.get();
    }

    @Override
    public final Context getContext() {
        return appComponent.contextProvider.get();
    }

    @Override
    public final io.reactivex.rxjava3.core.Scheduler getFileStorage() {
        return appComponent.clockProvider.get();
    }

    @Override
    public final SessionStateProvider getSessionStateProvider() {
        return appComponent.biometricProvider.get();
    }

    @Override
    public final DateParser getDateParser() {
        return appComponent.settingsRepo.get();
    }

    @Override
    public final DeviceInfoProvider getDeviceInfoProvider() {
        return appComponent.getDeviceInfoProvider();
    }

    @Override
    public final ProductsSource getStatsRepository() {
        return statsRepo.get();
    }

    @Override
    public final SettingsViewModel getDeviceRepository() {
        return deviceRepo.get();
    }

    @Override
    public final AppNavigation getAppNavigation() {
        appComponent.appModule.getClass();
        // A new AppNavigation per call; appModule.getClass() before it only throws if the module
        // is null.
        return new AppNavigation();
    }

    @Override
    public final PaymentApi getPaymentApi() {
        return settingsRepoProvider.get();
    }

    @Override
    public final ListState getNavigator() {
        return cardRepo.get();
    }

    @Override
    public final ProductsLoader getDateFormatter2() {
        ViewUtils module = this.lockHolder;
        ServiceFactory serviceFactory = appComponent.apiFactoryProvider.get();
        module.getClass();
        Intrinsics.checkNotNullParameter(serviceFactory, "apiFactory");
        CardActivationBannerApi api = serviceFactory.createService(CardActivationBannerApi.class);
        AppUtils.checkProvidesReturn(api);
        WidgetSourceImpl dataSource = new WidgetSourceImpl(api);
        return new ProductsLoader(dataSource);
    }

    @Override
    public final AppDependencies getTokenStore() {
        return tokenStore.get();
    }

    @Override
    public final ItemsViewModel getMailRepository() {
        return mailRepo.get();
    }

    @Override
    public final ProductListViewModel getPaymentRepository() {
        return paymentRepo.get();
    }

    @Override
    public final AppRootNavigator getAppRootNavigator() {
        return appComponent.getAppRootNavigator();
    }

    @Override
    public final app.navigation.Navigator createRootNavigator() {
        // Goes through AppComponent, so each call yields a new AppRootNavigator, just as
        // getAppRootNavigator does.
        return getAppRootNavigator();
    }

    /** A new source on each call, over the QR payment API that the service factory creates. */
    @Override
    public final app.payment.MimeNexSource getMimeNexSource() {
        // Uses the shared ServiceFactory through getServiceFactory and, through
        // getScreenDensityResolver, a new resolver wrapping AppComponent's cached ScreenDensity.
        app.sbp.api2.QrPaymentApi api = (app.sbp.api2.QrPaymentApi) getServiceFactory().createService(app.sbp.api2.QrPaymentApi.class);
        return new app.payment.MimeNexSourceImpl(new app.sbp.data.PaymentMethodsRepositoryImpl(api, getScreenDensityResolver()));
    }

    @Override
    public final ConfirmViewModel getProductsViewModel() {
        return profileRepo.get();
    }

    @Override
    public final DetailsViewModel getAccountViewModel() {
        return accountRepo.get();
    }

    @Override
    public final CellRepository getChatRepository() {
        return chatRepo.get();
    }

    @Override
    public final PushNotificationHandler getNotificationHandler() {
        ServiceFactory serviceFactory = appComponent.apiFactoryProvider.get();
        registry.getClass();
        Intrinsics.checkNotNullParameter(serviceFactory, "apiFactory");
        // Unlike the other getters, this takes the API from resolve with the configurator instance
        // rather than from createService with a class, then casts it; a result of another type
        // fails here with ClassCastException.
        PushApi api = (PushApi) serviceFactory.resolve(HttpClientConfigurator.INSTANCE);
        AppUtils.checkProvidesReturn(api);
        PushGateway gateway = new PushGateway(api);
        return new PushNotificationHandler(gateway);
    }

    @Override
    public final StateSource getStateSource() {
        return appComponent.notificationProvider.get();
    }

    @Override
    public final NotificationsRepository getTemplatesInteractor() {
        AppComponent component = this.appComponent;
        ServiceFactory serviceFactory = component.apiFactoryProvider.get();
        registry.getClass();
        Intrinsics.checkNotNullParameter(serviceFactory, "apiFactory");
        MessagesApi api = serviceFactory.createService(MessagesApi.class);
        AppUtils.checkProvidesReturn(api);
        // Each call asks for a MessagesApi and builds a new resolver, data source and, through
        // getNoticeStateStore, a new NoticeStateStore; getConfigProvider gives the same kind of
        // fresh result.
        ScreenDensityResolver resolver = component.getScreenDensityResolver();
        CardDataSource dataSource = new CardDataSource(api, resolver);
        NoticeStateStore store = getNoticeStateStore();
        return new NotificationsRepository(dataSource, store);
    }

    @Override
    public final ClientIdSource getClientIdSource() {
        return appComponent.preferencesProvider.get();
    }

    @Override
    public final ScreenDensityResolver getScreenDensityResolver() {
        // AppComponent builds a new resolver on every call.
        return appComponent.getScreenDensityResolver();
    }

    @Override
    public final ServicesAvailabilityChecker getServicesAvailabilityChecker() {
        return appComponent.dataProvider.get();
    }

    // The getters below implement app.component.FeatureComponent: each returns the binding of its
    // return type that the graph above already holds.

    @Override
    public final ServiceFactory getApiFactory() {
        return appComponent.apiFactoryProvider.get();
    }

    @Override
    public final io.reactivex.rxjava3.core.Scheduler getScheduler() {
        // The same cached RxJava Scheduler as getValueSource and getFileStorage.
        return appComponent.clockProvider.get();
    }

    @Override
    public final io.reactivex.rxjava3.core.Scheduler getValueSource() {
        return appComponent.clockProvider.get();
    }

    @Override
    public final ProductViewModel getCategoriesApi() {
        return transferRepo.get();
    }

    @Override
    public final NoticeStateStore getCardRepository() {
        // A new NoticeStateStore each call, not a shared one.
        return getNoticeStateStore();
    }

    @Override
    public final ChatRepository getAnalytics2() {
        return notifier.get();
    }

    @Override
    public final CellRepository getImageLoader2() {
        return chatRepo.get();
    }

    @Override
    public final ProductsSource getCashbackTracker() {
        return statsRepo.get();
    }

    @Override
    public final SettingsViewModel getCashbackConfig() {
        return deviceRepo.get();
    }

    @Override
    public final PaymentApi getCurrencyFormatter2() {
        return settingsRepoProvider.get();
    }

    @Override
    public final AppDependencies getMoneyFormatter() {
        return tokenStore.get();
    }

    @Override
    public final ProductListViewModel getErrorHandler() {
        return paymentRepo.get();
    }

    @Override
    public final ConfirmViewModel getResourceProvider() {
        return profileRepo.get();
    }

    @Override
    public final DetailsViewModel getStringProvider2() {
        return accountRepo.get();
    }

    @Override
    public final PushNotificationHandler getDispatchers() {
        // A new PushNotificationHandler and gateway on each call.
        return getNotificationHandler();
    }

    @Override
    public final NotificationsRepository getConfigProvider() {
        return getTemplatesInteractor();
    }

    // Other names that screens read the same bindings under (ConversionsWrapperFragment).

    public final ConfirmViewModel getCardProductInteractor() {
        return profileRepo.get();
    }

    public final ProductViewModel getAccountProductInteractor() {
        return transferRepo.get();
    }

    public final ProductListViewModel getDrareNexInteractor() {
        return paymentRepo.get();
    }

    public final CategoryRepositoryAdapter getCategoryRepositoryAdapter() {
        return getLimitsRepository();
    }

    /**
     * ProductProvider's navigator: it holds no state, so each call makes a new one.
     */
    @Override
    public final NewCardNavigator getSource() {
        return new NewCardNavigator();
    }
}
