/*
 * Builds and holds the application-wide dependency graph from an AppDependencies module and an
 * ActivityHelper. The constructor wraps most bindings in Dagger's DoubleCheck, so the first get()
 * on a provider field creates the object and every later call returns that same instance, and
 * intermediate factories built along the way feed the later ones. Getters either return those
 * cached instances or, for ProfileProvider, DeviceInfoProvider, ScreenDensityResolver and
 * AppRootNavigator, build a new object on each call around cached ones. BiometricComponent and
 * FeatureComponent read the public provider fields directly, so each such instance is shared
 * across components.
 */
package app.di3;

import android.content.Context;

import java.util.Locale;

import app.analytics.EventReporter;

import app.analytics2.AnalyticsHelper;

import dagger.internal.DoubleCheck;

import app.biometrics.view.ArgumentSupplier;

import app.chat.ScreenViewModelProvider;

import app.common.ActivityHelper;
import okhttp3.OkHttpClient;

import app.di.factories.ConfigDefaults;
import app.di.factories.DependencyFactory;
import app.di.factories.DeviceInfoProvider;
import app.di.factories.HandlerFactory;
import app.di.factories.ProfileProvider;

import app.di.factory.SwitchProvider;

import app.di.providers.ProviderSwitch;

import app.factory2.ActivityHolder;
import app.factory2.ClientIdSource;
import app.factory2.ObjectProvider;
import app.factory2.PreferencesStore;
import app.factory2.ServicesAvailabilityChecker;
import app.factory2.SessionManager;
import app.factory2.SessionStateProvider;
import app.factory2.ServerSettingsView;
import app.factory2.StateSource;
import app.factory2.TokenRepository;



import app.message.DateParser;
import app.message.ErrorClassifier;

import app.livedata.KeyStoreProvider;
import app.livedata.SchedulerProvider;
import app.livedata.ScreenDensity;
import app.livedata.ScreenDensityResolver;
import app.livedata.ServiceFactory;

import app.network.NetworkClientFactory;

import app.pinlogin.ArgumentProvider;

import javax.inject.Provider;

import app.biometric.setup.ProvidersFactory;

import app.scheduler.Clock;
import app.scheduler.ClockProvider;
import app.scheduler.HandlerSchedulerProvider;
import app.scheduler.Scheduler;

import app.scheduling.SchedulerFactory;

import app.selection2.CreditViewModelFactory;
import app.selection2.ViewModelSwitchFactory;



import app.transfers.data.ViewModelFactory;

import app.update.UpdateApi;

import app.viewmodels.SwitchingProvider;


import biometrics.data.view.ViewFactory;


import summary.SummaryRepository;

import ru.raldeto.businessmobile.AppRootNavigator;

public final class AppComponent implements NavigationHost {

    public final AppComponent self = this;

    public final ActivityHelper utilsModule;
    public final AppDependencies appModule;
    /**
     * Each field's binding is given by its Provider type, not its name: networkProvider yields the
     * ScreenDensity, storageProvider the SessionManager, userProvider the OkHttpClient,
     * settingsRepo the DateParser and clockProvider the RxJava Scheduler; the getters show which
     * field backs which type.
     */
    public Provider<ServerSettingsView> settingsProvider;
    public Provider<ScreenDensity> networkProvider;
    public Provider<Context> contextProvider;
    public Provider<KeyStoreProvider> retrofitProvider;
    public Provider<SchedulerProvider> sessionProvider;
    public Provider<Clock> analyticsProvider;
    public Provider<SessionManager> storageProvider;
    public Provider<OkHttpClient> userProvider;
    public Provider<AnalyticsHelper> authProvider;
    public Provider<ServicesAvailabilityChecker> dataProvider;
    public Provider<TokenRepository> repositoryProvider;
    /**
     * resourceHelper and scopeHolder are not DoubleCheck-wrapped, so any reuse of what they supply
     * is up to those factories; here both are only passed into other factories.
     */
    public ViewModelFactory resourceHelper;
    public Provider<Locale> localeProvider;
    public Provider<ClientIdSource> preferencesProvider;
    public ImplProvider scopeHolder;
    public Provider<ErrorClassifier> featureFlagsProvider;
    public Provider<EventReporter> featureProvider;
    public Provider<ServiceFactory> apiFactoryProvider;
    public Provider<Scheduler> eventsProvider;
    public Provider<DateParser> settingsRepo;
    /**
     * This RxJava Scheduler is what getFileStorage returns; FeatureComponent also hands it out as
     * getScheduler and getValueSource.
     */
    public Provider<io.reactivex.rxjava3.core.Scheduler> clockProvider;
    public Provider<ActivityHolder> formatterProvider;
    public Provider<PreferencesStore> profileProvider;
    public Provider<StateSource> notificationProvider;
    public Provider<SessionStateProvider> biometricProvider;
    public Provider<UpdateApi> cryptoProvider;


    /**
     * The numbered factories are the module's switching providers of this package:
     * ComponentProvider (0 SessionManager, 3 the handler Scheduler), ServiceProvider (0 the event
     * reporter, 1 the date parser, 2 the services availability checker), FactoryProvider (0 the
     * API factory, 1 the session state provider), ImplProvider and ApiProvider.
     *
     * Providers are wired in dependency order: each one captures the fields assigned above it, so
     * moving a line below a provider that reads that field would capture null.
     */
    public AppComponent(
            AppDependencies appModule,
            ActivityHelper utilsModule) {
        this.utilsModule = utilsModule;
        this.appModule = appModule;

        // Assigned first among the providers because the scheduler source below reads
        // settingsProvider back from the field.
        this.settingsProvider = DoubleCheck.provider(new ProvidersFactory(2, appModule));

        networkProvider = DoubleCheck.provider(new ProviderFactory(appModule, 2));

        // The chained assignment keeps the DoubleCheck both in a local and in the field; every
        // later Context consumer, here and in the other components, captures this one provider and
        // so sees one Context.
        Provider appContext = contextProvider = DoubleCheck.provider(new IndexedProvider(appModule, 0));

        Provider httpFactoryProvider = DoubleCheck.provider(new NetworkClientFactory(appContext));

        // The KeyStoreProvider is built from the module and a network client factory over the
        // Context; that factory is cached but kept only in a local.
        Provider keyStore = retrofitProvider = DoubleCheck.provider(new ApiProvider(appModule, httpFactoryProvider, 0));

        // One keyStoreFactory instance goes to both the ViewModelSwitchFactory and
        // SchedulerFactory, so the SchedulerProvider and its scheduler source read the same key
        // store.
        providers.ServiceProvider keyStoreFactory = new providers.ServiceProvider(keyStore, 4);
        Provider<ServerSettingsView> settings = this.settingsProvider;
        ViewModelSwitchFactory schedulerSource = new ViewModelSwitchFactory(settings, keyStoreFactory, 4);
        this.sessionProvider = DoubleCheck.provider(new SchedulerFactory(appModule, keyStoreFactory, schedulerSource));

        ClockProvider eventsEmptyProvider = ClockProvider.Holder.instance;

        // The Clock is cached and stored in analyticsProvider; within this constructor it only
        // feeds the session source of the SessionManager, and FeatureComponent.getClock returns
        // it.
        Provider clock = analyticsProvider = DoubleCheck.provider(new ComponentProvider(appModule, eventsEmptyProvider, 6));

        ProviderSwitch sessionSource = new ProviderSwitch(clock, 5);
        // One SessionManager for the app: the OkHttpClient, the event reporter and the service
        // factory below capture this provider, as do getSessionManager and the other components.
        Provider sessionManager = this.storageProvider = DoubleCheck.provider(new ComponentProvider(appModule, sessionSource, 0));

        Provider<SchedulerProvider> schedulers = this.sessionProvider;
        // The OkHttpClient needs both the SessionManager and the SchedulerProvider, so both fields
        // must already be set at this point.
        userProvider = DoubleCheck.provider(new DependencyFactory(appModule, sessionManager, schedulers));

        authProvider = DoubleCheck.provider(new ProviderFactory(appModule, 0));

        ObjectProvider availabilitySource = ObjectProvider.Holder.INSTANCE;
        Provider availability = dataProvider = DoubleCheck.provider(new ServiceProvider(appModule, availabilitySource, 2));

        Provider<Context> tokenContext = contextProvider;
        ScreenViewModelProvider tokenSource = new ScreenViewModelProvider(tokenContext, availability, 3);
        // The TokenRepository comes from the Context and the cached ServicesAvailabilityChecker;
        // the scope source captures it later and getDeviceInfoProvider reads it directly.
        this.repositoryProvider = DoubleCheck.provider(new ImplProvider(appModule, tokenSource, 1));

        Provider<Context> resourcesContext = contextProvider;
        this.resourceHelper = new ViewModelFactory(resourcesContext, 3);

        Provider locale = this.localeProvider = DoubleCheck.provider(new IndexedProvider(appModule, 1));

        Provider<Context> clientIdContext = contextProvider;
        ViewModelFactory resources = this.resourceHelper;
        // The client-id source joins the Context, resourceHelper and the cached Locale; the result
        // is cached in preferencesProvider, which the scope source captures next.
        DependencyFactory clientIdSource = new DependencyFactory(clientIdContext, resources, locale, 0);
        Provider clientId = preferencesProvider = DoubleCheck.provider(new app.factory3.ViewModelFactory(appModule, resources, clientIdSource));

        Provider<TokenRepository> tokens = this.repositoryProvider;
        ViewFactory scopeSource = new ViewFactory(tokens, clientId, 2);
        this.scopeHolder = new ImplProvider(appModule, scopeSource, 0);

        HandlerFactory errorSource = HandlerFactory.Holder.INSTANCE;
        Provider errorClassifier = featureFlagsProvider = DoubleCheck.provider(new SwitchProvider(appModule, errorSource, 8));

        Provider<AnalyticsHelper> analytics = authProvider;
        ImplProvider scope = this.scopeHolder;
        Provider<SessionManager> sessions = this.storageProvider;
        // The event reporter's factory joins four bindings made above, the analytics helper, the
        // scope holder, the SessionManager and the ErrorClassifier, so this step must follow all
        // of them.
        app.analytics2.ServiceFactory reporterSource = new app.analytics2.ServiceFactory(analytics, scope, sessions, errorClassifier, 0);
        this.featureProvider = DoubleCheck.provider(new ServiceProvider(appModule, reporterSource, 0));

        Provider cryptoBProvider = DoubleCheck.provider(new ArgumentSupplier(2, appModule));

        Provider<OkHttpClient> httpClient = userProvider;
        Provider<EventReporter> reporter = this.featureProvider;
        Provider<SessionManager> serviceSessions = this.storageProvider;
        // The ServiceFactory joins the OkHttpClient, the event reporter, a separately cached
        // argument supplier and the SessionManager; BiometricComponent and FeatureComponent create
        // their API services from this provider.
        CreditViewModelFactory serviceSource = new CreditViewModelFactory(httpClient, reporter, cryptoBProvider, serviceSessions, 1);
        this.apiFactoryProvider = DoubleCheck.provider(new FactoryProvider(appModule, serviceSource, 0));

        HandlerSchedulerProvider schedulerDefaults = HandlerSchedulerProvider.Holder.instance;
        eventsProvider = DoubleCheck.provider(new ComponentProvider(appModule, schedulerDefaults, 3));

        Provider flags = DoubleCheck.provider(new app.modules.SwitchProvider(2, appModule));
        Provider<Locale> dateLocale = this.localeProvider;
        // The DateParser source combines the cached Locale with a cached provider from
        // app.modules.SwitchProvider.
        ScreenViewModelProvider dateParserSource = new ScreenViewModelProvider(dateLocale, flags, 15);
        settingsRepo = DoubleCheck.provider(new ServiceProvider(appModule, dateParserSource, 1));

        ConfigDefaults configDefaults = ConfigDefaults.Holder.INSTANCE;
        DoubleCheck.provider(new ComponentProvider(appModule, configDefaults, 1));

        DoubleCheck.provider(new ProviderFactory(appModule, 3));

        clockProvider = DoubleCheck.provider(new ProviderFactory(appModule, 1));

        formatterProvider = DoubleCheck.provider(new ArgumentProvider(2, appModule));

        Provider<Context> preferencesContext = contextProvider;
        Provider preferences = DoubleCheck.provider(new ViewModelFactory(preferencesContext, 4));
        profileProvider = DoubleCheck.provider(new ImplProvider(appModule, preferences, 2));

        notificationProvider = DoubleCheck.provider(new ImplSupplierProvider(appModule));

        Provider<Context> switchingContext = contextProvider;
        SwitchingProvider switchingSource = new SwitchingProvider(switchingContext, 3);
        DoubleCheck.provider(new ComponentProvider(appModule, switchingSource, 2));

        Provider<Context> sessionStateContext = contextProvider;
        SwitchingProvider sessionStateSource = new SwitchingProvider(sessionStateContext, 5);
        biometricProvider = DoubleCheck.provider(new FactoryProvider(appModule, sessionStateSource, 1));

        Provider<ServiceFactory> services = this.apiFactoryProvider;
        // The UpdateApi is built from the ServiceFactory provider and has to stay after it;
        // getProfileProvider wraps it on each call.
        cryptoProvider = DoubleCheck.provider(new ApiProvider(appModule, services, 1));
    }

    @Override
    public final ErrorClassifier getErrorClassifier() {
        // The same cached ErrorClassifier that FeatureComponent.getErrorClassifier returns and
        // that BiometricComponent's ErrorMapper is built over.
        return featureFlagsProvider.get();
    }

    @Override
    public final ActivityHolder getActivityHolder() {
        return formatterProvider.get();
    }

    @Override
    public final Locale getLocale() {
        return localeProvider.get();
    }

    @Override
    public final ProfileProvider getProfileProvider() {
        // A new SummaryRepository and ProfileProvider are built on every call; only the UpdateApi
        // underneath is shared.
        UpdateApi updateApi = cryptoProvider.get();
        SummaryRepository summaryRepository = new SummaryRepository(updateApi);
        // The result of getClass() is discarded; the call's only effect is a NullPointerException
        // here if utilsModule is null.
        utilsModule.getClass();
        return new ProfileProvider(summaryRepository);
    }

    @Override
    public final SessionManager getSessionManager() {
        return storageProvider.get();
    }

    @Override
    public final PreferencesStore getPreferencesStore() {
        return profileProvider.get();
    }

    public final KeyStoreProvider getRetrofit() {
        return retrofitProvider.get();
    }

    @Override
    public final ServiceFactory getServiceFactory() {
        return apiFactoryProvider.get();
    }

    public final SchedulerProvider getSchedulerProvider() {
        return sessionProvider.get();
    }

    @Override
    public final Scheduler getScheduler() {
        return eventsProvider.get();
    }

    @Override
    public final ScreenDensity getScreenDensity() {
        return networkProvider.get();
    }

    @Override
    public final Context getContext() {
        return contextProvider.get();
    }

    @Override
    public final io.reactivex.rxjava3.core.Scheduler getFileStorage() {
        return clockProvider.get();
    }

    @Override
    public final SessionStateProvider getSessionStateProvider() {
        return biometricProvider.get();
    }

    @Override
    public final DateParser getDateParser() {
        return settingsRepo.get();
    }

    @Override
    public final DeviceInfoProvider getDeviceInfoProvider() {
        // A new DeviceInfoProvider on every call, over the single cached TokenRepository and
        // ClientIdSource.
        DeviceInfoProvider deviceInfoProvider = new DeviceInfoProvider(repositoryProvider.get(), preferencesProvider.get());
        appModule.getClass();
        return deviceInfoProvider;
    }

    public final EventReporter getFeature() {
        return featureProvider.get();
    }

    public final ServerSettingsView getSettingsSource() {
        return settingsProvider.get();
    }

    @Override
    public final AppRootNavigator getAppRootNavigator() {
        // A new navigator per call; FeatureComponent's getAppRootNavigator and createRootNavigator
        // come here too, so none of them share an instance.
        AppRootNavigator navigator = new AppRootNavigator();
        appModule.getClass();
        return navigator;
    }

    @Override
    public final StateSource getStateSource() {
        return notificationProvider.get();
    }

    @Override
    public final ClientIdSource getClientIdSource() {
        return preferencesProvider.get();
    }

    @Override
    public final ScreenDensityResolver getScreenDensityResolver() {
        // A new resolver on every call, wrapping the one cached ScreenDensity; FeatureComponent
        // and its QR and messages sources reach it through here.
        return new ScreenDensityResolver(networkProvider.get());
    }

    @Override
    public final ServicesAvailabilityChecker getServicesAvailabilityChecker() {
        return dataProvider.get();
    }

    /**
     * The credit repayment that the SBP repayment offer (app.repay.RepayCreditDialog) is shown for;
     * one for the application, cleared when the offer is closed.
     */
    private final app.repay.RepayFlow repayFlow = new app.repay.RepayFlow();

    public final app.repay.RepayFlow getRepayFlow() {
        return repayFlow;
    }

}
