/*
 * Builds the view-model factory chain for the SBP settings screen and resolves its
 * VelroTraViewModel on demand for the provider classes in this package. The constructor wires the
 * feature API's service factory through a series of factories into settingsProvider.
 * resolveViewModel then wraps that provider, asks the parent fragment's ViewModelStore for a
 * VelroTraViewModelImpl and registers it on the fragment's lifecycle. Resolution needs the
 * parent's fragment field to be set.
 */
package app.velrotra;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.livedata.ServiceFactory;
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory;
import app.component.FeatureComponent;
import dagger.internal.Preconditions;
import fragmentargs.ArgsFactory;
import helpers.ActivityHelper;
import app.items.source.EvteDexViewModelProvider;
import javax.inject.Provider;
import di.modules.ImplFactory;
import di.modules.ModuleFactory;
import ru.raldeto.businessmobile.settings.sbp.sbp.main.view.VelroTraViewModel;
import ru.raldeto.businessmobile.settings.sbp.sbp.main.view.VelroTraViewModelImpl;
import source.SourceFactory;

public final class VelroTraComponent implements AgreementActionState {
    public final VelroTraComponent selfComponent = this;
    public app.providers4.ViewModelFactory settingsProvider;
    public final VelroTraViewHolder parentComponent;

    /**
     * Adapts the feature component into a javax Provider of its ServiceFactory, fetched afresh on
     * each get; a null factory fails Dagger's component check with NullPointerException.
     */
    public static final class ApiProvider implements Provider {
        public final FeatureComponent api;

        public ApiProvider(FeatureComponent featureComponent) {
            this.api = featureComponent;
        }

        @Override
        public final Object get() {
            ServiceFactory serviceFactory = api.getServiceFactory();
            Preconditions.checkNotNullFromComponent(serviceFactory);
            return serviceFactory;
        }
    }

    public VelroTraComponent(VelroTraViewHolder parentComponent, ActivityHelper view, FeatureComponent api) {
        this.parentComponent = parentComponent;
        // Each factory takes the one built before it, so the order here is the dependency order
        // from the service factory up to settingsProvider.
        ApiProvider apiProvider = new ApiProvider(api);
        ModuleFactory moduleFactory = new ModuleFactory(view, apiProvider, 0);
        SourceFactory sourceFactory = new SourceFactory(moduleFactory, 6);
        ArgsFactory argsFactory = new ArgsFactory(view, sourceFactory, 21);
        EvteDexViewModelProvider evteDexViewModelProvider = new EvteDexViewModelProvider(argsFactory, 0);
        ImplFactory implFactory = new ImplFactory(view, evteDexViewModelProvider, 0);
        this.settingsProvider = new app.providers4.ViewModelFactory(implFactory, 16);
    }

    public final VelroTraViewModel resolveViewModel() {
        // DoubleCheck caches the first result of settingsProvider only inside this wrapper, and a
        // new wrapper is made on each call.
        DaggerViewModelFactory factory = new DaggerViewModelFactory(dagger.internal.DoubleCheck.provider(this.settingsProvider));
        VelroTraViewHolder parent = parentComponent;
        parent.getClass();
        Fragment fragment;
        // Scoped to the parent's fragment, so repeated calls get the same
        // `VelroTraViewModelImpl` while that fragment's store holds it.
        ViewModel viewModel = new ViewModelProvider(fragment = parent.fragment, factory).get(VelroTraViewModelImpl.class);
        // The cast requires the view model to implement LifecycleObserver; otherwise
        // ClassCastException is thrown here.
        fragment.getLifecycle().addObserver((LifecycleObserver) viewModel);
        return (VelroTraViewModel) viewModel;
    }
}
