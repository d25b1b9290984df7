/*
 * Runs a PIN setup screen. onCreate builds the view model through a hand-assembled provider chain,
 * takes a router from the fragment arguments and passes the view model's events on to that router.
 * onCreateView inflates the binding and gives it a PinSetupBindings object. That object mirrors
 * view model state into the layout: a title that switches while the state is InProgress, two-way
 * PIN text, an input flag, and snackbars for errors and mismatches. The binding exists only
 * between onCreateView and onDestroyView.
 */
package ru.raldeto.businessmobile.common.entry.pinsetup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.binding.entry.AbstractEntryPinSetupBinding
import com.google.android.material.snackbar.Snackbar
import com.idamobile.android.RaldeTo.R
import biometrics.ui.IndexedFactory as ConfirmationFactory
import app.di.viewmodels.ViewModelFactory as ViewModelCreator
import chatui.FragmentValueProvider as Criteria
import entry.pinsetup.PinCodeVerifierProvider as IndexedFactory
import app.support.getAppComponent
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.map
import app.livedata.observeInViewLifecycle
import app.livedata.observeNonNull
import dagger.internal.DoubleCheck
import provider.ConfirmationProvider
import entry2.EntryPinSetupRouter
import entry2.EntryState
import app.utils.unpack
import app.ui.ActivityAttachable
import app.ui.BaseActivity
import app.ui.Lockable
import entry.pinsetup.AuthApiProvider as ServiceProvider
import entry.pinsetup.EntryPinSetupArgs
import entry.pinsetup.SessionProviderFromSi as SessionProviderFromApp
import entry.pinsetup.TokenProviderFromSi as TokenProviderFromApp
import app.di.factory.SwitchProvider
import app.util3.AppUtils
import ru.raldeto.businessmobile.common.entry.pinsetup.viewmodel.EntryPinSetupViewModel
import ru.raldeto.businessmobile.common.entry.pinsetup.viewmodel.EntryPinSetupViewModel.Event
import ru.raldeto.businessmobile.common.entry.pinsetup.viewmodel.EntryPinSetupViewModel.ViewState.Idle
import ru.raldeto.businessmobile.common.entry.pinsetup.viewmodel.EntryPinSetupViewModel.ViewState.InProgress
import ru.raldeto.businessmobile.common.entry.pinsetup.viewmodel.EntryPinSetupViewModelImpl

class EntryPinSetupFragment : Fragment(), Lockable, ActivityAttachable {
    /**
     * Assigned in onCreate. PinSetupBindings and isLocked read it, so both must run after
     * onCreate.
     */
    lateinit var viewModel: EntryPinSetupViewModel
    lateinit var router: EntryPinSetupRouter
    /**
     * Non-null only while the fragment's view exists. onDestroyView sets it back to null.
     */
    var binding: AbstractEntryPinSetupBinding? = null
    
    override fun onCreate(savedInstanceState: Bundle?) {
        val appComponent = getAppComponent(this)
        AppUtils.getAuthComponent(this)
        // The args wrap this fragment, so fragment below is this same instance.
        val args = EntryPinSetupArgs(fragment = this)
        val fragment = args.fragment
        // The screen's dependencies are wired up by hand here
        viewModel = ViewModelProvider(
            fragment,
            DaggerViewModelFactory(
                DoubleCheck.provider(
                    (ViewModelCreator(
                        Criteria(3, args),
                        SwitchProvider(
                            args,
                            ConfirmationProvider(
                                ConfirmationFactory(
                                    args,
                                    IndexedFactory(
                                        ServiceProvider(
                                            args,
                                            SessionProviderFromApp(appComponent),
                                            5
                                        ),
                                        4
                                    ),
                                    4
                                ),
                                TokenProviderFromApp(appComponent),
                                2
                            ),
                            9
                        ),
                        0
                    ) as javax.inject.Provider<EntryPinSetupViewModelImpl>)
                )
            )
        )[EntryPinSetupViewModelImpl::class.java].also { fragment.lifecycle.addObserver(it) }
        // requireArguments throws if the fragment has no arguments. The unpacked EntryState
        // supplies the factory that builds this fragment's router.
        val entryRouter = fragment.requireArguments().unpack<EntryState>().factory.create(fragment)
        AppUtils.checkProvidesReturn(entryRouter)
        router = entryRouter
        // viewModel and router are both assigned before this point, so the event observer
        // registered next can use them.
        super.onCreate(savedInstanceState)
                // Each event maps to exactly one router call: Completed finishes setup, Cancelled
                // is treated as a back press, and PinEntered hands the typed code to the router.
                observeNonNull(
                    this,
                    viewModel.actions
                ) { command ->
                    when (command) {
                        is Event.Completed -> router.onPinSetupFinished()
                        is Event.Cancelled -> router.onBackPressed()
                        is Event.PinEntered -> router.onPinEntered(command.pinCode)
                    }
                }
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment machinery adds the returned root to the
        // container itself.
        binding = AbstractEntryPinSetupBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            // Ties the layout's LiveData bindings to the view's lifecycle, so updates stop once
            // the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }
        // A fresh PinSetupBindings is made for each new view, and its init block registers the
        // view-lifecycle observers.
        binding?.viewModel = PinSetupBindings()
        return binding?.root
    }
    
    override fun attachActivity(activity: BaseActivity) {
        // If no view currently exists, binding is null and a null toolbar is passed to the
        // activity.
        activity.setSupportActionBar(binding?.toolbar)
    }
    
    override fun onDestroyView() {
        // Drops the reference to the old view hierarchy before the superclass finishes tearing the
        // view down.
        binding = null
        super.onDestroyView()
    }
    
    /**
     * Every lock query calls onDone on the view model and then always reports the screen as
     * locked.
     */
    override fun isLocked(): Boolean {
        viewModel.onDone()
        return true
    }
    
    inner class PinSetupBindings {
        val pinText = MutableLiveData<String>()
        val inputEnabled = ObservableBoolean(true)
        /**
         * Works out the title from the state. For example, InProgress gives repeat_pin, while Idle
         * or any other value gives enter_pin.
         */
        val title = map(viewModel.state) {
            if (it is InProgress) {
                R.string.repeat_pin
            } else {
                R.string.enter_pin
            }
        }

        // What the screen's binding (app.binding.entry.EntryPinSetupBindingImpl) reads: the screen,
        // and the PIN text, the title and the input's enabled flag under its names.
        @JvmField val fragment: EntryPinSetupFragment = this@EntryPinSetupFragment
        @JvmField val pin = pinText
        @JvmField val titleRes = title
        @JvmField val pinEnabled = inputEnabled
        
        init {
            observeInViewLifecycle(this@EntryPinSetupFragment, pinText) {
                // Text typed into the field is copied into the message of whichever state is
                // current. If there is no state yet, the text is ignored.
                when (val state = viewModel.state.value) {
                    is Idle -> state.message.value = it
                    is InProgress -> state.message.value = it
                    null -> Unit
                }
            }
            observeInViewLifecycle(this@EntryPinSetupFragment, viewModel.state) { state ->
                when(state) {
                    is InProgress -> {
                        // The equality check stops a loop, since pinText writes into message and
                        // message writes back into pinText.
                        observeInViewLifecycle(this@EntryPinSetupFragment, state.message) {
                            if (it != pinText.value) {
                                pinText.value = it
                            }
                        }
                        // The input flag is updated only when it differs from the incoming value,
                        // which avoids redundant notifications to the layout.
                        observeInViewLifecycle(this@EntryPinSetupFragment, state.busy) {
                            if (it != inputEnabled.get()) {
                                inputEnabled.set(it)
                            }
                        }
                        observeInViewLifecycle(this@EntryPinSetupFragment, state.errors) {
                            // Each emitted error shows a short snackbar. If the error's message is
                            // null, an empty string is shown instead.
                            Snackbar.make(view!!, it.message ?: "", Snackbar.LENGTH_SHORT).show()
                        }
                        observeInViewLifecycle(this@EntryPinSetupFragment, state.mismatch) {
                            // A snackbar is shown only for a true mismatch value; false values are
                            // ignored.
                            if (it) {
                                Snackbar.make(view!!, R.string.pin_not_match, Snackbar.LENGTH_SHORT).show()
                            }
                        }
                    }
                    is Idle -> {
                        // nop
                    }
                }
            }
        }
    }
}
