/*
 * Builds a ViewModelHost from the App. It reads the session manager and session from the app's
 * root component, then configures an HttpClient builder with optional SSL settings, an optional
 * auth interceptor, the common interceptors and two timeouts. The built client and a lazily
 * created HttpClientProvider go into a DefaultViewModelHost.Builder. Each create() call builds a
 * fresh client and host; this class keeps nothing between calls.
 */
package app.analytics2;

import android.content.Context;

import auth.AuthInterceptor;

import checks.NullChecks;

import common.DefaultViewModelHost;
import common.ViewModelHost;
import common.ViewModelHostFactory;

import app.confirmation.ui.AppComponent;

import http.HttpClient;

import interceptors.CommonInterceptors;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import app.encoding.proto.LazyFactory;

import app.livedata.SchedulerProvider;

import offer.OfferRequest;

import ru.raldeto.businessmobile.common.app.App;

import app.factory2.SessionManager;

import threading.TimeoutConverter;

import value.SingleValue;

public final class HttpClientFactory implements ViewModelHostFactory {

    public final App context;

    public HttpClientFactory(App context) {
        this.context = context;
    }

    @Override
    public final ViewModelHost create() {
        int state = App.DEFAULT_STATE;
        App app = this.context;
        NullChecks.requireParameter(app, "this$0");
        Context applicationContext = app.getApplicationContext();
        DefaultViewModelHost.Builder deviceHttpBuilder = new DefaultViewModelHost.Builder(applicationContext);
        // Both lookups cast the root component to AppComponent, so create() throws
        // ClassCastException if the app's root component is of another type.
        SessionManager sessionManager = ((AppComponent) app.getRootComponent()).getSessionManager();
        SchedulerProvider scheduler = ((AppComponent) app.getRootComponent()).getSession();
        OfferRequest sslConfig;
        // With no session, sslConfig stays null and the SSL step below is skipped, so the client
        // keeps the builder's default SSL setup.
        if (scheduler != null) {
            sslConfig = scheduler.getScheduler();
        } else {
            sslConfig = null;
        }

        HttpClient.Builder encoder = new HttpClient.Builder();
        if (sslConfig != null) {
            encoder.setSsl((SSLSocketFactory) sslConfig.sslSocketFactory, (X509TrustManager) sslConfig.trustManager);
        }

        ArrayList interceptors = encoder.interceptors;
        // Without a session manager no AuthInterceptor is added; when one is present it is placed
        // before the common interceptors in the list.
        if (sessionManager != null) {
            interceptors.add(new AuthInterceptor(sessionManager));
        }

        interceptors.add(CommonInterceptors.build());
        TimeUnit unit = TimeUnit.MILLISECONDS;

        NullChecks.requireParameter(unit, "unit");
        // Two limits are set in milliseconds: 15000 (15 s) goes through TimeoutConverter into the
        // builder's timeout field, and 60000 (60 s) goes through setTimeout.
        encoder.timeout = TimeoutConverter.convert(15000L, unit);
        encoder.setTimeout(60000L, unit);

        new HttpClient(encoder);
        HttpClient ourHttpClient = new HttpClient(encoder);

        SingleValue clientValue = new SingleValue<>(ourHttpClient);

        deviceHttpBuilder.client = clientValue;
        deviceHttpBuilder.factory = LazyFactory.of(new HttpClientProvider(app));

        return deviceHttpBuilder.build();
    }
}
