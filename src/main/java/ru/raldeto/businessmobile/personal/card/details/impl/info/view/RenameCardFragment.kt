/*
 * Shows a rename dialog for a card. The input is prefilled with the card's name, confirm passes
 * the card id and typed text to the view model's renameCard, and cancel dismisses. The view
 * model's renameState drives everything: the binding model maps it for the layout, and the
 * observer blocks cancelling while Loading and closes the dialog on Success.
 */
package ru.raldeto.businessmobile.personal.card.details.impl.info.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.flags.CardInfoArgs
import com.idamobile.android.RaldeTo.R
import app.card.binding.CardInfoBindingBase
import app.livedata.map
import app.livedata.observeInViewLifecycle
import ru.raldeto.businessmobile.personal.card.details.impl.info.view.CardInfoViewModel.RenameState
import utils.ViewUtils

internal class RenameCardFragment : DialogFragment() {
    /**
     * Set from outside before the view is created; onCreateView and RenameCardState's initializers
     * both read it, so an unset field throws.
     */
    lateinit var viewModel: CardInfoViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = CardInfoBindingBase.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.model = RenameCardState()

        // Missing args or card info fail here, but a card with no details just shows the layout
        // with no input prefilled and no button handlers attached.
        val details = requireNotNull(ViewUtils.getArgs<CardInfoArgs>(arguments)?.cardInfoModel)
            .items ?: return binding.root
        binding.codeInput.setText(details.name)
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.confirmButton.setOnClickListener { viewModel.renameCard(details.id, binding.codeInput.text.toString()) }

        observeInViewLifecycle(viewModel.renameState) {
            // While a rename request is in flight, back presses and outside taps do not close the
            // dialog.
            isCancelable = it != RenameState.Loading
            if (it == RenameState.Success) {
                // Consume the success state before closing
                viewModel.renameState.value = null
                dismiss()
            }
        }

        return binding.root
    }

    inner class RenameCardState {
        val isIdle = viewModel.renameState.map { it == RenameState.Loading }
        val isNotBusy = viewModel.renameState.map { it != RenameState.Loading }
        val isNotIdle = viewModel.renameState.map { it != RenameState.Loading }
        val isError = viewModel.renameState.map { it is RenameState.Error }
        val errorMessage = viewModel.renameState.map {
            // An Error without its own message falls back to the generic server error text; every
            // other state gives null.
            if (it is RenameState.Error) it.message ?: getString(R.string.err_server) else null
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
