/*
 * Shows the first screen of the flow and routes its view model's events to the next screens. Once
 * the view's state is restored, onViewStateRestored builds the view model and entry handler from
 * the module component, then gives the binding a StateHolder that reads the view model's LiveData
 * and the keyboard status. A Cancelled event moves to the passport screen, and a Submitted event
 * opens the SMS entry graph with the request packed into its arguments. Card scanning takes two
 * steps: a permission request, then the card.io scanner, whose result goes back to the view model.
 */
package ru.raldeto.businessmobile.common.zalladex.view

import app.support.getModuleFactory
import dagger.internal.DoubleCheck
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import dagger.internal.Preconditions
import com.idamobile.android.RaldeTo.R
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import contract.ScanCardContract
import app.ui.binding2.ZallaDexStartBinding
import app.entry.EntryListener
import velrelix.VelreLixState
import io.card.payment.CardIOActivity
import app.livedata.KeyboardStatus
import app.livedata.KeyboardStatusLiveData
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.observeInViewLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import ru.raldeto.businessmobile.common.zalladex.viewmodel.ZallaDexStartViewModel
import ru.raldeto.businessmobile.common.zalladex.viewmodel.ZallaDexStartViewModelImpl
import app.di2.ZallaDexVelreLixFactory as EntrySmsComponentFactory
import app.ui.ActivityAttachable
import app.ui.BaseActivity
import app.utils.ViewUtils
import androidx.navigation.fragment.findNavController

internal class ZallaDexStartFragment : Fragment(), ActivityAttachable {

    lateinit var viewModel: ZallaDexStartViewModel
    private lateinit var router: EntryListener
    private var binding: ZallaDexStartBinding? = null

    /**
     * Created as a field so it is registered during construction, as the Activity Result API
     * requires. The scanner starts only when permission is granted; a denial does nothing.
     */
    @JvmField val permissionLauncher = registerForActivityResult(RequestPermission()) { granted ->
        if (granted) launchCardScanner()
    }
    /**
     * A null scan result is dropped. Any other result goes to readRecoveryFrom, which needs
     * viewModel to be set already by onViewStateRestored.
     */
    private val cardScanLauncher = registerForActivityResult(ScanCardContract()) {
        it?.also(viewModel::readRecoveryFrom)
    }

    /**
     * Runs on the next destination change, fetches the module factory and then unregisters itself,
     * so it fires at most once for each registration.
     */
    private val navigationListener = object : NavController.OnDestinationChangedListener {
        override fun onDestinationChanged(
            controller: NavController,
            destination: NavDestination,
            arguments: Bundle?
        ) {
            // The returned component is not used here.
            getModuleFactory(this@ZallaDexStartFragment)
            findNavController().removeOnDestinationChangedListener(this)
        }
    }

    //region lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a fragment restored from saved state registers the listener; a fresh start never
        // does.
        if (savedInstanceState != null) {
            findNavController().apply {
                addOnDestinationChangedListener(navigationListener)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view lifecycle owner makes LiveData bindings stop with the view, which can be
        // destroyed while the fragment lives on.
        binding = ZallaDexStartBinding
            .inflate(inflater, container, false)
            .apply { lifecycleOwner = viewLifecycleOwner }
        return binding!!.root
    }

    override fun onDestroy() {
        // Removes the listener in case it never fired before the fragment is destroyed.
        findNavController().apply {
            removeOnDestinationChangedListener(navigationListener)
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Dropping the binding keeps the destroyed view from being held while the fragment stays
        // on the back stack.
        binding = null
        super.onDestroyView()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Runs again for each new view, so the view model, handler, observers and binding are set
        // up every time.
        val component = getModuleFactory(this)
        val factory = DaggerViewModelFactory(DoubleCheck.provider(component.viewModelProvider))
        // The view model is scoped to the module's owner rather than to this fragment. DoubleCheck
        // makes the provider create its value only once.
        viewModel = ViewModelProvider(component.module.owner, factory).get(ZallaDexStartViewModelImpl::class.java)
        val resultHandler = component.dependencies.getEntryRepository()
        // Throws when the component supplies no entry repository, so router is never assigned
        // null.
        Preconditions.checkNotNullFromComponent(resultHandler)
        router = resultHandler

        observeInViewLifecycle(viewModel.getEvents()) { command ->
            when (command) {
                is ZallaDexStartViewModel.Event.Cancelled -> {
                    findNavController().navigate(
                        R.id.action_zallaDexStartFragment_to_zallaDexViaPassportFragment,
                        null,
                        null,
                    )
                }
                is ZallaDexStartViewModel.Event.Submitted -> {
                    findNavController().navigate(
                        R.id.action_zallaDexStartFragment_to_navigation_entry_sms,
                        ViewUtils.toBundle(VelreLixState(EntrySmsComponentFactory(command.request))),
                        null,
                    )
                }
            }
        }

        // Built last, because its property initializers read viewModel.
        binding?.bindViewModel(StateHolder())
    }

    override fun attachActivity(activity: BaseActivity) = activity.setSupportActionBar(binding?.toolbar)

    internal inner class StateHolder {
        /** The screen, which the binding's buttons and the card scan icon act on. */
        @JvmField val fragment = this@ZallaDexStartFragment
        val title = viewModel.getLogin()
        val subtitle = viewModel.getPassword()
        val details = viewModel.getConfirmation()
        val isLoading = viewModel.getValid()
        // True unless the keyboard is open. The starting value is read directly, so the binding
        // has a value before the first emission. For example, OPEN gives false and a later CLOSED
        // gives true.
        val isButtonVisible = KeyboardStatusLiveData(this@ZallaDexStartFragment).let { keyboard ->
            MediatorLiveData<Boolean>().apply {
                addSource(keyboard) { value = it != KeyboardStatus.OPEN }
                value = keyboard.value != KeyboardStatus.OPEN
            }
        }
    }

    companion object {
        /** Read, and not used, by R8's merged listener app.callbacks2.CallbackAdapter before its cast. */
        const val DEFAULT_FLAG = 0
        private const val UNSPECIFIED = 0
    }
    //endregion

    fun launchCardScanner() {
        // Makes card.io skip manual entry and the confirmation step and hide its logo. The scan
        // runs through cardScanLauncher, so its result reaches the view model.
        val intent = Intent(activity, CardIOActivity::class.java)
            .putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, true)
            .putExtra(CardIOActivity.EXTRA_SUPPRESS_CONFIRMATION, true)
            .putExtra(CardIOActivity.EXTRA_HIDE_CARDIO_LOGO, true)
        cardScanLauncher.launch(intent)
    }
}
