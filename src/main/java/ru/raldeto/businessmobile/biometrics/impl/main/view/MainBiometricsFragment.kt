/*
 * Opens the biometrics flow. onCreate wires a chain of providers by hand into a
 * DaggerViewModelFactory, gets MainBiometricsViewModelImpl scoped to this fragment and registers
 * it as a lifecycle observer so that its loading starts. It then routes the view model's commands
 * to BiometricsNavigationHandler. onCreateView binds a BindingModel over the view model's
 * LiveData, so viewModel must be assigned in onCreate first. The toolbar's navigation button opens
 * the registration web page.
 */
package ru.raldeto.businessmobile.biometrics.impl.main.view

import app.support.fragmentUserComponent
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.biometrics2.BiometricsNavigationHandler
import app.biometrics2.BiometricsViewModel
import com.idamobile.android.RaldeTo.R
import app.biometrics.databinding.MainBiometricsBinding
import velrotra.FeatureServiceFactoryProvider as ComponentProvider
import biometrics.ui.IndexedFactory as InteractorProvider
import biometrics.ui.MainBiometricsHolder as MainBiometricsModule
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.observeNonNull
import dagger.internal.DoubleCheck
import app.di.factory.SwitchProvider as RepositoryProvider
import app.di.providers.ProviderSwitch as ServiceProvider
import usecases.UseCaseProvider
import utils.screen as appmetricaEnterScreen
import app.viewmodels.SwitchingProvider as ViewModelCreator

class MainBiometricsFragment: Fragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var viewModel: BiometricsViewModel

    /**
     * Built once per fragment instance; an ACTION_VIEW intent with an https address is handled by
     * whichever app opens web links.
     */
    val registrationIntent = Intent(
        Intent.ACTION_VIEW,
        Uri.parse("https://www.bank.example/personal/registratsiya-v-ebs/")
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Builds the view model's dependencies and ties the view model to the fragment lifecycle
        val module = MainBiometricsModule(this)
        val componentProvider = ComponentProvider(fragmentUserComponent())
        // Each provider wraps the one before it, so this order fixes the dependency chain:
        // repository, service, use case, service, interactor, then view model creator.
        val repositoryProvider = RepositoryProvider(module, componentProvider, 3)
        val serviceProvider = ServiceProvider(repositoryProvider, 1)
        val useCaseProvider = UseCaseProvider(module, serviceProvider, 2)
        val useCaseServiceProvider = ServiceProvider(useCaseProvider, 2)
        val interactorProvider = InteractorProvider(module, useCaseServiceProvider, 0)
        val viewModelCreator = ViewModelCreator(interactorProvider, 1)
        // DoubleCheck.provider caches the first object the creator returns and hands back that
        // same object on later calls.
        val factory = DaggerViewModelFactory(DoubleCheck.provider(viewModelCreator))
        val fragment = module.fragment
        // Keyed on the fragment, so the same view model instance survives configuration changes.
        val impl = ViewModelProvider(fragment, factory).get(MainBiometricsViewModelImpl::class.java)
        // Triggers the view model's onCreate(owner) for this lifecycle; its Loading check skips
        // only a load still in progress, so a recreated fragment may start another.
        fragment.lifecycle.addObserver(impl)
        viewModel = impl
        super.onCreate(savedInstanceState)
        observeNonNull(viewModel.commands, BiometricsNavigationHandler(this))
        // Records entry to this screen under the main biometrics screen name.
        appmetricaEnterScreen(R.string.appmetrica_screen_biometrics_main)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = MainBiometricsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.state = BindingModel()
        // The navigation button opens the registration page instead of navigating back.
        binding.toolbar.setNavigationOnClickListener { startActivity(registrationIntent) }
        return binding.root
    }

    inner class BindingModel {
        /** The screen whose view model and registration intent the binding's buttons use. */
        val fragment: MainBiometricsFragment get() = this@MainBiometricsFragment

        /**
         * In MainBiometricsViewModelImpl, authorized returns its isLoading and loading returns its
         * buttonEnabled, so these fields carry those two values.
         */
        val isLoading = viewModel.authorized
        val buttonEnabled = viewModel.loading
    }

}
