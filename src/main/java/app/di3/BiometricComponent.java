/*
 * Builds authentication and biometric-availability objects over an AppComponent. The constructor
 * only stores the component and makes three helper modules; each getter then builds new objects
 * per call from AppComponent's cached providers. getProfileFeature and getCardFeature both go
 * through createApiService, which asks the shared ServiceFactory for an AuthApi and wraps it, and
 * getProfileFeature also uses getSupportFeature's error mapper.
 */
package app.di3;

import android.content.Context;

import androidx.biometric.BiometricManager;

import app.auth2.AppInfoGateway;
import app.auth2.AuthGateway;
import app.auth2.AuthRepositoryImpl;

import app.auth3.AuthApi;
import app.auth3.AuthServiceImpl;

import app.auth5.AuthApiImpl;
import app.auth5.ErrorMapper;

import app.cashback.availability.Availability;

import app.common.ActivityHelper;

import app.di.factories.DeviceInfoProvider;

import app.encoding.proto.LazyFactory;

import app.factory2.PreferencesStore;
import app.factory2.SessionManager;
import app.factory2.StateSource;

import app.feature.FeatureProvider;

import app.livedata.ServiceFactory;

import kotlin.jvm.internal.Intrinsics;

import app.util3.AppUtils;

import app.view.ViewUtils;

public final class BiometricComponent implements FeatureProvider {

    public final AppComponent appComponent;

    public final LazyFactory cache;
    public final ActivityHelper utils;
    public final ViewUtils mapping;

    public BiometricComponent(
            AppComponent appComponent) {
        this.appComponent = appComponent;
        cache = new LazyFactory();
        utils = new ActivityHelper();
        mapping = new ViewUtils();
    }


    @Override
    public final Availability getPaymentFeature() {
        ActivityHelper helper = utils;
        Context context = appComponent.contextProvider.get();
        helper.getClass();
        // canAuthenticate(15) returns a status code, and the result is Available only when that
        // code is 0, -1 or 11; for example 11 gives Available and 12 gives Unavailable. The
        // context is checked first, so a null one fails under the name appContext.
        Intrinsics.checkNotNullParameter(context, "appContext");
        // Status codes of the biometric check that count as available
        return ViewUtils.listOf(new Integer[]{Integer.valueOf(0), Integer.valueOf(-1), Integer.valueOf(11)})
                .contains(Integer.valueOf(BiometricManager.from(context).canAuthenticate(15)))
                ? Availability.Available
                : Availability.Unavailable;
    }

    @Override
    public final AuthRepositoryImpl getProfileFeature() {
        AppComponent component = appComponent;
        // A new AuthRepositoryImpl each call: the device info provider, AuthServiceImpl,
        // AuthApiImpl and ErrorMapper are fresh, while the preferences store, SessionManager and
        // StateSource are AppComponent's cached instances.
        DeviceInfoProvider deviceInfoProvider = component.getDeviceInfoProvider();
        AuthServiceImpl authService = createApiService();
        AuthApiImpl authApi = new AuthApiImpl(authService);
        cache.getClass();
        ErrorMapper errorMapper = getSupportFeature();
        PreferencesStore preferencesStore = component.profileProvider.get();
        SessionManager sessionManager = component.storageProvider.get();
        StateSource stateSource = component.notificationProvider.get();
        return new AuthRepositoryImpl(
                deviceInfoProvider,
                authApi,
                errorMapper,
                preferencesStore,
                sessionManager,
                stateSource
        );
    }

    @Override
    public final AuthGateway getCardFeature() {
        AppComponent component;
        // Arguments are evaluated left to right, so the assignment in the second argument sets
        // component before the third reads storageProvider from it.
        AuthGateway gateway = new AuthGateway(
                createApiService(),
                (component = appComponent).profileProvider.get(),
                component.storageProvider.get());
        cache.getClass();
        return gateway;
    }

    public final AuthServiceImpl createApiService() {
        ServiceFactory appFactory = appComponent.apiFactoryProvider.get();
        cache.getClass();
        Intrinsics.checkNotNullParameter(appFactory, "apiFactory");
        // The AuthApi comes from the shared ServiceFactory's createService; each call wraps it in
        // a new AuthServiceImpl, so callers never share one service object.
        AuthApi api = appFactory.createService(AuthApi.class);
        AppUtils.checkProvidesReturn(api);
        return new AuthServiceImpl(api);
    }

    public final AppInfoGateway createUseCase() {
        AppInfoGateway gateway = new AppInfoGateway(createApiService());
        cache.getClass();
        return gateway;
    }

    @Override
    public final ErrorMapper getSupportFeature() {
        ViewUtils viewUtils = mapping;
        // A new ErrorMapper per call over AppComponent's one cached ErrorClassifier.
        ErrorMapper errorMapper = new ErrorMapper(appComponent.featureFlagsProvider.get());
        viewUtils.getClass();
        return errorMapper;
    }
}
