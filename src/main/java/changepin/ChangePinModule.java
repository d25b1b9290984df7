/*
 * App-component implementation for the change-PIN feature that builds its confirmation and
 * card-PIN collaborators from the shared feature component. Every getter except getVersionCode
 * constructs a new object per call, so callers share instances only if they cache them. The
 * services come from the feature component's service factory, context, error classifier,
 * dispatchers and file-storage results. The step module is passed to the API dispatcher in
 * getStore and is otherwise only null-checked; the scope is only null-checked.
 */
package changepin;

import android.content.Context;

import api.confirm.CheckRepository;
import api.confirm.ConfirmationRepository;
import api.confirm.EmailCheckRepository;
import api.confirm.TransfersApi;
import app.checkout.state.PushNotificationHandler;
import app.component.FeatureComponent;
import app.confirmation.events.ConfirmationBroadcastSource;
import app.confirmation.events.ConfirmationErrorMapper;
import app.confirmation.events.ConfirmationFlow;
import app.confirmation.events.ConfirmationInteractor;
import app.confirmation.events.ConfirmationRepositoryImpl;
import app.contracts.AppComponent;
import app.factory2.PaymentApi;
import app.livedata.ServiceFactory;
import app.message.ErrorClassifier;
import app.productlist.viewmodel.ProductsSource;
import app.util3.AppUtils;
import cardpin.CardPinRepository;
import cardpin.CardPinRepositoryImpl;
import cardpin.CardPinService;
import cardpin.ConfirmationResultFormatter;
import helpers.ActivityHelper;
import di.provider2.ModuleProviderDispatcher;
import java.util.Objects;
import io.reactivex.rxjava3.core.Scheduler;

public final class ChangePinModule implements AppComponent {
    public final ActivityHelper scope;
    public final FeatureComponent component;
    public final ChangePinWizardBaseStep module;

    public ChangePinModule(ActivityHelper scope, ChangePinWizardBaseStep module, FeatureComponent component) {
        this.module = module;
        this.component = component;
        this.scope = scope;
    }

    @Override // app.contracts.AppComponent
    public final ConfirmationInteractor getStore() {
        FeatureComponent featureComponent = this.component;
        ServiceFactory serviceFactory = (ServiceFactory) AppUtils.checkComponentReturn(featureComponent.getServiceFactory());
        ChangePinWizardBaseStep changePinWizardBaseStep = this.module;
        // The confirmation API comes from ModuleProviderDispatcher using the step module and the
        // service factory. The interactor also receives the feature component's cashback-tracker
        // result as its products source.
        return new ConfirmationInteractor(new ConfirmationRepository(ModuleProviderDispatcher.provideApi(changePinWizardBaseStep, serviceFactory)), (ProductsSource) AppUtils.checkComponentReturn(featureComponent.getCashbackTracker()));
    }

    @Override // app.contracts.AppComponent
    public final ConfirmationErrorMapper getSettings() {
        ConfirmationErrorMapper confirmationErrorMapper = new ConfirmationErrorMapper((ErrorClassifier) AppUtils.checkComponentReturn(this.component.getErrorClassifier()));
        Objects.requireNonNull(this.module);
        return confirmationErrorMapper;
    }

    @Override // app.contracts.AppComponent
    public final Integer getVersionCode() {
        Objects.requireNonNull(this.module);
        // ChangePinStepsProvider returns this value from getMaxAttempts.
        return 5;
    }

    @Override // app.contracts.AppComponent
    public final ConfirmationFlow getRemoteConfig() {
        // A TransfersApi service is created from the service factory and wrapped first in an
        // email-check repository, then in the confirmation flow.
        return new ConfirmationFlow(new EmailCheckRepository((TransfersApi) AppUtils.checkProvidesReturn(((ServiceFactory) AppUtils.checkComponentReturn(this.component.getServiceFactory())).createService(TransfersApi.class))));
    }

    @Override // app.contracts.AppComponent
    public final CheckRepository getAnalytics() {
        // The payment API is whatever the feature component returns from getCurrencyFormatter2,
        // cast to PaymentApi.
        PaymentApi paymentApi = (PaymentApi) AppUtils.checkComponentReturn(this.component.getCurrencyFormatter2());
        Objects.requireNonNull(this.module);
        return new CheckRepository(paymentApi);
    }

    @Override // app.contracts.AppComponent
    public final ActivityHelper getNavigator() {
        Objects.requireNonNull(this.module);
        // Each call returns a new ActivityHelper, distinct from the instance held in the scope
        // field.
        return new ActivityHelper();
    }

    @Override // app.contracts.AppComponent
    public final ConfirmationResultFormatter getLogger() {
        ConfirmationResultFormatter confirmationResultFormatter = new ConfirmationResultFormatter((Context) AppUtils.checkComponentReturn(this.component.getContext()));
        Objects.requireNonNull(this.module);
        return confirmationResultFormatter;
    }

    @Override // app.contracts.AppComponent
    public final ConfirmationRepositoryImpl getNetworkClient() {
        // The broadcast source is bound to the feature component's context. The repository also
        // takes the dispatchers result as its push-notification handler and the file-storage
        // result as its Rx scheduler.
        ConfirmationBroadcastSource confirmationBroadcastSource = new ConfirmationBroadcastSource((Context) AppUtils.checkComponentReturn(this.component.getContext()));
        Objects.requireNonNull(this.module);
        FeatureComponent featureComponent = this.component;
        return new ConfirmationRepositoryImpl(confirmationBroadcastSource, (PushNotificationHandler) AppUtils.checkComponentReturn(featureComponent.getDispatchers()), (Scheduler) AppUtils.checkComponentReturn(featureComponent.getFileStorage()));
    }

    @Override // app.contracts.AppComponent
    public final CardPinRepository getDatabase() {
        ServiceFactory serviceFactory = (ServiceFactory) AppUtils.checkComponentReturn(this.component.getServiceFactory());
        Objects.requireNonNull(this.scope);
        // A CardPinService is created from the service factory, then wrapped in the repository
        // implementation and finally in the returned repository.
        return new CardPinRepository(new CardPinRepositoryImpl((CardPinService) AppUtils.checkProvidesReturn(serviceFactory.createService(CardPinService.class))));
    }
}
