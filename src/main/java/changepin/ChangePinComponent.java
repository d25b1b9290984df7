/*
 * Dagger-style component for the change-PIN wizard that injects the wizard activity and hands out
 * per-step providers. Each provider is built on this same instance, so all of them share its
 * activity holder, app component and feature dependencies. The view model comes through a
 * ViewModelProvider tied to the activity, so createViewModel and currentState reach the same
 * instance for the activity's lifetime. Step providers read their step-specific state by casting
 * the view model's current State, which works only while the wizard is in the matching state.
 */
package changepin;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.contract.SubscriptionItem;
import app.contracts.AppComponent;
import app.util3.AppUtils;
import biometrics.auth.ViewModelFactory;
import dagger.internal.DoubleCheck;
import java.util.Objects;
import javax.inject.Provider;
import app.component.FeatureDependencies;
import ru.raldeto.businessmobile.common.feature.changecardpin.impl.view.ChangePinWizardActivity;
import ru.raldeto.businessmobile.common.feature.changecardpin.impl.viewmodel.ChangePinWizardViewModel;
import ru.raldeto.businessmobile.common.feature.changecardpin.impl.viewmodel.ChangePinWizardViewModelImpl;
import switching.SwitchingProvider;
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory;

public final class ChangePinComponent implements ChangePinWizardComponent {
    public final ChangePinComponent self = this;
    public final ChangePinWizardHolder activityModule;
    public final FeatureDependencies wizardStore;
    public final AppComponent module;
    /**
     * This factory is built once in the constructor. It combines a switching provider over the
     * activity module with providers of the app component's getDatabase and getStore results.
     */
    public ViewModelFactory viewModelProvider;

    public ChangePinComponent(ChangePinWizardHolder activityModule, AppComponent module, FeatureDependencies appComponent) {
        this.activityModule = activityModule;
        this.wizardStore = appComponent;
        this.module = module;
        this.viewModelProvider = new ViewModelFactory(new SwitchingProvider(4, activityModule), new StateProvider(module), new DataProvider(module), 1);
    }

    @Override // changepin.ChangePinWizardComponent
    public final ChangePinStepProvider createInitialStep(CardProductInteractor stateHolder) {
        return new ChangePinStepProvider(this.self, stateHolder);
    }

    @Override // changepin.ChangePinWizardComponent
    public final ChangePinScreenProvider createEnterPinStep(CreditRequestStep1ViewModel holder) {
        return new ChangePinScreenProvider(this.self, holder);
    }

    @Override // changepin.ChangePinWizardComponent
    public final RetypePinStepProvider createStepFragment(StepFragmentHolder fragmentHolder) {
        return new RetypePinStepProvider(this.self, fragmentHolder);
    }

    @Override // changepin.ChangePinWizardComponent
    public final void inject(ChangePinWizardActivity activity) {
        activity.viewModel = createViewModel();
        activity.card = (SubscriptionItem) AppUtils.checkProvidesReturn(this.activityModule.wizardNavigator);
    }

    public final ChangePinWizardViewModel createViewModel() {
        // DoubleCheck.lazy defers and memoizes the factory, so it is resolved only when the
        // ViewModelProvider actually needs to create the view model.
        DaggerViewModelFactory factory = new DaggerViewModelFactory(DoubleCheck.lazy(this.viewModelProvider));
        ChangePinWizardHolder holder = this.activityModule;
        Objects.requireNonNull(holder);
        ComponentActivity activity = holder.activity;
        // ViewModelProvider keeps view models in the activity's store by class. Repeated calls
        // therefore return the instance created on the first call, and the factory is used at most
        // once per store.
        ViewModel viewModel = new ViewModelProvider(activity, factory).get(ChangePinWizardViewModelImpl.class);
        // The view model observes the activity lifecycle
        activity.getLifecycle().addObserver((ChangePinWizardViewModelImpl) viewModel);
        return (ChangePinWizardViewModel) viewModel;
    }

    @Override // changepin.ChangePinWizardComponent
    public final TypePinStepProvider createConfirmStep(SecondStepFragmentHolder fragmentHolder) {
        return new TypePinStepProvider(this.self, fragmentHolder);
    }

    @Override // changepin.ChangePinWizardComponent
    public final ChangePinStepsProvider createWizardStep(PinWizardInitialArgs viewModelHolder) {
        return new ChangePinStepsProvider(this.self, viewModelHolder);
    }

    /**
     * Returns the wizard view model's current State. It throws IllegalArgumentException if no
     * state has been set yet, so step providers must not be queried before the view model has a
     * state.
     */
    public static ChangePinWizardViewModelImpl.State currentState(ChangePinComponent component) {
        ChangePinWizardViewModel viewModel = component.createViewModel();
        Objects.requireNonNull(component.activityModule);
        Object value = ((ChangePinWizardViewModelImpl) viewModel).getState().getValue();
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return (ChangePinWizardViewModelImpl.State) value;
    }

    /**
     * Provider that returns the app component's getDatabase result anew on each get.
     */
    public static final class StateProvider implements Provider {
        public final AppComponent module;

        public StateProvider(AppComponent module) {
            this.module = module;
        }

        @Override // javax.inject.Provider
        public final Object get() {
            return AppUtils.checkComponentReturn(this.module.getDatabase());
        }
    }

    /**
     * Provider that returns the app component's getStore result anew on each get.
     */
    public static final class DataProvider implements Provider {
        public final AppComponent module;

        public DataProvider(AppComponent module) {
            this.module = module;
        }

        @Override // javax.inject.Provider
        public final Object get() {
            return AppUtils.checkComponentReturn(this.module.getStore());
        }
    }
}
