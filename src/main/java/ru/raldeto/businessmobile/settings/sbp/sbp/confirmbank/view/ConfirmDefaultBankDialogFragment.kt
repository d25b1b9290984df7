/*
 * A dialog in which the user types a six-character code to confirm a default bank choice. onCreate
 * wires the screen's dependencies by hand, fetches the view model and registers it on the owner's
 * lifecycle, so that the view model's onStart sets the first state. The dialog watches the view
 * model's state to lock input while loading. It watches the view model's one-shot commands to show
 * an error or pass the result to resultHandler. Bindings derives flags from the same state and pin
 * LiveData for the data-bound layout.
 */
package ru.raldeto.businessmobile.settings.sbp.sbp.confirmbank.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.idamobile.android.RaldeTo.R
import confirmbankdi.AppDependencyProvider
import app.sbp.dialogs.ConfirmBankListener
import confirmbankdi.ConfirmDefaultBankModule
import confirmbankdi.ConfirmableProvider
import app.sbp.dialogs.VelroTraArgs
import sbp.confirm.ConfirmBankViewModel
import databinding.SbpSettingsConfirmDefaultBankDialogBinding
import dialogs.SettingsDefaultBankBaseFragment
import app.utils.unpack
import app.support.trackScreen
import injection.findAppComponent
import interactordi.InteractorFactory
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.observeDirect
import app.livedata.observeNonNull
import app.confirmation.ui.DialogButtonClickListener
import dagger.internal.DoubleCheck
import repositorydi.RepositoryFactory
import sbpdomaindi.SbpInteractorFactory
import sbpsettingsdi.VelroTraProvider
import viewmodeldi.ViewModelCreator

class ConfirmDefaultBankDialogFragment : SettingsDefaultBankBaseFragment() {

    companion object {
        const val DEFAULT_ZERO = 0
    }

    lateinit var viewModel: ConfirmBankViewModel
    lateinit var resultHandler: ConfirmBankListener

    /**
     * The arguments are read on first use in onCreate; requireArguments throws if the fragment was
     * created without a bundle.
     */
    private val args: VelroTraArgs by lazy { requireArguments().unpack<VelroTraArgs>() }

    override fun onCreate(savedInstanceState: Bundle?) {

        // dependency graph of the screen: view model and result handler
        val appComponent = findAppComponent()
        // These dependencies feed ConfirmableProvider and also yield the resultHandler assigned at
        // the end of this block.
        val dependencies = args.dependenciesProvider.provide(this)
        val module = ConfirmDefaultBankModule(this)
        val confirmableProvider = ConfirmableProvider(dependencies)
        val appDependencyProvider = AppDependencyProvider(appComponent)
        val repositoryFactory = RepositoryFactory(module, appDependencyProvider, 19)
        val repositoryProvider = VelroTraProvider(repositoryFactory, 1)
        val interactorFactory = InteractorFactory(module, repositoryProvider, 19)
        val interactorProvider = VelroTraProvider(interactorFactory, 2)
        val sbpInteractorFactory = SbpInteractorFactory(module, interactorProvider, 1)
        val viewModelCreator = ViewModelCreator(confirmableProvider, sbpInteractorFactory, 19)
        val factory = DaggerViewModelFactory(DoubleCheck.provider(viewModelCreator))
        val owner = module.fragment
        // ViewModelProvider caches the instance per owner, so after a configuration change the
        // same view model, with its state and pending request, is returned and the factory is not
        // used again.
        val model = ViewModelProvider(owner, factory).get(ConfirmDefaultBankViewModelImpl::class.java)
        // Without this registration the view model's onStart never runs, its state stays null, and
        // isReady and isConfirmEnabled stay false.
        owner.lifecycle.addObserver(model)
        // Must be assigned before onCreateView, because Bindings reads viewModel while it is
        // constructed and an unset lateinit would throw.
        viewModel = model
        resultHandler = dependencies.resultHandler()

        super.onCreate(savedInstanceState)

        // Input is turned off only in LoadingState; IdleState and the initial null both leave it
        // on.
        observeDirect(viewModel.state) {
            setInputEnabled(it !is ConfirmState.LoadingState)
        }
        observeNonNull(viewModel.events) { command ->
            when (command) {
                is ConfirmCommand.ShowErrorCommand -> {
                    // The progress indicator is removed before the alert is shown; by now the view
                    // model has already put the state back to IdleState.
                    dismissProgress()
                    showError(command.message)
                }
                ConfirmCommand.CloseCommand -> {
                    resultHandler.onCancel()
                }
                is ConfirmCommand.SettingsUpdatedCommand -> {
                    dismissProgress()
                    // On success the state stays LoadingState, so input stays locked while the
                    // handler takes the new settings.
                    resultHandler.onBankSelected(command.updatedSettings)
                }
            }
        }
        trackScreen(R.string.appmetrica_screen_sbp_sms_confirmation_default_bank_choice)
    }

    private fun showError(errorDescription: String?) {
        // A null message shows no alert; this happens when the failure was not a ServiceError.
        errorDescription?.let {
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.sbp_settings_confirm_default_bank_cancelled_title)
                .setMessage(it)
                .setPositiveButton(
                    R.string.sbp_settings_confirm_default_bank_cancelled_ok,
                    DialogButtonClickListener(6)
                ).show()
        }
    }

    /**
     * Back press or outside touch goes through the view model, which emits CloseCommand, which in
     * turn calls resultHandler.onCancel.
     */
    override fun onCancel(dialog: DialogInterface) {
        viewModel.dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return SbpSettingsConfirmDefaultBankDialogBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            bindingModel = Bindings()
        }.root
    }

    /**
     * Built in onCreateView, after onCreate has set viewModel; each field is LiveData that the
     * layout observes through viewLifecycleOwner.
     */
    inner class Bindings {
        /** The screen whose view model and navigation the binding uses. */
        val fragment: ConfirmDefaultBankDialogFragment get() = this@ConfirmDefaultBankDialogFragment


        @JvmField
        val pinInput: MutableLiveData<String> = viewModel.pin

        @JvmField
        val isReady = MediatorLiveData<Boolean>().apply {
            addSource(viewModel.state) {
                value = it is ConfirmState.IdleState
            }
            // The seed value covers the time before the first state emission; if the state is
            // still null it is false.
            value = viewModel.state.value is ConfirmState.IdleState
        }

        // the code is complete at six characters
        @JvmField
        val isConfirmEnabled = MediatorLiveData<Boolean>().apply {
            // Either a pin change or a state change can flip the flag, so both are sources, and
            // each reads the other's current value. Example: in IdleState, "12345" gives false and
            // "123456" gives true; switching to LoadingState then turns it false while the pin is
            // unchanged.
            addSource(pinInput) {
                val currentState = viewModel.state.value
                value = currentState is ConfirmState.IdleState &&
                        it?.length == 6
            }
            addSource(viewModel.state) {
                val currentValue = pinInput.value
                value = it is ConfirmState.IdleState &&
                        currentValue?.length == 6
            }
            val currentValue = pinInput.value
            val currentState = viewModel.state.value
            value = currentState is ConfirmState.IdleState &&
                    currentValue?.length == 6
        }

        @JvmField
        val backgroundRes = MediatorLiveData<Int>().apply {
            addSource(viewModel.state) {
                value = R.drawable.round_input_bg_white
            }
            value = R.drawable.round_input_bg_white
        }

        @JvmField
        val isNotLoading = MediatorLiveData<Boolean>().apply {
            // While the state is null this is true, which matches the input being on.
            addSource(viewModel.state) {
                value = it !is ConfirmState.LoadingState
            }
            value = viewModel.state.value !is ConfirmState.LoadingState
        }

        @JvmField
        val isLoading = MediatorLiveData<Boolean>().apply {
            // This is always the opposite of isNotLoading for the same state.
            addSource(viewModel.state) {
                value = it is ConfirmState.LoadingState
            }
            value = viewModel.state.value is ConfirmState.LoadingState
        }
    }
}
