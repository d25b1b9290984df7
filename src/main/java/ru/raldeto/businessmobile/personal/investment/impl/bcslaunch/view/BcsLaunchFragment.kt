/*
 * Shows a screen with terms text, a consent checkbox and an action button. It builds its view
 * model through a chain of factories, binds values derived from that view model into the layout,
 * and turns view-model commands into navigation. The view model must be assigned in onCreate,
 * before onCreateView, because ScreenBindings reads it while being constructed. The screen closes
 * from the toolbar or from a Close command, and agreeing leads to the web view destination.
 */
package ru.raldeto.businessmobile.personal.investment.impl.bcslaunch.view

import app.support.fragmentUserComponent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.di4.ModuleProviderFactory as ModuleAssemblyFactory
import bcsdi.BcsLaunchModule
import bcsdi.ComponentDependencyProvider
import com.idamobile.android.RaldeTo.R
import app.chat.ScreenViewModelProvider as TwoProviderFactory
import app.bcs.databinding.BcsLaunchBinding
import dependencies.ModuleDependencyFactory
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.map
import app.livedata.observeNonNull
import providers.ServiceProvider as MappingFactory
import modules.ModuleFactory
import provisions.ModuleProvisionFactory
import scoping.SingleInstanceProvider
import app.ui2.ViewStateHolder
import wrappers.WrappingFactory

class BcsLaunchFragment : Fragment() {

    lateinit var viewModel: BcsLaunchViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigns viewModel and registers the view model's observers before any view code reads
        // them.
        injectDependencies()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = BcsLaunchBinding.inflate(inflater, container, false)
        // With the view lifecycle as owner, LiveData-backed bindings stop updating once the view
        // is destroyed, even while the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        // A new ScreenBindings is made for each view. It reads viewModel immediately, so a missing
        // injection would fail here on the lateinit field.
        binding.viewModel = ScreenBindings()
        binding.toolbar.setNavigationOnClickListener { close() }
        // The binding's own field "root" is the screen's coordinator: the screen's view is the binding's getRoot().
        return binding.getRoot()
    }

    /**
     * Each factory wraps the one before it, and the last becomes the DaggerViewModelFactory used
     * by ViewModelProvider.
     */
    private fun injectDependencies() {
        val fragmentUserComponent = fragmentUserComponent()
        val module = BcsLaunchModule(this)
        val argsFactory = ModuleFactory(7, module)
        val dependencyProvider = ComponentDependencyProvider(fragmentUserComponent)
        val dependencyFactory = ModuleDependencyFactory(module, dependencyProvider, 7)
        val wrappingFactory = WrappingFactory(dependencyFactory, 22)
        val provisionFactory = ModuleProvisionFactory(module, wrappingFactory, 6)
        val mappingFactory = MappingFactory(provisionFactory, 24)
        val interactorFactory = ModuleAssemblyFactory(module, mappingFactory, 12)
        val viewModelFactory = DaggerViewModelFactory(
            SingleInstanceProvider.of(TwoProviderFactory(argsFactory, interactorFactory, 13))
        )
        val fragment = module.fragment
        // ViewModelProvider returns the existing instance for this owner if there is one, so a
        // recreated screen keeps its loaded state.
        val viewModelImpl = ViewModelProvider(fragment, viewModelFactory)
            .get(BcsLaunchViewModelImpl::class.java)
        fragment.observeNonNull(viewModelImpl.commands, fragment::onCommand)
        // Registering as a lifecycle observer is what triggers the view model's onCreate load.
        fragment.lifecycle.addObserver(viewModelImpl)
        viewModel = viewModelImpl
    }

    companion object {
        /** What the screen's Java click listener (app.ui.listener2.ClickListener 11) reads before it closes the screen. */
        const val defaultIndex = 0
    }

    /**
     * The when covers both Command objects, so a new command must be added here as well.
     */
    private fun onCommand(command: BcsLaunchViewModelImpl.Command) {
        when (command) {
            BcsLaunchViewModelImpl.Command.Close -> close()
            BcsLaunchViewModelImpl.Command.OpenWebView -> openWebView()
        }
    }

    private fun openWebView() {
        findNavController().navigate(R.id.action_bcslaunch_to_investment_bcs_webview, null, null)
    }

    private fun close() {
        // Used by both the toolbar navigation button and the Close command.
        findNavController().popBackStack()
    }

    /**
     * Values exposed to the layout through data binding. Each one is derived from viewModel.
     */
    inner class ScreenBindings {
        @JvmField
        val isLoading = viewModel.state.map { it == BcsLaunchViewModel.ViewState.Loading }
        @JvmField
        val title = viewModel.termsText
        @JvmField
        val termsText = viewModel.infoText.map {
            getString(
                R.string.data_processing_terms_agree,
                "<a href=\"$it\">${getString(R.string.data_processing_terms_agree_link)}</a>"
            )
        }
        @JvmField
        val consentChecked = viewModel.consent
        @JvmField
        val onConsentChanged: (Boolean) -> Unit = { value ->
            if (consentChecked.value != value) {
                viewModel.consent.setValue(value)
            }
        }

        /**
         * Describes the action button. Its reset() starts the agree flow, and its state mirrors
         * consent.
         */
        inner class ActionButton : ViewStateHolder {
            override val title: MutableLiveData<String> = MutableLiveData(
                getString(R.string.person_invest_bcs_action)
            )

            override val actionEnabled: LiveData<Boolean> = viewModel.consentRequired
            override fun reset() = viewModel.onAgree()
            override val state = viewModel.consent
        }

        @JvmField
        val actionButton = ActionButton()
    }
}
