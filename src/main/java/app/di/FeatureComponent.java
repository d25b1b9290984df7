/*
 * Builds the screen-level graph on top of a ScreenComponent and a VelreLixArgs, and exposes a
 * memoized presenter and router. The constructor wraps ScreenComponent getters in small raw
 * providers and feeds them to PresenterFactory and WebimFactory. Each result is stored behind
 * DoubleCheck, so the first getInputState or getInputRouter call creates the object and later
 * calls reuse it. The router's ProviderDispatcher receives lazyFeature itself, so the router's
 * dependencies share the presenter's cached provider. The VelreLixComponent methods return these
 * two cached objects.
 */
package app.di;

import messages.MessagesModule;
import app.cashback.availability.ErrorMapper;
import app.di2.AccountNotFoundCounter;
import app.di2.ZallaDexPresenterImpl;
import app.di2.ZallaDexRouter;
import app.entry.EntryListener;
import app.presenter.PresenterFactory;
import di.provider2.ProviderDispatcher;
import app.analytics2.WebimFactory;
import chatui.FragmentValueProvider;
import app.biometrics.view.ArgumentSupplier;
import app.util3.AppUtils;
import dagger.internal.DoubleCheck;
import di.singleton.factory.RecoveryDraft;
import di.singleton.factory.RecoveryRepositoryImpl;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureComponent implements ScreenDependencies, VelreLixComponent {

    public final ScreenComponent component;
    public final VelreLixArgs parent;
    public Provider<ZallaDexPresenterImpl> lazyFeature;
    public Provider<ZallaDexRouter> lazyDetails;
    /**
     * Shared by both factories, so the presenter and the router read the ErrorMapper through the
     * same provider.
     */
    public ConfigProvider configFactory;

    public FeatureComponent(VelreLixArgs parent, ScreenComponent component) {
        this.parent = parent;
        this.component = component;

        SchedulerProvider scheduler = new SchedulerProvider(component);
        configFactory = new ConfigProvider(component);
        FragmentValueProvider timer = new FragmentValueProvider(5, parent);
        ValidatorProvider validator = new ValidatorProvider(component);

        // Must be assigned before the ProviderDispatcher below is created, because that
        // constructor receives this field; moving this later would pass null.
        this.lazyFeature = DoubleCheck.provider(new PresenterFactory(
                scheduler, configFactory, timer, validator, 1));

        // Takes the DoubleCheck-wrapped lazyFeature rather than a new PresenterFactory, so any
        // presenter it obtains is the one cached in this component.
        ProviderDispatcher repository = new ProviderDispatcher(new MessagesModule(), lazyFeature, 10);
        AnalyticsProvider analytics = new AnalyticsProvider(component);
        SettingsProvider settings = new SettingsProvider(component);
        ArgumentSupplier smsCode = new ArgumentSupplier(4, parent);
        this.lazyDetails = DoubleCheck.provider(new WebimFactory(
                repository, configFactory, analytics, settings, smsCode));
    }

    @Override
    public final ZallaDexPresenterImpl getInputState() {
        // The first call runs PresenterFactory with its providers, and later calls return the
        // cached presenter; the Kotlin check throws if the factory produced null.
        ZallaDexPresenterImpl instance = lazyFeature.get();
        // module null check
        parent.getClass();
        Intrinsics.checkNotNullParameter(instance, "impl");
        return instance;
    }

    @Override
    public final ZallaDexRouter getInputRouter() {
        ZallaDexRouter instance = lazyDetails.get();
        // Dereferences parent, so a null parent fails here the same way it does in getInputState.
        parent.getClass();
        Intrinsics.checkNotNullParameter(instance, "impl");
        return instance;
    }

    /** The screen's view: the router, which is VelreLixScreen's presenter. */
    @Override
    public final velrelix.VelreLixView velreLixView() {
        // Goes through lazyDetails, so repeated calls return one router instance.
        return getInputRouter();
    }

    /** The presenter that submits the request: VelreLixScreen's router. */
    @Override
    public final app.result.SubmitSource zallaDexPresenter() {
        // Same cached presenter as getInputState.
        return getInputState();
    }

    /**
     * Each get calls getUserState on the component; with AppComponent as the component, that
     * builds a new RecoveryRepositoryImpl every time.
     */
    public static final class SchedulerProvider implements Provider {
        public final ScreenComponent component;

        public SchedulerProvider(ScreenComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            RecoveryRepositoryImpl instance = component.getUserState();
            AppUtils.checkComponentReturn(instance);
            return instance;
        }
    }

    public static final class ConfigProvider implements Provider {
            public final ScreenComponent component;

            public ConfigProvider(ScreenComponent component) {
                this.component = component;
            }

            @Override
            public final Object get() {
                ErrorMapper instance = component.getPinProvider();
                AppUtils.checkComponentReturn(instance);
                return instance;
            }
        }

        /**
         * Delegates to getSmsState, which AppComponent memoizes per component.
         */
        public static final class ValidatorProvider implements Provider {
            public final ScreenComponent component;

            public ValidatorProvider(ScreenComponent component) {
                this.component = component;
            }

            @Override
            public final Object get() {
                RecoveryDraft instance = component.getSmsState();
                AppUtils.checkComponentReturn(instance);
                return instance;
            }
        }

        /**
         * Supplies the AccountNotFoundCounter from getSmsRouter to WebimFactory.
         */
        public static final class AnalyticsProvider implements Provider {
            public final ScreenComponent component;

            public AnalyticsProvider(ScreenComponent component) {
                this.component = component;
            }

            @Override
            public final Object get() {
                AccountNotFoundCounter instance = component.getSmsRouter();
                AppUtils.checkComponentReturn(instance);
                return instance;
            }
        }

        /**
         * Returns the EntryListener from getEntryRepository, which is passed as WebimFactory's
         * fourth argument.
         */
        public static final class SettingsProvider implements Provider {
            public final ScreenComponent component;

            public SettingsProvider(ScreenComponent component) {
                this.component = component;
            }

            @Override
            public final Object get() {
                EntryListener instance = component.getEntryRepository();
                AppUtils.checkComponentReturn(instance);
                return instance;
            }
        }
    }
