/*
 * Wires the provider chain for the Me2me settings screen once, in the constructor, starting from
 * the FeatureComponent's ServiceFactory, and later turns that chain into a view model scoped to
 * the host fragment. provideViewModel wraps the chain in a DoubleCheck and a
 * DaggerViewModelFactory, asks the fragment's ViewModelProvider for Me2meSettingsViewModelImpl,
 * and registers the result as an observer of the fragment lifecycle. The host fragment must be
 * available when provideViewModel runs.
 */
package app.sbp;

import helpers.ActivityHelper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProvider;

import app.component.FeatureComponent;
import fragmentargs.ArgsFactory;
import app.items.source.EvteDexViewModelProvider;
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory;
import app.livedata.ServiceFactory;
import app.providers4.ViewModelFactory;
import app.util3.AppUtils;

import di.modules.ImplFactory;
import di.modules.ModuleFactory;

import source.SourceFactory;

import ru.raldeto.businessmobile.settings.sbp.me2me.main.view.Me2meSettingsViewModel;
import ru.raldeto.businessmobile.settings.sbp.me2me.main.view.Me2meSettingsViewModelImpl;

public final class Me2meSettingsComponent implements VelroTraItem {

    public final Me2meSettingsFragmentHolder host;
    public ViewModelFactory viewModelProvider;
    /**
     * Always refers to this same instance.
     */
    public final Me2meSettingsComponent self;

    public Me2meSettingsComponent(Me2meSettingsFragmentHolder fragment, ActivityHelper activity, FeatureComponent component) {
        self = this;
        this.host = fragment;
        // Every later provider receives an earlier one, so this order of construction cannot be
        // rearranged.
        javax.inject.Provider u = new ValueProvider(component);
        javax.inject.Provider u2 = new ModuleFactory(activity, u, 0);
        javax.inject.Provider u3 = new SourceFactory(u2, 6);
        ArgsFactory u4 = new ArgsFactory(activity, u3, 21);
        javax.inject.Provider u5 = new EvteDexViewModelProvider(u4, 0);
        javax.inject.Provider u6 = new ImplFactory(activity, u5, 0);
        // Case index 15 builds Me2meSettingsViewModelImpl over the item source.
        viewModelProvider = new ViewModelFactory(u6, 15);
    }

    public Me2meSettingsViewModel provideViewModel() {
        // A fresh DoubleCheck is made on each call, so its single-instance caching covers only
        // this call; ViewModelProvider returns the fragment's stored instance if one exists.
        DaggerViewModelFactory factory = new DaggerViewModelFactory(dagger.internal.DoubleCheck.provider(viewModelProvider));
        Me2meSettingsViewModel viewModel = new ViewModelProvider((Fragment) this.host.fragment, (ViewModelProvider.Factory) factory).get(Me2meSettingsViewModelImpl.class);
        this.host.getClass();
        this.host.fragment.getLifecycle().addObserver((LifecycleObserver) viewModel);
        return viewModel;
    }

    public static final class ValueProvider implements javax.inject.Provider {

        public final FeatureComponent delegate;

        public ValueProvider(FeatureComponent delegate) {
            this.delegate = delegate;
        }

        @Override
        public final Object get() {
            // Asks the component on every get; nothing is cached.
            ServiceFactory component = this.delegate.getServiceFactory();
            AppUtils.checkComponentReturn(component);
            return component;
        }

    }

}
