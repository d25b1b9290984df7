/*
 * Screen where the user types or scans a card number for activation. onCreate builds the view
 * model through a chain of factories, and it must run first because the launchers and StateFlags
 * all read viewModel. onCreateView binds a StateFlags to the layout and routes error events to a
 * dialog and card id events to PIN navigation. The camera path goes from the permission request to
 * openCardScanner, then to the scan result. That result is written into the view model's number
 * input, so it is validated like typed text.
 */
package ru.raldeto.businessmobile.newcardactivation.impl.cardnumber.view

import app.support.findComponent
import accountinfo.ApiFactoryProvider as ApiProvider
import activation.CardNumberModule
import activation.SchedulerProvider
import activation.SessionProvider
import analytics.ViewUtils
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import app.cardactivation.CardNumberViewModel
import app.cardactivation.OpenPinNavigation
import app.cardactivation.RetryAction
import app.cardactivation.ShowErrorDialog
import app.util.AppUtils
import app.cardactivation.binding.CardNumberBinding
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.observeNonNull
import app.api.ApiFactory as ModuleBindingFactory
import com.idamobile.android.RaldeTo.R
import app.viewmodels.SwitchingProvider as ViewModelCreator
import biometrics.auth.ViewModelFactory as InteractorFactory
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import linking.ModuleDelegatingProvider as ModuleInteractorFactory
import app.factory2.ViewModelFactory as ProviderWrapper
import linking.ModuleDelegatingProvider as ModuleServiceFactory

class CardNumberFragment : Fragment() {

    /**
     * Set in onCreate before super.onCreate. Because it is lateinit, reading it earlier throws.
     */
    lateinit var viewModel: CardNumberViewModel

    /**
     * Holds the binding only between onCreateView and onDestroyView, so the fragment keeps no
     * views once its view is gone.
     */
    private var binding: CardNumberBinding? = null

    /**
     * Registered in a field initializer, before the fragment is created, as the Activity Result
     * API requires. A denied permission does nothing here.
     */
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { result ->
            if (result == true) {
                openCardScanner()
            }
        }

    /**
     * Cancelled scans are ignored. On RESULT_OK, a missing intent or card writes an empty string
     * into the input, which then counts as invalid.
     */
    private val scanLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val card = result.data?.getParcelableExtra<CreditCard>(CardIOActivity.EXTRA_SCAN_RESULT)
                viewModel.getNumberInput().setValue(card?.cardNumber ?: "")
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Each factory wraps the one before, ending in a DoubleCheck provider that creates the
        // view model creator only once. The module's fragment is this one, so the view model is
        // scoped to it and survives configuration changes.
        val module = CardNumberModule(this)
        val component = findComponent(this)
        val apiProvider = ApiProvider(component)
        val bindingFactory = ModuleBindingFactory(module, apiProvider, 24)
        val providerWrapper = ProviderWrapper(bindingFactory, 11)
        val serviceFactory = ModuleServiceFactory(module, providerWrapper, 24)
        val sessionProvider = SessionProvider(component)
        val schedulerProvider = SchedulerProvider(component)
        val interactorFactory = InteractorFactory(serviceFactory, sessionProvider, schedulerProvider, 3)
        val moduleInteractorFactory = ModuleInteractorFactory(module, interactorFactory, 19)
        val viewModelCreator = ViewModelCreator(moduleInteractorFactory, 14)
        val factory = DaggerViewModelFactory(dagger.internal.DoubleCheck.provider(viewModelCreator))
        val owner = module.fragment
        val impl = ViewModelProvider(owner, factory).get(CardNumberViewModelImpl::class.java)
        // Lets the view model observe this fragment's lifecycle. After recreation the provider can
        // return the same instance, which is then added to the new fragment's lifecycle.
        owner.lifecycle.addObserver(impl)
        viewModel = impl

        super.onCreate(savedInstanceState)
        ViewUtils.reportScreen(
            this,
            R.string.appmetrica_screen_card_activation
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val newBinding = CardNumberBinding.inflate(inflater, container, false)
        // LiveData bound in the layout updates with the view's lifecycle, not the fragment's.
        newBinding.setLifecycleOwner(viewLifecycleOwner)
        newBinding.setViewModel(StateFlags())
        binding = newBinding
        // When the binding has no toolbar, no back handler is set.
        newBinding.toolbar?.setNavigationOnClickListener { requireActivity().onBackPressed() }
        observeNonNull(viewModel.getNumberError(), ShowErrorDialog(this))
        observeNonNull(viewModel.getCardIdEvents(), OpenPinNavigation(this))
        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Logs the scanning event, then starts the card.io activity with manual entry, confirmation
     * and the logo turned off. The result arrives in scanLauncher.
     */
    fun openCardScanner() {
        ViewUtils.reportEvent(
            this,
            getString(R.string.appmetrica_screen_card_activation),
            getString(R.string.appmetrica_event_card_activation_card_scanning)
        )
        scanLauncher.launch(
            Intent(activity, CardIOActivity::class.java)
                .putExtra("io.card.payment.suppressManual", true)
                .putExtra("io.card.payment.suppressConfirmation", true)
                .putExtra("io.card.payment.hideLogo", true)
        )
    }

    /**
     * Bound as the layout's view model. It is an inner class so it can read the fragment's
     * viewModel, which must already be set when it is built.
     */
    inner class StateFlags {
        @JvmField val cardNumber = viewModel.getNumberInput()
        @JvmField val isSubmitEnabled = viewModel.getNumberValid()
        /**
         * True while state is Loading. The first value is set at once from the current state, so
         * the layout does not wait for a change. If getState() gives null, no source is added and
         * the value stays false.
         */
        val isLoading =
            MediatorLiveData<Boolean>().apply {
                val state = viewModel.getState()
                if (state != null) {
                    addSource(state) { setValue(it is CardNumberNavigation.Loading) }
                }
                setValue(state?.value is CardNumberNavigation.Loading)
            }
        /**
         * The inverse of isLoading. It is true for every non-Loading state, including no value
         * yet, so the form shows before the first submit.
         */
        val isIdle =
            MediatorLiveData<Boolean>().apply {
                val state = viewModel.getState()
                if (state != null) {
                    addSource(state) { setValue(it !is CardNumberNavigation.Loading) }
                }
                setValue(state?.value !is CardNumberNavigation.Loading)
            }

        /** The binding's names: the progress bar follows isLoading, the form isIdle. */
        @JvmField val isLoadingVisible = isLoading
        @JvmField val isLoadingHidden = isIdle

        /** The submit button sends the number. */
        fun _onEnterClicked() = viewModel.submit()

        /** The camera icon asks for the camera permission, then opens the scanner (case 19 of the launcher's callback). */
        fun _onCameraClicked() = AppUtils.requestPermissionIfNeeded(
            this@CardNumberFragment, "android.permission.CAMERA",
            getString(R.string.recovery_access_camera_permission), permissionLauncher, RetryAction(this@CardNumberFragment)
        )
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
