/*
 * Implements ScreenComponent by handing out objects taken from three injected holders and from two
 * memoized singleton providers. Five getters forward to moduleRef, serviceHolder or gateway and
 * pass the result through AppUtils.checkComponentReturn before returning it. getSmsState and
 * getSmsRouter read DoubleCheck wrappers built in the constructor, so each AppComponent creates
 * those two objects once and then reuses them. getUserState is the one method that assembles an
 * object itself, building a new RecoveryRepositoryImpl from serviceHolder's pieces on every call.
 */
package app.di;

import app.cashback.availability.ErrorMapper;
import app.component.FeatureDependencies;
import app.di2.AccountNotFoundCounter;
import app.di2.ChildFactory;
import app.di.factories.DeviceInfoProvider;
import app.entry.EntryContainerState;
import app.entry.EntryKey;
import app.entry.EntryListener;
import app.factory2.SessionManager;
import app.factory2.SessionStateProvider;
import app.factory2.StateSource;
import app.feature.FeatureProvider;
import app.feature.GatewayApi;
import app.livedata.ServiceFactory;
import app.util3.AppUtils;
import app.auth2.AuthRepositoryImpl;
import dagger.internal.DoubleCheck;
import di.singleton.factory.RecoveryDraft;
import di.singleton.factory.RecoveryDraftProvider;
import di.singleton.factory.RecoveryRepositoryImpl;
import javax.inject.Provider;
import recovery.RecoveryApi;
import recovery.RecoveryRepository;

public final class AppComponent implements ScreenComponent {
    public final EntryContainerState moduleRef;
    public final AppUtils helper;
    /**
     * Memoizing wrapper: the RecoveryDraft is created on the first getSmsState call, and the same
     * instance is returned afterwards for this component.
     */
    public Provider<RecoveryDraft> lazyStatus;
    public Provider<AccountNotFoundCounter> lazyAnalytics;
    public final FeatureDependencies serviceHolder;
    public final FeatureProvider gateway;

    public AppComponent(AppUtils helper,
                        FeatureDependencies serviceHolder,
                        FeatureProvider gateway,
                        EntryContainerState moduleRef) {
        this.moduleRef = moduleRef;
        this.helper = helper;
        this.serviceHolder = serviceHolder;
        this.gateway = gateway;
        // DoubleCheck wraps each singleton holder so the object it supplies is built lazily, at
        // most once per AppComponent, even when several threads ask at the same time.
        this.lazyAnalytics = DoubleCheck.provider(ChildFactory.SingletonHolder.INSTANCE);
        this.lazyStatus = DoubleCheck.provider(RecoveryDraftProvider.InstanceHolder.INSTANCE);
    }

    @Override
    public final EntryListener getEntryRepository() {
        EntryListener instance = moduleRef.getNavigator();
        AppUtils.checkComponentReturn(instance);
        return instance;
    }

    @Override
    public final EntryKey getEntryRouter() {
        EntryKey instance = moduleRef.getKey();
        AppUtils.checkComponentReturn(instance);
        return instance;
    }

    @Override
    public final SessionStateProvider getTokenStorage() {
        SessionStateProvider instance = serviceHolder.getSessionStateProvider();
        AppUtils.checkComponentReturn(instance);
        return instance;
    }

    @Override
    public final ErrorMapper getPinProvider() {
        ErrorMapper instance = gateway.getSupportFeature();
        AppUtils.checkComponentReturn(instance);
        return instance;
    }

    @Override
    public final RecoveryDraft getSmsState() {
        return lazyStatus.get();
    }

    @Override
    public final RecoveryRepositoryImpl getUserState() {
        FeatureDependencies module = this.serviceHolder;
        ServiceFactory factory = module.getServiceFactory();
        AppUtils.checkComponentReturn(factory);
        // module null check
        helper.getClass();
        // The RecoveryApi comes from the ServiceFactory obtained just above, so that factory must
        // be fetched and checked first; the remaining three dependencies are then read from the
        // same module.
        RecoveryApi apiService = factory.create(RecoveryApi.class);
        AppUtils.checkProvidesReturn(apiService);
        RecoveryRepository repository = new RecoveryRepository(apiService);
        DeviceInfoProvider dataSource = module.getDeviceInfoProvider();
        AppUtils.checkComponentReturn(dataSource);
        StateSource cache = module.getStateSource();
        AppUtils.checkComponentReturn(cache);
        SessionManager converter = module.getSessionManager();
        AppUtils.checkComponentReturn(converter);
        // Nothing is cached here: every call yields a new repository, wrapped around a new
        // RecoveryApi from factory.create.
        return new RecoveryRepositoryImpl(repository, dataSource, cache, converter);
    }

    @Override
    public final AccountNotFoundCounter getSmsRouter() {
        return lazyAnalytics.get();
    }

    @Override
    public final GatewayApi getAuthRouter() {
        AuthRepositoryImpl repository = gateway.getProfileFeature();
        AppUtils.checkComponentReturn(repository);
        return repository;
    }
}
