/*
 * Shows a dialog for renaming an account: it prefills an edit field with the account's current
 * name, sends the edited text with the card id to the view model on confirm, and drives its
 * displayed states from that view model's events stream. The account comes from the Args held in
 * the fragment arguments. viewModel is lateinit and must be assigned before onCreateView runs,
 * since RenameStates and the observer both read it there.
 */
package ru.raldeto.businessmobile.personal.drarenex.details.impl.info.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import app.utils.unpack
import app.livedata.map
import app.livedata.observeInViewLifecycle
import app.tariff.TariffDetails
import accountdetails.databinding.AccountInfoEditBinding
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.personal.drarenex.details.impl.info.view.DrareNexInfoViewModel.ViewEvent
import java.io.Serializable

class RenameAccountFragment : DialogFragment() {

    /**
     * Inner, so its mapped LiveData read the fragment's viewModel when constructed; isBusy and
     * isEditable are true for every event except FinishEvent, and isIdle is their inverse.
     */
    inner class RenameStates {

        val isIdle: LiveData<Boolean> = viewModel
            .events
            .map { it == ViewEvent.FinishEvent }

        val isBusy: LiveData<Boolean> = viewModel
            .events
            .map { it != ViewEvent.FinishEvent }

        val isEditable: LiveData<Boolean> = viewModel
            .events
            .map { it != ViewEvent.FinishEvent }

        val hasError: LiveData<Boolean> = viewModel
            .events
            .map { it is ViewEvent.ShowMessageEvent }

        val errorText: LiveData<String?> = viewModel
            .events
            .map {
                // A ShowMessageEvent with a null message falls back to the err_server string; any
                // other event clears the text to null.
                when (it) {
                    is ViewEvent.ShowMessageEvent -> it.message ?: getString(R.string.err_server)
                    else -> null
                }
            }
    }

    /**
     * Lazy, so the arguments are first read in onCreateView; requireArguments throws if none were
     * set.
     */
    val accountInfo: TariffDetails
            by lazy { requireArguments().unpack<Args>().accountInfo }

    lateinit var viewModel: DrareNexInfoViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = AccountInfoEditBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // The layout's viewModel variable receives RenameStates, not DrareNexInfoViewModel.
        binding.viewModel = RenameStates()

        binding.editText.setText(accountInfo.name)

        binding.confirmButton.setOnClickListener {
            // Sends the card id with the text exactly as currently typed.
            viewModel.showMessage(accountInfo.card.id, binding.editText.text.toString())
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }

        observeInViewLifecycle(viewModel.events) {
            // The dialog can't be closed by back or outside touch after FinishEvent, so a
            // rename in progress is not interrupted.
            isCancelable = it != ViewEvent.FinishEvent

            if (it == ViewEvent.DismissEvent) {
                // Clear the consumed event before closing the dialog
                viewModel.events.value = null
                dismiss()
            }
        }

        return binding.root
    }

    /**
     * Read back by unpack in accountInfo; Serializable so it can be kept in a Bundle.
     */
    class Args(val accountInfo: TariffDetails) : Serializable

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
