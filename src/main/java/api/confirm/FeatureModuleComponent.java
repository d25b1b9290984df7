/*
 * Builds the confirmation feature's collaborators on demand. Each getter reads app-wide services
 * from appComponent, checks them with AppUtils.checkComponentReturn or checkProvidesReturn, and
 * wraps them in new repositories, gateways or interactors. The three fields are set once in the
 * constructor, and no getter stores what it builds in a field. fragmentComponent and
 * parentComponent mostly appear through getClass calls, which throw NullPointerException when the
 * field is null. fragmentComponent also supplies the interactor's API and can replace the error
 * mapper.
 */
package api.confirm;

import android.content.Context;

import app.checkout.state.PushNotificationHandler;
import app.component.FeatureComponent;
import app.confirmation.events.ConfirmationBroadcastSource;
import app.confirmation.events.ConfirmationErrorMapper;
import app.confirmation.events.ConfirmationFlow;
import app.confirmation.events.ConfirmationInteractor;
import app.confirmation.events.ConfirmationMessageFormatter;
import app.confirmation.events.ConfirmationRepositoryImpl;
import app.confirmation.events.ConfirmedOperationGateway;
import app.factory2.PaymentApi;
import app.livedata.ServiceFactory;
import app.message.ErrorClassifier;
import app.productlist.viewmodel.ProductsSource;
import app.util3.AppUtils;
import confirmation7.ConfirmationComponentFactory;
import di.provider2.ModuleProviderDispatcher;
import io.reactivex.rxjava3.core.Scheduler;
import views.ViewUtils;

public final class FeatureModuleComponent implements ConfirmationComponentFactory {
    public final FeatureComponent appComponent;
    public final ConfirmationWrapper fragmentComponent;
    public final ViewUtils parentComponent;

    /**
     * Parameters come in a different order from the fields, and each goes to the field of its own
     * type: the wrapper to fragmentComponent, featureComponent to appComponent, viewUtils to
     * parentComponent.
     */
    public FeatureModuleComponent(ConfirmationWrapper confirmationWrapper, ViewUtils viewUtils, FeatureComponent featureComponent) {
        this.fragmentComponent = confirmationWrapper;
        this.appComponent = featureComponent;
        this.parentComponent = viewUtils;
    }

    @Override
    public ConfirmationInteractor getConfirmationInteractor() {
        FeatureComponent featureComponent = this.appComponent;
        ServiceFactory serviceFactory = featureComponent.getServiceFactory();
        AppUtils.checkComponentReturn(serviceFactory);
        // The repository's API comes from ModuleProviderDispatcher.provideApi, which gets both the
        // fragment-level wrapper and the service factory read from appComponent.
        ConfirmationRepository confirmationRepository = new ConfirmationRepository(ModuleProviderDispatcher.provideApi(this.fragmentComponent, serviceFactory));
        ProductsSource cashbackTracker = featureComponent.getCashbackTracker();
        AppUtils.checkComponentReturn(cashbackTracker);
        return new ConfirmationInteractor(confirmationRepository, cashbackTracker);
    }

    @Override
    public ConfirmationErrorMapper getErrorMapper() {
        ErrorClassifier errorClassifier = this.appComponent.getErrorClassifier();
        AppUtils.checkComponentReturn(errorClassifier);
        ConfirmationErrorMapper confirmationErrorMapper = new ConfirmationErrorMapper(errorClassifier);
        // The new mapper is passed to fragmentComponent.provideErrorMapper, and the result is cast
        // back; any other returned type throws ClassCastException here.
        return (ConfirmationErrorMapper) this.fragmentComponent.provideErrorMapper(confirmationErrorMapper);
    }

    @Override
    public Integer getOperationType() {
        // getClass runs only for its NullPointerException on a null fragmentComponent; the result
        // is always the constant 5.
        this.fragmentComponent.getClass();
        return 5;
    }

    @Override
    public ConfirmationFlow getConfirmationFlow() {
        ServiceFactory serviceFactory = this.appComponent.getServiceFactory();
        AppUtils.checkComponentReturn(serviceFactory);
        this.fragmentComponent.getClass();
        // The API is created by the service factory from the TransfersApi class and checked before
        // it is wrapped in EmailCheckRepository, the only argument ConfirmationFlow receives.
        TransfersApi transfersApi = (TransfersApi) serviceFactory.createService(TransfersApi.class);
        AppUtils.checkProvidesReturn(transfersApi);
        return new ConfirmationFlow(new EmailCheckRepository(transfersApi));
    }

    @Override
    public CheckRepository getCheckRepository() {
        PaymentApi currencyFormatter2 = this.appComponent.getCurrencyFormatter2();
        AppUtils.checkComponentReturn(currencyFormatter2);
        this.fragmentComponent.getClass();
        return new CheckRepository(currencyFormatter2);
    }

    @Override
    public app.util.AppUtils getAppUtils() {
        // This is the app.util AppUtils, not the app.util3 one used for the checks, and a new
        // instance is made on each call.
        app.util.AppUtils appUtils = new app.util.AppUtils();
        this.fragmentComponent.getClass();
        return appUtils;
    }

    @Override
    public ConfirmationMessageFormatter getMessageFormatter() {
        Context context = this.appComponent.getContext();
        AppUtils.checkComponentReturn(context);
        ConfirmationMessageFormatter confirmationMessageFormatter = new ConfirmationMessageFormatter(context);
        this.fragmentComponent.getClass();
        return confirmationMessageFormatter;
    }

    @Override
    public ConfirmationRepositoryImpl getConfirmationRepository() {
        FeatureComponent featureComponent = this.appComponent;
        Context context = featureComponent.getContext();
        AppUtils.checkComponentReturn(context);
        ConfirmationBroadcastSource confirmationBroadcastSource = new ConfirmationBroadcastSource(context);
        this.fragmentComponent.getClass();
        // Arguments go to ConfirmationRepositoryImpl in the order broadcast source, dispatchers,
        // then the Scheduler named fileStorage; only the broadcast source is built here, from the
        // context.
        PushNotificationHandler dispatchers = featureComponent.getDispatchers();
        AppUtils.checkComponentReturn(dispatchers);
        Scheduler fileStorage = featureComponent.getFileStorage();
        AppUtils.checkComponentReturn(fileStorage);
        return new ConfirmationRepositoryImpl(confirmationBroadcastSource, dispatchers, fileStorage);
    }

    @Override
    public ConfirmedOperationGateway getConfirmedOperationGateway() {
        ServiceFactory serviceFactory = this.appComponent.getServiceFactory();
        AppUtils.checkComponentReturn(serviceFactory);
        // This is the only getter that touches parentComponent, and only through getClass as a
        // null check.
        this.parentComponent.getClass();
        ThreeDsApi threeDsApi = (ThreeDsApi) serviceFactory.createService(ThreeDsApi.class);
        AppUtils.checkProvidesReturn(threeDsApi);
        // The ThreeDsApi service is wrapped in ConfirmedCodeRepository before it reaches the
        // gateway.
        return new ConfirmedOperationGateway(new ConfirmedCodeRepository(threeDsApi));
    }
}
