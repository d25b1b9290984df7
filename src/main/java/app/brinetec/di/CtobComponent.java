/*
 * Builds, in its constructor, the object graph for the ctob feature from three inputs: the
 * module's NewCardParams, a ConfirmationWrapper and the parent FeatureComponent. The nested
 * providers read the ErrorClassifier, ProductsSource and ServiceFactory from the parent component
 * on each get() call, so nothing fetched from it is held here. Their results flow into the
 * confirmation repository, the biometric confirmation interactor and the card form submitter. The
 * public factory fields are assigned in order, and the last one, presenter, takes the earlier ones
 * as inputs.
 */
package app.brinetec.di;

import api.confirm.ConfirmationWrapper;

import repository.RepositoryFactory;

import app.biometric.setup.ProvidersFactory;
import app.component.FeatureComponent;
import biometricsdata.BiometricsRepositoryImplFactory;
import app.di.factory.SecondarySwitchProvider;
import app.di.providers.ProviderSwitch;
import app.livedata.ServiceFactory;
import app.message.ErrorClassifier;
import app.modules.ServiceProvider;
import app.productlist.viewmodel.ProductsSource;
import app.selection2.CreditViewModelFactory;
import app.util3.AppUtils;

import confirmation.ConfirmationInteractorFactory;
import confirmationdata.ConfirmationRepositoryImplFactory;


import biometricsdi.BiometricsRepositoryFactory;

import chatui.FragmentValueProvider;

public final class CtobComponent {
    public final NewCardParams dependencies;
    public final FeatureComponent parentProvider;
    public ProvidersFactory settingsFactory;
    public ServiceProvider pageFactory;
    public confirmationapi.ConfirmationRepositoryFactory presenterFactory;
    public CreditViewModelFactory presenter;

    /**
     * The assignments must run in this order: the providers built below read dependencies and
     * parentProvider, and presenter is built from settingsFactory, pageFactory and
     * presenterFactory, which must already be set.
     */
    public CtobComponent(NewCardParams ctobDependencies, ConfirmationWrapper confirmationWrapper, FeatureComponent featureComponent) {
        this.dependencies = ctobDependencies;
        this.parentProvider = featureComponent;
        this.settingsFactory = new ProvidersFactory(11, ctobDependencies);
        // A single SessionProvider feeds both the card form submitter and the API provider, so both
        // read the same parent component.
        SessionProvider sessionProvider = new SessionProvider(this.parentProvider);
        CardFormSubmitterProvider providerDispatcher = new CardFormSubmitterProvider(sessionProvider);
        this.pageFactory = new ServiceProvider(this.dependencies, new ProviderSwitch(providerDispatcher, 18), 21);
        // The confirmation chain is nested inside out: ConfirmationServiceFactory over the shared
        // session provider, wrapped by RepositoryFactory, then by the confirmation ServiceFactory,
        // and finally joined with the products source into the repository implementation factory.
        ConfirmationRepositoryImplFactory viewDataFactory = ConfirmationRepositoryImplFactory.create(confirmation.wiring.ServiceFactory.create(confirmationWrapper, RepositoryFactory.create(confirmationapi.ConfirmationServiceFactory.create(confirmationWrapper, sessionProvider))), new ProductsSourceProvider(this.parentProvider));
        this.presenterFactory = confirmationapi.ConfirmationRepositoryFactory.create(confirmationWrapper, viewDataFactory);
        // The presenter joins settings, pages, biometric confirmation with error handling, and a
        // value provider for the module's isNew flag (kind 9).
        this.presenter = new CreditViewModelFactory(this.settingsFactory, this.pageFactory, ConfirmationInteractorFactory.create(this.presenterFactory, BiometricsRepositoryFactory.create(confirmationWrapper, BiometricsRepositoryImplFactory.create(new ErrorClassifierProvider(this.parentProvider)))), new FragmentValueProvider(9, this.dependencies), 4);
    }

    /**
     * Supplies the parent component's ErrorClassifier to the biometrics repository; like the other
     * nested providers, it passes the value through AppUtils.checkComponentReturn before returning
     * it.
     */
    public static final class ErrorClassifierProvider implements javax.inject.Provider {
        public final FeatureComponent provider;

        public ErrorClassifierProvider(FeatureComponent featureComponent) {
            this.provider = featureComponent;
        }

        @Override
        public final Object get() {
            ErrorClassifier errorClassifier = this.provider.getErrorClassifier();
            AppUtils.checkComponentReturn(errorClassifier);
            return errorClassifier;
        }
    }

    /**
     * Supplies the ProductsSource that the parent component returns from getCashbackTracker to the
     * confirmation repository.
     */
    public static final class ProductsSourceProvider implements javax.inject.Provider {
        public final FeatureComponent provider;

        public ProductsSourceProvider(FeatureComponent featureComponent) {
            this.provider = featureComponent;
        }

        @Override
        public final Object get() {
            ProductsSource cashbackTracker = this.provider.getCashbackTracker();
            AppUtils.checkComponentReturn(cashbackTracker);
            return cashbackTracker;
        }
    }

    /**
     * Supplies the parent component's ServiceFactory, fetched anew on each get() call.
     */
    public static final class SessionProvider implements javax.inject.Provider {
        public final FeatureComponent provider;

        public SessionProvider(FeatureComponent featureComponent) {
            this.provider = featureComponent;
        }

        @Override
        public final Object get() {
            ServiceFactory serviceFactory = this.provider.getServiceFactory();
            AppUtils.checkComponentReturn(serviceFactory);
            return serviceFactory;
        }
    }
}
