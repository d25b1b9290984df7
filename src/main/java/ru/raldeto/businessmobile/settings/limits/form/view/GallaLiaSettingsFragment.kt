/*
 * Bottom-sheet form for changing one transfer limit. onCreate builds the view model through the
 * Dagger factory from the request in the fragment arguments. It also registers the view model as a
 * lifecycle observer, so the view model's onCreate fills the LiveData, and routes its commands to
 * GallaLiaCommandHandler. onCreateView then binds a Bindings holder that exposes the view model's
 * LiveData to the layout. showError and intentLauncher are public because the handler calls them.
 */
package ru.raldeto.businessmobile.settings.limits.form.view

import app.support.fragmentUserComponent
import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.idamobile.android.RaldeTo.R
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as StartForResultContract
import app.binding3.GallaLiaBinding
import app.utils.unpack as extractArgs
import app.support.trackScreen
import app.ui2.ExpandedBottomSheetDialogFragment
import app.util3.AppUtils
import app.transfer.limit.ChangeLimitRequest
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.map as mapToBoolean
import app.livedata.observeNonNull
import viewmodel.LimitsFormSettingsViewModel

class GallaLiaSettingsFragment : ExpandedBottomSheetDialogFragment() {

    lateinit var viewModel: LimitsFormSettingsViewModel
    lateinit var args: ChangeLimitRequest

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment reaches the created state; a successful confirmation result shows the ok
     * message in the same dialog used for errors.
     */
    val intentLauncher =
        registerForActivityResult(StartForResultContract()) {
            if (it.resultCode == RESULT_OK) {
                showError(getString(R.string.ok_message))
            }
        }

    fun showError(status: String) {
        val builder = AlertDialog.Builder(requireContext(), R.style.CustomDialogWithMinWidth)
            .setTitle(getString(R.string.error))
            .setMessage(status)
            .setPositiveButton(R.string.understood, null)
        builder.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val component = fragmentUserComponent()
        // The factory lambda runs only when the ViewModelProvider has no stored instance, so a
        // view model kept across a configuration change keeps the arguments it was first built
        // with.
        val viewModelImpl = ViewModelProvider(this, DaggerViewModelFactory {
            GallaLiaSettingsViewModelImpl(component.statementInteractor,
                requireArguments().extractArgs())
        }).get(GallaLiaSettingsViewModelImpl::class.java)
        lifecycle.addObserver(viewModelImpl)
        viewModel = viewModelImpl
        // The arguments are unpacked again here for the screen name; the view model keeps the
        // value it received from the factory.
        args = requireArguments().extractArgs()
        observeNonNull(viewModel.commands, GallaLiaCommandHandler(this))

        trackScreen(getString(R.string.appmetrica_screen_limits_form, args.limitName))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val viewState = Bindings()
        return GallaLiaBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            this.viewState = viewState
            amountInput.requestFocus()
        }.root
    }

    inner class Bindings {
        val fragment: GallaLiaSettingsFragment get() = this@GallaLiaSettingsFragment

        val title = viewModel.title
        val subtitle = viewModel.subtitle

        /**
         * Computed once when Bindings is created, from the subtitle already posted by the view
         * model's onCreate; later subtitle changes do not update it.
         */
        val subtitlePresent = subtitle.value?.isNotBlank()

        val watcher = viewModel.amountInputHandler.errorMessageFor {
            AppUtils.getFieldErrorMessage(requireContext(), it)
        }

        val firstHint = viewModel.helperData

        val secondHint = viewModel.labelData

        val footerText = viewModel.footerData

        val helperText = viewModel.amountError

        // Both flags are true while the request is in progress
        val isSubmitting = viewModel.state.mapToBoolean { it is FormState.LoadingState }

        val progressVisible = viewModel.state.mapToBoolean { it is FormState.LoadingState }
    }

}
