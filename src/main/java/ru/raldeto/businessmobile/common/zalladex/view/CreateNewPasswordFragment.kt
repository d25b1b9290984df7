/*
 * Runs the new-password screen. onCreateView inflates the binding, and onViewStateRestored then
 * builds the view model through a provider, fetches the result listener and binds a
 * ViewStateHolder. The holder exposes the view model's fields, together with flags derived from
 * its state and the keyboard, for the layout to read. On a Success event the screen pops the
 * recovery flow and passes the result to the listener. On a Failure event it shows a snackbar.
 */
package ru.raldeto.businessmobile.common.zalladex.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.ui.binding2.CreatePasswordBinding
import app.util3.AppUtils
import com.idamobile.android.RaldeTo.R
import app.di.ConfigFactory
import app.di.RepositoryFactory
import app.di.SchedulerFactory
import app.di.TrackerFactory
import app.di.ValidatorFactory
import app.entry.EntryListener
import app.support.getScreenComponent
import dagger.internal.DoubleCheck
import app.livedata.KeyboardStatus
import app.livedata.KeyboardStatusLiveData
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.observeInViewDirect
import app.recovery2.CreateNewPasswordProvider
import ru.raldeto.businessmobile.common.zalladex.viewmodel.CreateNewPasswordViewModel
import ru.raldeto.businessmobile.common.zalladex.viewmodel.CreateNewPasswordViewModel.Event
import ru.raldeto.businessmobile.common.zalladex.viewmodel.CreateNewPasswordViewModel.State
import ru.raldeto.businessmobile.common.zalladex.viewmodel.CreateNewPasswordViewModelImpl
import app.ui2.showSnackbarWithAction
import app.ui.ActivityAttachable
import app.ui.BaseActivity

class CreateNewPasswordFragment : Fragment(), ActivityAttachable {

    /**
     * Set only between onCreateView and onDestroyView; clearing it stops the fragment from keeping
     * the destroyed view tree.
     */
    private var binding: CreatePasswordBinding? = null

    /**
     * Assigned in onViewStateRestored, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: CreateNewPasswordViewModel

    private lateinit var resultHandler: EntryListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view lifecycle owner lets the binding observe the holder's LiveData only while the
        // view exists.
        val binding = CreatePasswordBinding.inflate(inflater, container, false)
            .apply { lifecycleOwner = viewLifecycleOwner }
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Setup runs here, after onCreateView, so the binding already exists. It runs again for each
     * new view, and ViewModelProvider then returns the same view model it stored for this
     * fragment.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        val component = getScreenComponent(this, null)
        val provider = CreateNewPasswordProvider(
            SchedulerFactory(component),
            TrackerFactory(component),
            ConfigFactory(component),
            RepositoryFactory(component),
            ValidatorFactory(component)
        )

        // DoubleCheck wraps the provider so that this factory obtains at most one instance from
        // it. The view model is keyed by its Impl class.
        viewModel = ViewModelProvider(this, DaggerViewModelFactory(DoubleCheck.provider(provider as javax.inject.Provider<Any>)))
            .get(CreateNewPasswordViewModelImpl::class.java)
        // The view model observes the fragment's lifecycle, not the view's. The cast holds because
        // the get call above asked for the Impl class.
        lifecycle.addObserver(viewModel as CreateNewPasswordViewModelImpl)

        val handler = component.getEntryRepository()
        AppUtils.checkComponentReturn(handler)
        resultHandler = handler

        // onNavigationEvent uses resultHandler, which is why resultHandler is assigned just above.
        observeInViewDirect(viewModel.navigationEvents, ::onNavigationEvent)

        // A holder must be built after viewModel is assigned, since its fields read it at
        // construction.
        binding?.bindViewModel(ViewStateHolder())
    }

    override fun attachActivity(activity: BaseActivity) {
        // Called before onCreateView or after onDestroyView, this passes a null toolbar.
        activity.setSupportActionBar(binding?.toolbar)
    }

    private fun onNavigationEvent(command: Event) {
        when (command) {
            is Event.Success -> {
                // Pops back to and including the recover-access destination, closing the whole
                // recovery flow before the result is reported.
                findNavController().popBackStack(R.id.navigation_recover_access, true)
                resultHandler.onEntryResult(command.result)
            }
            is Event.Failure -> showSnackbarWithAction(command.message ?: getString(R.string.error))
        }
    }

    inner class ViewStateHolder {
        /** The screen, whose view model the binding's submit button calls. */
        @JvmField val fragment = this@CreateNewPasswordFragment
        /**
         * True exactly while the state is State.Idle. If the state LiveData is null, no source is
         * added and the flag stays false.
         */
        val blockedFlag = MediatorLiveData<Boolean>().apply {
            viewModel.state.let { state ->
                if (state != null) addSource(state) { value = it is State.Idle }
                // Seeding the value directly lets the binding see the current state before the
                // first emission.
                value = state?.value is State.Idle
            }
        }
        /**
         * Mirrors the flag above for State.Loading: Idle gives false and Loading gives true.
         */
        val lockedFlag = MediatorLiveData<Boolean>().apply {
            viewModel.state.let { state ->
                if (state != null) addSource(state) { value = it is State.Loading }
                value = state?.value is State.Loading
            }
        }

        /**
         * Both strings are formatted once when the holder is built, so later changes to login do
         * not show.
         */
        val greetingText = getString(R.string.recover_access_new_password_greetings_template, viewModel.login)
        val hintText = getString(R.string.recover_access_new_password_hint_template, resources.getInteger(R.integer.password_min_length))

        /** The view model's fields, under the names the binding reads. */
        val password = viewModel.password
        val confirmPassword = viewModel.confirmPassword
        val rememberMe = viewModel.rememberMe
        val errorMessage = viewModel.errorMessage
        val isValid = viewModel.valid

        // True while the form is idle (not sending) and the keyboard is not open
        val isSubmitVisible = MediatorLiveData<Boolean>().apply {
            // Each holder creates its own keyboard observer, tied to this fragment.
            val keyboardStatus = KeyboardStatusLiveData(this@CreateNewPasswordFragment)
            viewModel.state.let { state ->
                if (state != null) addSource(state) { value = it is State.Idle && keyboardStatus.value != KeyboardStatus.OPEN }
                // Each source recomputes the full condition from both current values. For example,
                // while Idle, an opening keyboard sets false and a closing one sets true again.
                addSource(keyboardStatus) { value = state?.value is State.Idle && it != KeyboardStatus.OPEN }
                value = state?.value is State.Idle && keyboardStatus.value != KeyboardStatus.OPEN
            }
        }
    }

    companion object {

    }

}
