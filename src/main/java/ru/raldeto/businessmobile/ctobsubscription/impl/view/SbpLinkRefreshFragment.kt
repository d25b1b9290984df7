/*
 * Hosts the link refresh screen. onCreate builds the view model through a Dagger factory, using
 * arguments read by SbpLinkRefreshArgs and a data source from the user component. It then adds the
 * view model to the fragment's lifecycle. onCreateView binds BindingStates, which map the view
 * model's state to idle and loading flags for the layout. onViewCreated handles one-off events:
 * Finished returns the result and pops back, and ShowError shows a dialog.
 */
package ru.raldeto.businessmobile.ctobsubscription.impl.view

import app.support.fragmentUserComponent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.results.setFragmentResult
import app.utils.toBundle
import app.zenlarel.DialogDismissListener
import app.chat.ScreenViewModelProvider
import app.brinetec.binding.SbpLinkRefreshBinding
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.map
import app.livedata.observeInViewLifecycle
import app.subscription.args.SbpLinkRefreshArgs
import com.idamobile.android.RaldeTo.R
import resultstate.ResultState
import javax.inject.Provider

class SbpLinkRefreshFragment : Fragment() {
    lateinit var viewModel: SbpLinkRefreshViewModel

    lateinit var args: ResultState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = fragmentUserComponent()
        // This local shadows the args field, which is filled from the same value at the end of
        // onCreate.
        val args = SbpLinkRefreshArgs(this)

        viewModel = ViewModelProvider(
            args.fragment,
            DaggerViewModelFactory(ScreenViewModelProvider(Provider { args.args.value }, Provider { component.getMimeNexSource() }, 5))
        ).get(SbpLinkRefreshViewModelImpl::class.java)

        // The cast holds because the implementation is a DefaultLifecycleObserver.
        lifecycle.addObserver(viewModel as LifecycleObserver)
        this.args = args.args.value
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SbpLinkRefreshBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // BindingStates reads viewModel when it is constructed, so this depends on onCreate having
        // already set it.
        binding.data = BindingStates()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeInViewLifecycle(viewModel.events) {
            when (it) {
                is SbpLinkRefreshViewModel.Event.Finished -> {
                    // The result is posted under the key carried in the arguments before popping,
                    // so the previous screen can pick it up.
                    setFragmentResult(it.result.toBundle(), this, args.resultKey)
                    findNavController().popBackStack()
                }
                is SbpLinkRefreshViewModel.Event.ShowError -> {
                    AlertDialog.Builder(requireContext()).apply {
                        // The view model sends a null message for error code 7 and for errors that
                        // are not service errors, so those show the generic error string.
                        setMessage(it.message ?: getString(R.string.error))
                        setPositiveButton(R.string.ok, DialogDismissListener(4))
                        show()
                    }
                }
            }
        }
    }

    inner class BindingStates {
        /**
         * Both flags come from the same state, and Idle and Loading are distinct objects, so at
         * most one flag is true at a time.
         */
        val isIdle: LiveData<Boolean> = viewModel.state.map { it is SbpLinkRefreshViewModel.State.Idle }
        val isLoading: LiveData<Boolean> = viewModel.state.map { it is SbpLinkRefreshViewModel.State.Loading }
    }
}
