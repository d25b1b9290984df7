/*
 * Shows a dialog for renaming an account and reports the request's progress from the shared view
 * model. The dialog inflates a binding and fills the input with the account's current title.
 * Confirm passes the typed text to viewModel.rename, and cancel dismisses the dialog. The view
 * model's viewEvents stream drives the dialog in two ways: the observer in onCreateView toggles
 * cancelability and dismisses on refresh, and RenameAccountStates maps the same stream into the
 * flags and error text the layout binds to.
 */
package ru.raldeto.businessmobile.personal.account.details.impl.info.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MediatorLiveData
import utils.ViewUtils.Companion.getArgs as argsOf
import com.idamobile.android.RaldeTo.R
import app.livedata.map
import app.livedata.observeInViewLifecycle
import p10.AccountInfoArgs as RenameAccountArgs
import account.details.databinding.AbstractAccountInfoBinding

class RenameAccountFragment : DialogFragment() {

    companion object {
        const val INITIAL_STATE = 0
    }

    lateinit var viewModel: AccountInfoViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = AbstractAccountInfoBinding.inflate(
            inflater,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        // RenameAccountStates reads viewModel in its property initializers, so viewModel must
        // already be assigned when onCreateView runs, or the lateinit access throws.
        binding.viewModel = RenameAccountStates()

        // Throws IllegalArgumentException when the arguments carry no parsed args or their
        // accountInfo is null.
        val accountInfo = requireNotNull(argsOf<RenameAccountArgs>(arguments)?.accountInfo)
        binding.inputField.setText(accountInfo.account.title)
        binding.confirmButton.setOnClickListener {
            viewModel.rename(accountInfo, binding.inputField.text.toString())
        }
        binding.cancelButton.setOnClickListener { dismiss() }

        observeInViewLifecycle(viewModel.viewEvents) { viewEvent ->
            val close = viewEvent == AccountInfoViewModel.ViewEvent.CloseEvent
            // Any event other than CloseEvent, including a null value, makes the dialog cancelable
            // again, so back and outside taps are blocked only while a CloseEvent is current.
            isCancelable = !close
            if (viewEvent == AccountInfoViewModel.ViewEvent.RefreshEvent) {
                // LiveData replays its latest value to new observers, so clearing the RefreshEvent
                // before dismissing stops the next dialog observing this view model from closing
                // as soon as it opens.
                viewModel.viewEvents.value = null
                dismiss()
            }
        }
        return binding.root
    }

    inner class RenameAccountStates {
        /**
         * isLoaded is true only for CloseEvent, and canSubmit and canCancel are its negation, so
         * both buttons are disabled while a CloseEvent is current.
         */
        val isLoaded: MediatorLiveData<Boolean> =
            viewModel.viewEvents.map { it == AccountInfoViewModel.ViewEvent.CloseEvent }
        val canSubmit: MediatorLiveData<Boolean> =
            viewModel.viewEvents.map { it != AccountInfoViewModel.ViewEvent.CloseEvent }
        val canCancel: MediatorLiveData<Boolean> =
            viewModel.viewEvents.map { it != AccountInfoViewModel.ViewEvent.CloseEvent }
        val hasError: MediatorLiveData<Boolean> =
            viewModel.viewEvents.map { it is AccountInfoViewModel.ViewEvent.MessageEvent }
        /**
         * A MessageEvent without its own message falls back to the generic server error string;
         * every other event clears the text to null.
         */
        val errorMessage: MediatorLiveData<String?> = viewModel.viewEvents.map {
            if (it is AccountInfoViewModel.ViewEvent.MessageEvent)
                it.message ?: this@RenameAccountFragment.getString(R.string.err_server)
            else
                null
        }
    }

}
