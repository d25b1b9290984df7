/*
 * Shows the passport recovery form and reacts to its view model's effects. onViewStateRestored
 * builds a view model owned by this fragment from the timer and preferences factories of the
 * screen component, fetches the entry handler and binds a StateHolder. An error effect leaves the
 * flow and reports the error to the handler. A result effect opens the result screen with the
 * result in its arguments. StateHolder turns the view model's state and the keyboard status into
 * the Boolean LiveData that the layout reads.
 */
package ru.raldeto.businessmobile.common.zalladex.view

import app.support.getScreenComponent
import dagger.internal.DoubleCheck
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import dagger.internal.Preconditions
import com.idamobile.android.RaldeTo.R
import app.ui.binding2.ZallaDexViaPassportBinding
import app.di.PreferencesFactory
import app.di.TimerFactory
import app.entry.EntryListener
import app.livedata.KeyboardStatus
import app.livedata.KeyboardStatusLiveData
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.observeInViewLifecycle
import app.recovery2.PassportRecoveryViewModel
import app.recovery2.PassportRecoveryViewModelImpl
import providers.ViewDataSource
import app.recovery.ResultHolder
import app.ui.ActivityAttachable
import app.ui.BaseActivity
import util.ViewUtils
import androidx.navigation.fragment.findNavController

internal class ZallaDexViaPassportFragment : Fragment(), ActivityAttachable {

    lateinit var viewModel: PassportRecoveryViewModel
    private lateinit var resultHandler: EntryListener
    private var binding: ZallaDexViaPassportBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ZallaDexViaPassportBinding
            .inflate(inflater, container, false)
            .apply { lifecycleOwner = viewLifecycleOwner }
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        val component = getScreenComponent(this, null)
        val factory = DaggerViewModelFactory(
            DoubleCheck.provider(
                ViewDataSource(TimerFactory(component), PreferencesFactory(component), 3)
            )
        )
        // Scoped to this fragment, so the view model survives configuration changes and is cleared
        // only when the fragment is finally removed.
        viewModel = ViewModelProvider(this, factory).get(PassportRecoveryViewModelImpl::class.java)
        val handler = component.getEntryRepository()
        // Throws when the component supplies no entry repository.
        Preconditions.checkNotNullFromComponent(handler)
        resultHandler = handler

        observeInViewLifecycle(viewModel.effects) { command ->
            when (command) {
                is PassportRecoveryViewModel.Effect.ErrorEffect -> {
                    // Leave the recovery flow and hand the error back.
                    findNavController().popBackStack(R.id.zallaDexStartFragment, true)
                    // The handler is called only after the pop has been requested, and the pop is
                    // inclusive, so the start screen is removed as well.
                    resultHandler.onEntryResult(command.error)
                }
                is PassportRecoveryViewModel.Effect.ResultEffect -> {
                    // The result travels as a ResultHolder in the bundle; the result screen reads
                    // it back from its arguments.
                    findNavController().navigate(
                        R.id.action_zallaDexViaPassportFragment_to_zallaDexViaPassportResultFragment,
                        ViewUtils.toBundle(ResultHolder(command.result)),
                        null,
                    )
                }
            }
        }
        // Set last, because StateHolder's initializers read viewModel.
        binding?.setViewModel(StateHolder())
    }

    override fun attachActivity(activity: BaseActivity) = activity.setSupportActionBar(binding?.toolbar)

    inner class StateHolder {
        /** The screen, whose view model the form's button (app.ui.binding2.ZallaDexViaPassportBindingImpl) submits. */
        @JvmField val fragment: ZallaDexViaPassportFragment = this@ZallaDexViaPassportFragment

        // True only while the state is InitialState. If the state LiveData is null, no source is
        // added and the value stays false.
        val isAccountNotFound = viewModel.state.let { state ->
            MediatorLiveData<Boolean>().apply {
                if (state != null) {
                    addSource(state) {
                        value = it is PassportRecoveryViewModel.ViewState.InitialState
                    }
                }
                value = state?.value is PassportRecoveryViewModel.ViewState.InitialState
            }
        }
        // Follows the same rule, but is true only while the state is LoadingState.
        val isWaiting = viewModel.state.let { state ->
            MediatorLiveData<Boolean>().apply {
                if (state != null) {
                    addSource(state) {
                        value = it is PassportRecoveryViewModel.ViewState.LoadingState
                    }
                }
                value = state?.value is PassportRecoveryViewModel.ViewState.LoadingState
            }
        }
        // The view model's LiveData is passed through unchanged under the names the layout uses.
        val phone = viewModel.series
        val hint = viewModel.number
        val isLoadingVisible = viewModel.isSubmitEnabled
        // Each source recomputes from its own new value and the other source's current value, so
        // the result is true only for InitialState with the keyboard not open. For example,
        // InitialState with the keyboard OPEN gives false, closing the keyboard gives true, and a
        // switch to LoadingState gives false whatever the keyboard does.
        val isSubmitEnabled = KeyboardStatusLiveData(this@ZallaDexViaPassportFragment).let { keyboard ->
            val state = viewModel.state
            MediatorLiveData<Boolean>().apply {
                if (state != null) {
                    addSource(state) {
                        value = it is PassportRecoveryViewModel.ViewState.InitialState &&
                            keyboard.value != KeyboardStatus.OPEN
                    }
                }
                addSource(keyboard) {
                    value = state?.value is PassportRecoveryViewModel.ViewState.InitialState &&
                        it != KeyboardStatus.OPEN
                }
                value = state?.value is PassportRecoveryViewModel.ViewState.InitialState &&
                    keyboard.value != KeyboardStatus.OPEN
            }
        }
    }

    companion object {
        private const val UNSPECIFIED = 0
    }
}
