/*
 * Bottom sheet for one limit's menu: it builds its view model from a chain of dependency
 * providers, reads a ChangeLimitRequest from its arguments, and binds a LimitsMenuState holder
 * into the layout. The view model is registered as a lifecycle observer, so each start of the
 * fragment lets it reset its state and republish the limit name. Commands from the view model
 * drive the screen: a created id opens the confirmation navigation graph in a new activity,
 * OpenGallaLia navigates to the next settings screen with the request, and errors open a dialog.
 * onCreate must run before onCreateView, because the state holder reads viewModel when it is
 * built.
 */
package ru.raldeto.businessmobile.settings.limits.menu.view

import app.support.findDependencies
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import dagger.internal.Preconditions as NullChecks
import com.idamobile.android.RaldeTo.R
import app.notifications4.ViewModelProvider as CombiningProvider
import app.utils.toBundle as marshall
import app.support.trackScreen as reportScreenView
import app.utils.unpack as unmarshall
import app.transfers.data.ViewModelFactory as ChainedFactory
import app.transfer.limit.ChangeLimitRequest
import linking.ModuleDelegatingProvider
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.map
import app.livedata.observeNonNull
import app.binding3.LimitsMenuSettingsBinding as LimitsMenuSettingsFragmentBinding
import accountinfo.ApiFactoryProvider as DependenciesProvider
import menuinjection.LimitsMenuModule
import app.settings.limits.LimitsMenuView
import menuinjection.LimitsMenuArgsProvider as ModuleProvider
import app.di4.ModuleBindingFactory as ModuleChainProvider
import app.di4.ModuleProviderFactory as ModuleDependencyProvider
import ru.raldeto.businessmobile.common.utils.activity.NavHostActivity
import app.signing.SignData
import app.ui2.ExpandedBottomSheetDialogFragment
import androidx.navigation.fragment.NavHostFragment
import wiring.DelegatingProvider

class LimitsMenuSettingsFragment : ExpandedBottomSheetDialogFragment() {

    /**
     * Set in onCreate from the instance ViewModelProvider keeps, so it outlives configuration
     * changes even though the fragment is recreated.
     */
    lateinit var viewModel: LimitsMenuView

    /**
     * Request unpacked from the fragment arguments in onCreate; its limitName goes into the
     * screen-view report.
     */
    lateinit var args: ChangeLimitRequest

    /**
     * Registered in the field initializer because launchers must be registered before the fragment
     * is created; it starts the confirmation activity.
     */
    private val confirmationLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Relies on onCreate having already run. LimitsMenuState reads viewModel, which is only
        // assigned there.
        val binding =
            LimitsMenuSettingsFragmentBinding.inflate(
                inflater,
                container,
                false
            )
                .apply {
                    // Lets LiveData bound in the layout update the views and stop being observed
                    // when the view, not the whole fragment, is destroyed.
                    lifecycleOwner = viewLifecycleOwner
                    // A new holder for each inflated view, so its LiveData fields point at the
                    // current view model.
                    state = LimitsMenuState()
                }
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Сборка зависимостей экрана и создание вью-модели
        val module = LimitsMenuModule(this)
        val dependencies = findDependencies(this)
        val dependenciesProvider = DependenciesProvider(dependencies)
        val moduleDependencyProvider = ModuleDependencyProvider(module, dependenciesProvider, 26)
        val chainedFactory = ChainedFactory(moduleDependencyProvider, 28)
        val moduleChainProvider = ModuleChainProvider(module, chainedFactory, 22)
        val delegatingProvider = DelegatingProvider(moduleChainProvider, 1)
        val moduleDelegatingProvider = ModuleDelegatingProvider(module, delegatingProvider, 20)
        val moduleProvider = ModuleProvider(11, module)
        val combiningProvider = CombiningProvider(moduleDelegatingProvider, moduleProvider, 17)
        // DoubleCheck.provider memoizes the combined provider, so every request to it returns the
        // same instance.
        val factory = DaggerViewModelFactory(dagger.internal.DoubleCheck.provider(combiningProvider))
        val fragment = module.fragment
        // ViewModelProvider returns the existing view model for this owner if there is one, so the
        // factory only runs on first creation.
        val viewModelImpl =
            ViewModelProvider(fragment, factory).get(LimitsMenuSettingsViewModelImpl::class.java)
        // Lets the view model receive onStart, where it resets state to Idle and republishes the
        // limit name.
        fragment.lifecycle.addObserver(viewModelImpl)
        viewModel = viewModelImpl
        val request = fragment.requireArguments().unmarshall<ChangeLimitRequest>()
        // Throws right away if the arguments hold no request, before anything reads args.
        NullChecks.checkNotNull(request)
        args = request
        // The fragment itself, not viewLifecycleOwner, is passed as owner, so this subscription is
        // made once per fragment instance rather than once per view.
        observeNonNull(this, viewModel.getEvents()) { event ->
            when (event) {
                is LimitsMenuSettingsCommand.ShowConfirmation ->
                    confirmationLauncher.launch(
                        NavHostActivity.Launcher.newIntent(
                            requireContext(),
                            SignData(event.data.createId, 5).marshall(),
                            R.navigation.confirmation_navigation
                        )
                    )
                is LimitsMenuSettingsCommand.OpenGallaLia ->
                    NavHostFragment
                        .findNavController(this)
                        .navigate(
                            R.id.gallaLiaSettingsFragment,
                            ChangeLimitRequest(
                                limitId = event.args.limitId,
                                limitName = event.args.limitName,
                                limitType = event.args.limitType,
                                changeLimitFormInfo = event.args.changeLimitFormInfo,
                                resultKey = event.args.resultKey
                            ).marshall(),
                            null
                        )
                is LimitsMenuSettingsCommand.ShowError ->
                    showErrorDialog(event.errorMessage ?: getString(R.string.err_conn))
            }
        }
        // The limit name is formatted into the reported screen name, so each limit is reported
        // under its own name.
        reportScreenView(getString(R.string.appmetrica_screen_limits_menu, args.limitName))
    }

    /**
     * The caller picks the message text; the single button has no listener, so a tap just
     * dismisses the dialog.
     */
    private fun showErrorDialog(message: String) {
        AlertDialog.Builder(
            requireContext(),
            R.style.CustomDialogWithMinWidth
        )
            .setTitle(getString(R.string.error))
            .setMessage(message)
            .setPositiveButton(R.string.understood, null)
            .show()
    }

    /**
     * Inner class so its fields can read the fragment's viewModel; each field is evaluated once,
     * when the holder is built.
     */
    inner class LimitsMenuState {
        /** The screen whose view model and arguments the binding's clicks use. */
        val fragment: LimitsMenuSettingsFragment get() = this@LimitsMenuSettingsFragment

        @JvmField
        val limitName: LiveData<String> = viewModel.getRouter()
        @JvmField
        val isLoading = viewModel.getState().map {
            it is LimitsMenuSettingsState.Loading
        }
    }
}
