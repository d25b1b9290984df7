/*
 * Acts as one Provider that builds one of ten objects, chosen by the selector fixed at
 * construction. Each get() call asks the stored providers for fresh inputs and constructs a new
 * instance, so nothing is cached here. Selectors 0 to 8 combine first, second and the Provider
 * held in extra into a device-id provider, a view model, a repository, a widget factory or a
 * dependency holder. Any other selector, such as the 9 set by the AppDependencies constructor,
 * builds an OkHttpClient from a session manager and an optional SSL configuration.
 */
package app.di.factories;

import android.content.Context;

import profile.ContentApi;

import app.cashback.api.CashbackApi;
import app.di3.AppDependencies;
import app.livedata.SchedulerProvider;
import app.livedata.ScreenDensityResolver;
import app.message.PaymentMode;
import app.network2.AuthInterceptor;
import app.confirm3.ConfirmationFlow;
import app.productlist.viewmodel.ConfirmViewModel;
import app.notification2.DepositDependencies;
import app.notification2.NotificationDependencies;
import app.taltavia.CardWidgetFactoryImpl;
import okhttp3.Interceptor;

import cardapi.CardOperationsApi;
import cardproduct.CardProductRepositoryImpl;
import app.creditdetails.source.CreditSource;
import feature.FeedRepository;
import okhttp3.OkHttpClient;
import javax.inject.Provider;
import okhttp3.logging.HttpLoggingInterceptor;
import confirm.ConfirmInteractor;
import product.data.ProductRepository;
import profile.ContentApi;
import app.payment.TypedPayload;
import app.payment.RequestId;
import app.payment.MimeNexSource;
import app.factory2.SessionManager;
import app.inquiry.data.ItemsSource;
import tls.OfferRequest;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep0.view.CreditCardRequestStep0ViewModelImpl;
import ru.raldeto.businessmobile.ctobsubscription.impl.view.CtoBSubscriptionViewModelImpl;
import ru.raldeto.businessmobile.minerel.impl.confirmation.view.MineRelConfirmFormViewModelImpl;

public final class DependencyFactory implements Provider {
  /**
   * Picks the branch in get(). Values 0 to 8 each have their own case, and every other value falls
   * to the OkHttpClient branch.
   */
  public final int selector;
  /**
   * Typed as Object because the AppDependencies constructor stores a non-Provider here. Only the
   * default branch can follow that constructor, and that branch never reads this field.
   */
  public final Object extra;
  /**
   * Queried on every get() call, so each built object receives whatever this provider returns at
   * that moment.
   */
  public final Provider first;
  /**
   * Its result is cast to the type the chosen case expects, so a mismatch fails with
   * ClassCastException when get() runs, not at construction.
   */
  public final Provider second;

  /**
   * Here extra must be a Provider, because cases 0 to 8 cast it to one and call get() on
   * it.
   */
  public DependencyFactory(Provider firstProvider, Provider secondProvider, Provider extraProvider, int selector) {
    super();
    this.selector = selector;
    first = firstProvider;
    second = secondProvider;
    extra = extraProvider;
  }

  @Override
  public final Object get() {
    int selector = this.selector;
    Object extra = this.extra;
    Provider second = this.second;
    Provider first = this.first;
    // Each case queries first, then second, then extra, in that order, before calling the
    // constructor.
    switch(selector) {
      case 0: {
        Context context = (Context)first.get();
        DeviceIdStore settings = (DeviceIdStore)second.get();
        Locale locale = (Locale)((Provider)extra).get();
        return new DebugDeviceIdProvider(context, settings, locale);
      }
      case 1: {
        ProductRepository interactor = (ProductRepository)first.get();
        PaymentMode errorMessageProvider = (PaymentMode)second.get();
        SessionManager sessionRepository = (SessionManager)((Provider)extra).get();
        return new CreditCardRequestStep0ViewModelImpl(interactor, errorMessageProvider, sessionRepository);
      }
      case 2: {
        CreditSource interactor = (CreditSource)first.get();
        MimeNexSource resourceService = (MimeNexSource)second.get();
        TypedPayload formatService = (TypedPayload)((Provider)extra).get();
        return new CtoBSubscriptionViewModelImpl(interactor, resourceService, formatService);
      }
      case 3: {
        ConfirmInteractor interactor = (ConfirmInteractor)first.get();
        ItemsSource transferRepository = (ItemsSource)second.get();
        RequestId navigationService = (RequestId)((Provider)extra).get();
        return new MineRelConfirmFormViewModelImpl(interactor, transferRepository, navigationService);
      }
      case 4: {
        ContentApi apiService = (ContentApi)first.get();
        CashbackApi contentApi = (CashbackApi)second.get();
        ScreenDensityResolver schedulers = (ScreenDensityResolver)((Provider)extra).get();
        return new FeedRepository(apiService, contentApi, schedulers);
      }
      case 5: {
        CardOperationsApi cardOperationsApi = (CardOperationsApi)first.get();
        ConfirmViewModel confirmViewModel = (ConfirmViewModel)second.get();
        ConfirmationFlow confirmationFlow = (ConfirmationFlow)((Provider)extra).get();
        return new CardProductRepositoryImpl(cardOperationsApi, confirmViewModel, confirmationFlow);
      }
      case 6: {
        Context context = (Context)first.get();
        Locale locale = (Locale)second.get();
        ScreenDensityResolver schedulers = (ScreenDensityResolver)((Provider)extra).get();
        return new CardWidgetFactoryImpl(context, locale, schedulers);
      }
      case 7: {
        Context context = (Context)first.get();
        OkHttpClient httpClient = (OkHttpClient)second.get();
        ScreenDensityResolver schedulers = (ScreenDensityResolver)((Provider)extra).get();
        return new NotificationDependencies(context, httpClient, schedulers);
      }
      case 8: {
        Context context = (Context)first.get();
        OkHttpClient httpClient = (OkHttpClient)second.get();
        ScreenDensityResolver schedulers = (ScreenDensityResolver)((Provider)extra).get();
        return new DepositDependencies(context, httpClient, schedulers);
      }
      default: {
        SessionManager sessionRepository = (SessionManager)first.get();
        SchedulerProvider sslConfigProvider = (SchedulerProvider)second.get();
        // The OfferRequest returned by getScheduler() carries the socket factory and the trust
        // manager, which are handed to the builder as a pair.
        OfferRequest sslConfig = sslConfigProvider.getScheduler();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // A null SSL config leaves the builder's default socket factory in place.
        if(sslConfig != null) {
          builder.sslSocketFactory(sslConfig.sslSocketFactory, sslConfig.trustManager);
        }

        List<Interceptor> interceptors = builder.interceptors();
        // Interceptors run in the order they are added, so AuthInterceptor acts on each request
        // before HttpLoggingInterceptor sees it.
        interceptors.add(new AuthInterceptor(sessionRepository));
        interceptors.add(new HttpLoggingInterceptor());
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // The connect timeout is 15000 ms, that is 15 s, and the read timeout below is 60000 ms,
        // that is 60 s.
        builder.connectTimeout(15000L, unit);
        builder.readTimeout(60000L, unit);
        builder.build();
        return builder.build();
      }
    }
  }

  /**
   * Sets selector 9, which reaches the OkHttpClient branch. Unlike the other constructor, this one
   * takes extra first, and it is an AppDependencies rather than a Provider; that works only
   * because the branch it reaches never casts extra.
   */
  public DependencyFactory(AppDependencies extra, Provider first, Provider second) {
    selector = 9;
    this.extra = extra;
    this.first = first;
    this.second = second;
  }
}
