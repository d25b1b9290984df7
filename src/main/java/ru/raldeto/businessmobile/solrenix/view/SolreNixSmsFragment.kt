/*
 * Screen where the user enters an SMS code to confirm a ConfirmableDocument. onCreate builds a
 * chain of providers into a view model factory, gets SolreNixSmsViewModelImpl and attaches it to
 * the lifecycle. It then turns view model events into a dialog, a pop back, input focus, or
 * navigation to the result screen with a SignResultHolder. onCreateView binds an SmsState, which
 * forwards every typed code to submitCode and maps the view model state to loading and idle flags.
 * The binding reference lives only between onCreateView and onDestroyView. isLocked and the
 * toolbar home button both call resend.
 */
package ru.raldeto.businessmobile.solrenix.view

import app.support.fragmentUserComponent
import adapters.IndexedAdapterProvider
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import bindings.ModuleBindingProvider
import com.idamobile.android.RaldeTo.R
import solrenix.binding.AbstractSolreNixSmsBinding
import dependencies.ModuleDependencyProvider
import app.confirmation.ui.SolreNixModule
import app.confirmation.ui.SolreNixSmsModule
import app.confirmation.ui.UserDependencyProvider
import app.confirmation.ui.UserSessionProvider
import dialogs.DialogActionListener
import keyboard.hideSoftInput
import keyboard.showSoftInput
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import livedata.observeEvents
import app.livedata.observeInViewLifecycle
import navargs.toArgsBundle
import navigation.NavigationOptions
import provision.IndexedModuleProvider
import ru.raldeto.businessmobile.solrenix.viewmodel.SolreNixSmsViewModel
import ru.raldeto.businessmobile.solrenix.viewmodel.SolreNixSmsViewModel.ConfirmState
import ru.raldeto.businessmobile.solrenix.viewmodel.SolreNixSmsViewModelImpl
import dagger.internal.DoubleCheck
import docsign.ConfirmableDocument
import docsign.SignResultHolder
import app.ui.ActivityAttachable
import app.ui.BaseActivity
import app.ui.Lockable
import barcode.internal.findNavController
import viewmodels.ViewModelFactoryProvider
import wiring.ModuleComponentProvider
import wrappers.IndexedWrapperProvider

class SolreNixSmsFragment : Fragment(), ActivityAttachable, Lockable {

    lateinit var viewModel: SolreNixSmsViewModel
    lateinit var args: ConfirmableDocument

    /**
     * This stays non-null only while the view exists. Delayed callbacks and onStart check it
     * before touching the input.
     */
    var binding: AbstractSolreNixSmsBinding? = null

    /**
     * Every call triggers a resend and reports true.
     */
    override fun isLocked(): Boolean {
        viewModel.resend()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val userComponent = fragmentUserComponent()
        val smsModule = SolreNixSmsModule(this)
        val module = SolreNixModule(this)
        // The dependency, wrapper, binding, adapter and component providers each wrap the one
        // before them. The last of them is combined with moduleProvider and userSessionProvider in
        // viewModelFactoryProvider. The integer arguments are passed through unchanged.
        val moduleProvider = IndexedModuleProvider(4, smsModule)
        val userDependencyProvider = UserDependencyProvider(userComponent)
        val dependencyProvider = ModuleDependencyProvider(module, userDependencyProvider, 10)
        val wrapperProvider = IndexedWrapperProvider(dependencyProvider, 4)
        val bindingProvider = ModuleBindingProvider(module, wrapperProvider, 11)
        val adapterProvider = IndexedAdapterProvider(bindingProvider, 12)
        val componentProvider = ModuleComponentProvider(module, adapterProvider, 18)
        val userSessionProvider = UserSessionProvider(userComponent)
        val viewModelFactoryProvider = ViewModelFactoryProvider(moduleProvider, componentProvider, userSessionProvider, 2)
        // DoubleCheck.provider caches the first object the wrapped provider returns and hands back
        // that same object afterwards.
        val viewModelFactory = DaggerViewModelFactory(DoubleCheck.provider(viewModelFactoryProvider))

        val fragment = smsModule.fragment
        // The view model is scoped to smsModule.fragment's ViewModelStore, so a recreated owner
        // gets the same instance back.
        val viewModelImpl = ViewModelProvider(fragment, viewModelFactory).get(SolreNixSmsViewModelImpl::class.java)
        // Registering the view model as an observer lets it react to that fragment's lifecycle
        // transitions.
        fragment.lifecycle.addObserver(viewModelImpl)
        viewModel = viewModelImpl

        args = smsModule.args

        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)

        observeEvents(viewModel.events) { event ->
            when (event) {
                is SolreNixSmsViewModel.Event.ShowMessage -> {
                    AlertDialog.Builder(requireContext())
                        .setMessage(event.message ?: getString(R.string.error))
                        .setPositiveButton(R.string.ok, DialogActionListener(this, 1))
                        .show()
                }

                is SolreNixSmsViewModel.Event.ResendRequested -> {
                    findNavController().popBackStack()
                }

                is SolreNixSmsViewModel.Event.Ready -> {
                    // The focus request waits 100 ms and is skipped if there is no view yet. The
                    // binding is checked again because the view may be destroyed before the
                    // callback runs, and codeInput itself may be null.
                    view?.postDelayed({
                        val b = binding ?: return@postDelayed
                        val codeInput = b.codeInput ?: return@postDelayed
                        codeInput.requestFocus()
                        requireActivity().showSoftInput(codeInput)
                    }, 100)
                }

                is SolreNixSmsViewModel.Event.ConfirmationResult -> {
                    // The confirmation result goes to the result screen as a SignResultHolder
                    // bundle, which SolreNixResultFragment reads back with readArgs.
                    findNavController().navigate(
                        R.id.solreNixResultFragment,
                        SignResultHolder(event.result).toArgsBundle(),
                        NavigationOptions(false, false, R.id.navigation_credit_doc_sign, false, false, -1, -1, -1, -1)
                    )
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AbstractSolreNixSmsBinding.inflate(inflater, container, false)
        this.binding = binding

        binding.lifecycleOwner = viewLifecycleOwner
        // SmsState reads args and viewModel and registers its code observer as soon as it is
        // built, so it must be created after onCreate, once the view lifecycle exists.
        binding.state = SmsState()

        return binding.root
    }

    override fun onDestroyView() {
        // Clearing the binding here makes any pending postDelayed callback return without touching
        // views that have been destroyed.
        binding = null
        super.onDestroyView()
    }

    /**
     * Any item other than home is left to the default handling.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean =
        if (menuItem.itemId == android.R.id.home) {
            viewModel.resend()
            true
        } else {
            super.onOptionsItemSelected(menuItem)
        }

    override fun onStart() {
        super.onStart()
        // When there is no binding yet, no focus is requested and the keyboard is not shown.
        binding?.codeInput?.apply {
            requestFocus()
            requireNotNull(activity).showSoftInput(this)
        }
    }

    override fun onStop() {
        requireNotNull(activity).hideSoftInput()
        super.onStop()
    }

    override fun attachActivity(activity: BaseActivity) {
        // If the view is not created yet, findViewById is not reached and null is passed as the
        // toolbar.
        activity.setToolbar(view?.findViewById<Toolbar>(R.id.toolbar))
    }

    inner class SmsState {
        /**
         * A document with a null documentId falls back to the generic signing title.
         */
        val title: String = args.documentId ?: getString(R.string.credit_doc_sign_title)

        /**
         * Each value set on code, including repeated ones, is sent to submitCode while the view
         * lifecycle is observed.
         */
        val code: MutableLiveData<String> = MutableLiveData<String>().also {
            observeInViewLifecycle(it) { code ->
                viewModel.submitCode(code)
            }
        }

        /**
         * The two flags are always opposite. For InProgress, loading is true and idle is false.
         * For any other state, a missing value or a null LiveData, loading is false and idle is
         * true.
         */
        val isLoading: MediatorLiveData<Boolean> = viewModel.state.observeLoading()
        val isIdle: MediatorLiveData<Boolean> = viewModel.state.observeIdle()

        /**
         * The receiver is nullable; when it is null, no source is added and the value stays false.
         * The initial value comes from the current state, so the binding has a correct flag before
         * the first emission reaches an active mediator.
         */
        private fun LiveData<ConfirmState>?.observeLoading(): MediatorLiveData<Boolean> =
            MediatorLiveData<Boolean>().apply {
                if (this@observeLoading != null) {
                    addSource(this@observeLoading) {
                        value = it is ConfirmState.InProgress
                    }
                }
                value = this@observeLoading?.value is ConfirmState.InProgress
            }

        /**
         * This mirrors observeLoading with the check inverted, so a null LiveData or a missing
         * value gives true.
         */
        private fun LiveData<ConfirmState>?.observeIdle(): MediatorLiveData<Boolean> =
            MediatorLiveData<Boolean>().apply {
                if (this@observeIdle != null) {
                    addSource(this@observeIdle) {
                        value = it !is ConfirmState.InProgress
                    }
                }
                value = this@observeIdle?.value !is ConfirmState.InProgress
            }
    }
}
