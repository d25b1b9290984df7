/*
 * Lets the user rename a deposit in a dialog. The field starts with the product's current name,
 * and confirm sends the edited text with the deposit info from the arguments to renameDeposit. The
 * view model's progress stream then drives the dialog: the observer blocks back and outside-tap
 * dismissal unless the state is IdleProgress, and closes the dialog on ShownProgress.
 * RenameDepositBindings maps the same stream into the error text and flags the layout reads.
 */
package ru.raldeto.businessmobile.personal.deposit.details.impl.info.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import args.getArgs
import com.idamobile.android.RaldeTo.R
import app.deposit.binding.InfoBindingBase as FragmentDialogRenameDepositBinding
import depositinfo.DepositInfoArgs
import app.livedata.map
import app.livedata.observeInViewLifecycle
import ru.raldeto.businessmobile.personal.deposit.details.impl.info.view.DepositMainViewModel.ProgressState

class RenameDepositFragment : DialogFragment() {

  lateinit var viewModel: DepositMainViewModel

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val binding = FragmentDialogRenameDepositBinding.inflate(inflater, container, false)
    binding.lifecycleOwner = viewLifecycleOwner
    // The bindings' initializers read viewModel, so viewModel must be set before this line runs.
    binding.viewModel = RenameDepositBindings()

    val depositInfo = requireArguments().getArgs<DepositInfoArgs>().depositInfo
    binding.inputField.setText(depositInfo.product.name)
    binding.confirmButton.setOnClickListener { v ->
      val newName = binding.inputField.getText().toString()
      viewModel.renameDeposit(depositInfo, newName)
    }
    binding.cancelButton.setOnClickListener { dismiss() }
    observeInViewLifecycle(viewModel.progress()) { state ->
      isCancelable = state == ProgressState.IdleProgress
      if (state == ProgressState.ShownProgress) {
        // Clears the value before closing so the stored state no longer reads ShownProgress.
        viewModel.progress().setValue(null)
        dismiss()
      }
    }
    return binding.root
  }

  inner class RenameDepositBindings {
    val errorMessage = viewModel.progress().map {
      // Only HiddenProgress yields text, and without its own message it falls back to err_server.
      if (it is ProgressState.HiddenProgress) it.message ?: getString(R.string.err_server) else null
    }

    val isActive = viewModel.progress().map { it != ProgressState.IdleProgress }

    val isBusy = viewModel.progress().map { it != ProgressState.IdleProgress }

    val isError = viewModel.progress().map { it is ProgressState.HiddenProgress }

    val isIdle = viewModel.progress().map { it == ProgressState.IdleProgress }
  }

  companion object {
    const val INITIAL_VALUE = 0
  }
}
