/*
 * Builds the confirmation wizard's view model for a host from a ConfirmationComponentFactory of
 * services. The constructor wires a WizardViewModelFactory from an ArgumentProvider over the host
 * and from two providers; those providers fetch the interactor and the error mapper from the
 * services on each get(). obtainViewModel() scopes the result to the host's activity.
 * WizardDependencies and WizardStateBridge read both the services and obtainViewModel() from this
 * component.
 */
package confirmation.wiring;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import confirmation7.ConfirmationComponentFactory;
import app.confirmation.events.ConfirmationErrorMapper;
import app.confirmation.events.ConfirmationInteractor;
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory;
import viewmodel.factory.WizardViewModelFactory;
import app.pinlogin.ArgumentProvider;
import ru.raldeto.businessmobile.common.confirmation.impl.viewmodel.ConfirmationWizardViewModel;
import ru.raldeto.businessmobile.common.confirmation.impl.viewmodel.ConfirmationWizardViewModelImpl;

public final class ConfirmationWizardComponent implements wizard.ConfirmationComponent {
    public WizardViewModelFactory presenter;

    public final ConfirmationWizardHost host;

    public final ConfirmationComponentFactory dependencies;

    public final ConfirmationWizardComponent self;


    public ConfirmationWizardComponent(ConfirmationWizardHost confirmationWizardHost, ConfirmationComponentFactory confirmationServices) {
        this.self = this;
        this.host = confirmationWizardHost;
        this.dependencies = confirmationServices;

        ArgumentProvider argumentProvider = new ArgumentProvider(1, confirmationWizardHost);
        this.presenter = new WizardViewModelFactory(
                argumentProvider,
                new InteractorProvider(confirmationServices),
                new ModelProvider(confirmationServices),
                0);
    }

    @Override
    public final ConfirmationWizardViewModel obtainViewModel() {
        // DoubleCheck caches the presenter's value only for this one wrapper. A new wrapper is
        // made on every call, so nothing is shared across calls.
        DaggerViewModelFactory wrap = new DaggerViewModelFactory(dagger.internal.DoubleCheck.provider(this.presenter));
        ComponentActivity activity = this.host.getActivity();
        // Returns the instance already in the activity's ViewModelStore for this class, and uses
        // the wrapper only when none exists yet.
        ViewModel viewModel = new ViewModelProvider(activity, wrap).get(ConfirmationWizardViewModelImpl.class);
        // The Impl type is needed to register the view model as a lifecycle observer; callers get
        // it back as the ConfirmationWizardViewModel interface.
        ConfirmationWizardViewModelImpl viewModelImpl = (ConfirmationWizardViewModelImpl) viewModel;
        // Attach the view model to the host activity.
        activity.getLifecycle().addObserver(viewModelImpl);
        return (ConfirmationWizardViewModel) viewModel;
    }

    /**
     * Reads the interactor from the services on each get(), not once at construction.
     */
    public static final class InteractorProvider implements javax.inject.Provider {
        public final ConfirmationComponentFactory services;

        public InteractorProvider(ConfirmationComponentFactory confirmationServices) {
            this.services = confirmationServices;
        }

        @Override // javax.inject.Provider
        public final Object get() {
            ConfirmationInteractor confirmationInteractor = this.services.getConfirmationInteractor();
            // Null from the services throws NullPointerException here; ModelProvider applies the
            // same check to the error mapper.
            dagger.internal.Preconditions.checkNotNullFromComponent(confirmationInteractor);
            return confirmationInteractor;
        }
    }

    public static final class ModelProvider implements javax.inject.Provider {
        public final ConfirmationComponentFactory services;

        public ModelProvider(ConfirmationComponentFactory confirmationServices) {
            this.services = confirmationServices;
        }

        @Override // javax.inject.Provider
        public final Object get() {
            ConfirmationErrorMapper errorMapper = this.services.getErrorMapper();
            dagger.internal.Preconditions.checkNotNullFromComponent(errorMapper);
            return errorMapper;
        }
    }
}
