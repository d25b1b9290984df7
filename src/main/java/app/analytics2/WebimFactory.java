/*
 * Serves as a Dagger factory with two behaviours, chosen by which constructor was used. The
 * ViewUtils constructor (kind 0) wires a small chat object graph from a SchedulerProvider, the app
 * Context, a timer and a main-thread scheduler, and returns the ChatRepository it yields. The
 * other constructor (kind 1) builds a ZallaDexRouter from four providers plus a NavController
 * taken from the source. The four provider fields hold different types depending on the kind, so
 * their names fit only part of the uses.
 */
package app.analytics2;

import android.content.Context;

import app.biometrics.view.ArgumentSupplier;

import dagger.internal.Factory;
import dagger.internal.DoubleCheck;

import app.chat.CreditViewModelProvider;
import app.chat.HelperFactoryProvider;
import app.chat.ScreenFactoryProvider;
import app.chat.ScreenViewModelProvider;

import chat.model.ChatRepository;

import chatmodule.ChatModule;

import kotlin.jvm.internal.Intrinsics;

import common.ViewUtils;

import di.provider2.ProviderDispatcher;

import app.entry.EntryListener;

import app.cashback.availability.ErrorMapper;

import app.di.FeatureComponent;

import javax.inject.Provider;

import dagger.Lazy;

import app.modules.ServiceProvider;

import androidx.navigation.NavController;

import app.livedata.SchedulerProvider;

import app.providers7.AmountFormatterProvider;
import app.providers7.ContextProvider;
import app.providers7.ProfileRepositoryProvider;
import app.providers7.SessionStoreProvider;

import io.reactivex.rxjava3.core.Scheduler;

import app.di2.AccountNotFoundCounter;
import app.di2.ZallaDexPresenter;
import app.di2.ZallaDexRouter;

import app.di.factory.SwitchProvider;



public final class WebimFactory implements Factory {

    public final Provider sslProvider;
    public final Provider contextProvider;
    public final Provider timerProvider;
    public final Provider schedulerProvider;
    /**
     * Holds a ViewUtils for kind 0 and an ArgumentSupplier for kind 1; get() casts it to Provider
     * in kind 1 to obtain the NavController.
     */
    public final Object source;
    public final int kind;

    /**
     * Kind 1: the four arguments fill the provider fields in the same order, and source must
     * supply a NavController.
     */
    public WebimFactory(
            ProviderDispatcher first, Provider second, FeatureComponent.AnalyticsProvider third, FeatureComponent.SettingsProvider fourth, ArgumentSupplier source) {
        this.kind = 1;
        this.sslProvider = first;
        this.contextProvider = second;
        this.timerProvider = third;
        this.schedulerProvider = fourth;
        this.source = source;
    }

    /**
     * Kind 0: source is used in get() only for its getClass() null check.
     */
    public WebimFactory(ViewUtils source, Provider first, Provider second, Provider third, Provider fourth) {
        this.kind = 0;
        this.source = source;
        this.sslProvider = first;
        this.contextProvider = second;
        this.timerProvider = third;
        this.schedulerProvider = fourth;
    }

    @Override
    public final Object get() {
        Object firstArgument;
        Object secondArgument;
        Object thirdArgument;
        Object fourthArgument;
        switch (kind) {
            case 0: {
                ViewUtils source = (ViewUtils) this.source;
                firstArgument = (SchedulerProvider) sslProvider.get();
                secondArgument = (Context) contextProvider.get();
                thirdArgument = (app.scheduler.Scheduler) timerProvider.get();
                fourthArgument = (Scheduler) schedulerProvider.get();
                // getClass() throws NullPointerException when source is null, so a null ViewUtils
                // fails here before any object is built.
                source.getClass();
                Intrinsics.checkNotNullParameter((SchedulerProvider) firstArgument, "sslSocketFactoryFactory");
                Intrinsics.checkNotNullParameter((Context) secondArgument, "appContext");
                Intrinsics.checkNotNullParameter((app.scheduler.Scheduler) thirdArgument, "timer");
                Intrinsics.checkNotNullParameter((Scheduler) fourthArgument, "mainThreadScheduler");
                // AppDependencies bundles the four checked values, and each of the providers built
                // below takes this same instance.
                AppDependencies appDependencies = new AppDependencies((SchedulerProvider) firstArgument, (Context) secondArgument, (app.scheduler.Scheduler) thirdArgument, (Scheduler) fourthArgument);
                ChatModule chatModule = new ChatModule();
                // The whole graph is rebuilt on every call. CreditViewModelProvider receives a
                // SwitchProvider over a ScreenViewModelProvider, a ServiceProvider with the
                // helper-factory holder, and the amount-formatter and session-store providers, all
                // tied to the same ChatModule and AppDependencies.
                CreditViewModelProvider webimProvider = new CreditViewModelProvider(
                        new SwitchProvider(
                                chatModule,
                                new ScreenViewModelProvider(
                                        new ContextProvider(appDependencies),
                                        new ProfileRepositoryProvider(appDependencies),
                                        0
                                ),
                                5
                        ),
                        new ServiceProvider(
                                chatModule,
                                HelperFactoryProvider.Holder.INSTANCE,
                                2
                        ),
                        new AmountFormatterProvider(appDependencies),
                        new SessionStoreProvider(appDependencies),
                        0
                );
                // DoubleCheck.lazy memoises a provider, but both Lazy wrappers are local, so
                // nothing at this level is reused across get() calls.
                Lazy dummy = DoubleCheck.lazy(ScreenFactoryProvider.Holder.INSTANCE);
                Lazy webim = DoubleCheck.lazy(webimProvider);
                Intrinsics.checkNotNullParameter(dummy, "dummy");
                Intrinsics.checkNotNullParameter(webim, "webim");
                // webim.get() asks CreditViewModelProvider for its value; the result is checked
                // non-null and cast to ChatRepository.
                Object chatRepository = webim.get();
                Intrinsics.checkNotNullExpressionValue(chatRepository, "{ webim.get() }");
                return (ChatRepository) chatRepository;
            }
            // Any kind other than 0 takes this branch, so source must then be a Provider
            // or the cast fails.
            case 1:
            default: {
                // Providers are read in field order, then the source for the NavController. Each
                // value is cast to the router's constructor type, so a mismatched binding throws
                // ClassCastException.
                firstArgument = (ZallaDexPresenter) sslProvider.get();
                secondArgument = (ErrorMapper) contextProvider.get();
                thirdArgument = (AccountNotFoundCounter) this.timerProvider.get();
                fourthArgument = (EntryListener) this.schedulerProvider.get();
                Object navControllerProvider = ((Provider) source).get();
                return new ZallaDexRouter(
                        (ZallaDexPresenter) firstArgument,
                        (ErrorMapper) secondArgument,
                        (AccountNotFoundCounter) thirdArgument,
                        (EntryListener) fourthArgument,
                        (NavController) navControllerProvider
                );
            }
        }
    }
}
