/*
 * Drives a verification step that hands off to an external app: onCreate builds the view model,
 * then checks that an activity answering the verification action is installed and either requests
 * its permission or offers to install it. Once permission is granted, startVerification packs the
 * loaded session config into a request and launches that app for a result. onActivityResult turns
 * the returned extras into a VerificationResult, error codes and a secret. A success navigates on
 * with the session id and secret, while errors, cancels, rejects and non-OK results each end in a
 * dialog from showDialog, whose buttons go to listener classes that receive this fragment.
 */
package ru.raldeto.businessmobile.biometrics.impl.biometricscheck.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import api.ApiProvider
import app.zenlarel.FragmentClickListener
import app.payment.args.StringPair
import biometrics.ApplyClickListener
import biometrics.BankOfficeSelectListener
import biometrics.BiometricsCheckCommandHandler
import biometrics.BiometricsCheckRetryAction
import biometrics.BiometricsCheckViewModel
import biometrics.BiometricsCheckViewModelProvider
import biometrics.ConfirmClickListener
import biometrics.DismissListener
import biometrics.InstallListener
import dagger.internal.DoubleCheck
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.biometrics.impl.biometricscheck.view.VerificationResult
import config.ConnectionConfig
import config.StatusResult
import config.createIntent
import app.support.getAppComponent
import app.biometrics.databinding.BiometricsCheckBinding as BiometricsCheckFragmentBinding
import app.confirmation.ui.BiometricsCheckModule
import app.confirmation.ui.DeviceInfoDependencyProvider as InteractorDependencyProvider
import app.confirmation.ui.RepositoryProvider
import app.confirmation.ui.ServiceDependencyProvider
import app.confirmation.ui.RegistrationApiProvider as ServiceProvider
import domain.BiometricsInteractorProvider as InteractorProvider
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.map
import app.livedata.observeNonNull
import app.ui.Lockable
import navigation.ToolbarClickListener
import app.util.AppUtils
import presentation.ViewModelImplProvider
import app.encoding.proto.LazyFactory
import utils.screen as logScreen
import utils.ViewUtils.Companion.toBundle

class BiometricsCheckFragment : Fragment(), Lockable {
    /**
     * Assigned in onCreate before super.onCreate; ViewStateBindings, startVerification and
     * onActivityResult all read it, so none of them may run earlier.
     */
    lateinit var viewModel: BiometricsCheckViewModel

    /**
     * Registered in a property initializer because activity-result launchers must be registered
     * before the fragment is started; a grant starts verification at once, a denial shows the
     * retry dialog with the permission description.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { isGrant ->
        if (isGrant) {
            startVerification()
        } else {
            showDialog(ID_REQUEST_PERMISSION, getString(R.string.biometrics_sdk_permission_description))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The screen's dependency graph is assembled by hand before the fragment is created
        val module = BiometricsCheckModule(this)
        val appComponent = getAppComponent(this)
        val interactorDependencyProvider = InteractorDependencyProvider(appComponent)
        val serviceDependencyProvider = ServiceDependencyProvider(appComponent)
        val serviceProvider = ServiceProvider(module, serviceDependencyProvider)
        val apiProvider = ApiProvider(serviceProvider)
        val repositoryProvider = RepositoryProvider(module, apiProvider)
        val interactorProvider = InteractorProvider(interactorDependencyProvider, repositoryProvider)
        val viewModelImplProvider = ViewModelImplProvider(module, interactorProvider)
        val viewModelProvider = BiometricsCheckViewModelProvider(viewModelImplProvider)
        // DoubleCheck.provider memoizes the view model provider, so repeated factory calls get the
        // same instance.
        val factory = DaggerViewModelFactory(DoubleCheck.provider(viewModelProvider))
        val fragment = module.fragment
        // ViewModelProvider returns the instance already scoped to that owner if there is one, so
        // the factory only runs on first creation.
        val impl = ViewModelProvider(fragment, factory).get(BiometricsCheckViewModelImpl::class.java)
        // As a lifecycle observer, the view model's onStart runs on every start of this lifecycle
        // and posts CloseEvent to the command handler attached below.
        fragment.lifecycle.addObserver(impl)
        viewModel = impl
        super.onCreate(savedInstanceState)

        val intent = Intent()
            .setAction("ru.rtlabs.mobile.ebs.gosuslugi.action.VERIFICATION")
            .addCategory(Intent.CATEGORY_DEFAULT)

        val packageManager = requireContext().packageManager
        // resolveActivity gives null when no installed activity answers the action; the
        // package-name prefix check also turns away any other app declaring the same action, and
        // both cases get the install dialog.
        val info = intent.resolveActivity(packageManager)
        if (info != null && info.packageName.startsWith("ru.rtlabs.mobile.ebs.gosuslugi")) {
            AppUtils.requestPermissionIfNeeded(
                fragment = this,
                permissionName = "ru.rtlabs.mobile.ebs.gosuslugi.permission.VERIFICATION",
                permissionDescription = getString(R.string.biometrics_sdk_permission_description),
                launcher = permissionLauncher,
                action = BiometricsCheckRetryAction(this),
            )
        } else {
            showDialog(ID_INSTALL)
        }

        // Commands are observed against the fragment's own lifecycle rather than
        // viewLifecycleOwner, so the subscription lasts until the fragment is destroyed.
        observeNonNull(
            this,
            viewModel.getCommands(),
            BiometricsCheckCommandHandler(this),
        )

        logScreen(R.string.appmetrica_screen_biometrics_check)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Setting the view lifecycle as owner stops the LiveData in ViewStateBindings from
        // updating the layout once the view is destroyed.
        val binding = BiometricsCheckFragmentBinding.inflate(inflater, container, false)
            .apply { lifecycleOwner = viewLifecycleOwner }

        // The layout gets the derived flags from ViewStateBindings, not the view model itself.
        binding.viewModel = ViewStateBindings()

        binding.toolbar.setNavigationOnClickListener(
            ToolbarClickListener(
                fragment = this,
            ),
        )

        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result for 122, the request code startVerification launches with, is parsed;
        // any other request code or result code goes straight to the retry dialog at the end.
        if (requestCode == 122 && resultCode == Activity.RESULT_OK) {
            var state: VerificationResult
            var secret: String? = null
            var errorCodes: Array<String>?

            if (data != null) {
                try {
                    val errors = ArrayList<String>()

                    // A missing state extra reads as -1 and, like any value outside 0 to 3,
                    // becomes Error with EBS-SDK-0001 added.
                    state = when (data.getIntExtra("ebs.sdk.response.state", -1)) {
                        0 -> VerificationResult.Success
                        1 -> VerificationResult.Error
                        2 -> VerificationResult.Cancel
                        3 -> VerificationResult.Reject
                        else -> {
                            errors.add("EBS-SDK-0001")
                            VerificationResult.Error
                        }
                    }

                    val errorsExtra = data.getStringExtra("ebs.sdk.response.errors")
                    if (errorsExtra != null) {
                        try {
                            if (errorsExtra.isNotEmpty()) {
                                // Codes are separated by semicolons; dropLastWhile removes
                                // trailing empties, so "A;B;" yields [A, B] rather than [A, B,
                                // ""].
                                errors.addAll(errorsExtra.split(";").dropLastWhile { it.isEmpty() })
                            }
                        } catch (e: Exception) {
                            errors.add("EBS-SDK-0002")
                        }
                    }

                    secret = data.getStringExtra("ebs.sdk.response.secret")

                    // A Success with a null or empty secret is downgraded to Error with
                    // EBS-SDK-0007, so only a Success carrying a secret reaches the navigation
                    // branch.
                    if (state == VerificationResult.Success && secret.isNullOrEmpty()) {
                        errors.add("EBS-SDK-0007")
                        state = VerificationResult.Error
                    }

                    // errorCodes stays null when nothing was collected, for example on a clean
                    // Success.
                    errorCodes = if (errors.isEmpty()) null else errors.toTypedArray()
                } catch (e: Exception) {
                    // Any failure while reading extras discards the collected codes and reports
                    // only EBS-SDK-0000, while secret keeps whatever was read before the failure.
                    Log.e("ebs.sdk", "Failed get verification result", e)
                    errorCodes = arrayOf("EBS-SDK-0000")
                    state = VerificationResult.Error
                }
            } else {
                // A null data Intent on an OK result is treated the same as a parsing failure.
                errorCodes = arrayOf("EBS-SDK-0000")
                state = VerificationResult.Error
            }

            // Its string form is what the Error branch reports to the view model.
            val response = StatusResult(state, secret, errorCodes)

            when (state) {
                VerificationResult.Success -> {
                    if (state == VerificationResult.Success && !secret.isNullOrEmpty()) {
                        // The session id comes from the config loaded by the view model; without
                        // it the secret is not forwarded and a server-error dialog is shown.
                        if (viewModel.getData().value?.sessionId == null) {
                            showDialog(ID_ERROR, getString(R.string.err_server))
                        } else {
                            val navController = findNavController()
                            val sessionId = viewModel.getData().value?.sessionId ?: ""
                            // The destination receives the session id and the secret packed
                            // together as one StringPair bundle.
                            val args = toBundle(StringPair(sessionId, secret))
                            try {
                                navController.navigate(R.id.biometricsDataFragment, args, null)
                            } catch (e: Exception) {
                            }
                        }
                    } else {
                        val errorMessage = getString(R.string.biometrics_check_verification_application_error)
                        showDialog(ID_REQUEST_PERMISSION, errorMessage)
                    }
                }

                VerificationResult.Error -> {
                    // The whole result, error codes included, is reported through the view model's
                    // id before the retry dialog is offered.
                    viewModel.id(response.toString())
                    showDialog(ID_REQUEST_PERMISSION,
                        getString(R.string.biometrics_check_verification_application_error)
                    )
                }

                // Cancel and Reject each go through showVerificationMessage, and only Cancel gets
                // the cancel text.
                VerificationResult.Cancel -> {
                    showVerificationMessage(VerificationResult.Cancel)
                }

                VerificationResult.Reject -> {
                    showVerificationMessage(VerificationResult.Reject)
                }

                else -> {
                    viewModel.id(response.toString())
                    showDialog(ID_REQUEST_PERMISSION,
                        getString(R.string.biometrics_check_verification_application_error)
                    )
                }
            }
        } else {
            showDialog(ID_REQUEST_PERMISSION,
                getString(R.string.biometrics_check_verification_application_error)
            )
        }
    }

    fun startVerification() {
        // The data is set only after a successful session load in the view model, so a call before
        // that ends in the server-error dialog.
        val data = viewModel.getData().value
        if (data == null) {
            showDialog(ID_ERROR, getString(R.string.err_server))
            return
        }

        // Fields map from the loaded SessionConfig, with dboUrl becoming webServiceUrl and
        // dboPublicUrl becoming apiKey; the system parameter comes from resources.
        val request = ConnectionConfig(
            systemParam = getString(
                R.string.biometrics_check_verification_request_info_system_param
            ),
            adapterUrl = data.adapterUrl,
            sessionId = data.sessionId,
            webServiceUrl = data.dboUrl,
            apiKey = data.dboPublicUrl,
        )

        try {
            // If launching fails it is logged and the retry dialog is shown.
            startActivityForResult(LazyFactory.createIntent(request), 122)
        } catch (e: Exception) {
            Log.e("EbsApi", "Error request verification", e)
            showDialog(ID_REQUEST_PERMISSION,
                getString(R.string.biometrics_check_verification_application_error)
            )
        }
    }

    /**
     * Builds and shows one dialog per call; type picks the layout, message is used only by
     * ID_ERROR and ID_REQUEST_PERMISSION, and any other type, NONE included, shows nothing.
     */
    fun showDialog(type: Int, message: String? = null) {
        when (type) {
            ID_ERROR -> {
                // The error dialog has a single OK button and no cancel listener of its own.
                AlertDialog.Builder(requireContext(), R.style.CustomDialogWithMinWidth)
                    .apply {
                        setMessage(message)
                        setNegativeButton(R.string.biometrics_dialog_ok, ConfirmClickListener(this@BiometricsCheckFragment))
                        show()
                    }
            }

            ID_INSTALL -> {
                AlertDialog.Builder(requireContext())
                    .apply {
                        setTitle(requireContext().getString(R.string.ebs_sdk_adapter__app_name))
                        setMessage(
                            requireContext()
                                .getString(R.string.ebs_sdk_adapter__install_app_text)
                        )
                        setPositiveButton(
                            getString(R.string.biometrics_check_dialog_title_install),
                            InstallListener(this@BiometricsCheckFragment),
                        )
                        setNegativeButton(
                            R.string.biometrics_check_dialog_title_cancel,
                            BankOfficeSelectListener(this@BiometricsCheckFragment),
                        )
                        setCancelable(true)
                        show()
                    }
            }

            ID_REQUEST_PERMISSION -> {
                AlertDialog.Builder(requireContext())
                    .apply {
                        setTitle(requireContext().getString(R.string.ebs_sdk_adapter__app_name))
                        setMessage(message)
                        setPositiveButton(
                            getString(R.string.biometrics_check_dialog_title_repeat_verification),
                            FragmentClickListener(this@BiometricsCheckFragment),
                        )
                        setNegativeButton(
                            R.string.biometrics_check_dialog_title_cancel,
                            ApplyClickListener(this@BiometricsCheckFragment),
                        )

                        setCancelable(true)
                        // Back-press or outside-touch cancellation goes to DismissListener, apart
                        // from the two buttons.
                        setOnCancelListener(DismissListener(this@BiometricsCheckFragment))
                        show()
                    }
            }

            else -> {}
        }
    }

    /**
     * Maps a Cancel or Reject outcome to the retry dialog with a matching message; any other value
     * is ignored.
     */
    fun showVerificationMessage(typeAction: VerificationResult) {
        when (typeAction) {
            VerificationResult.Cancel -> {
                val errorMessage = getString(R.string.biometrics_check_verification_application_cancel)
                showDialog(ID_REQUEST_PERMISSION, errorMessage)
            }

            VerificationResult.Reject -> {
                val errorMessage = getString(R.string.biometrics_check_verification_application_error)
                showDialog(ID_REQUEST_PERMISSION, errorMessage)
            }

            else -> {}
        }
    }

    /**
     * Must be created after viewModel is assigned, since each property reads getState() at
     * construction.
     */
    inner class ViewStateBindings {
        val isLoading = viewModel.getState().map { state ->
            state is BiometricsState.LoadingState
        }

        val isError = viewModel.getState().map { state ->
            state is BiometricsState.ErrorState
        }

        val errorMessage = viewModel.getState().map { state ->
            if (state is BiometricsState.ErrorState) {
                // A null ErrorState message, as from a failure that is not a ServiceError, falls
                // back to the generic server-error text.
                state.message ?: getString(R.string.err_server)
            } else {
                null
            }
        }
    }

    /**
     * Tries to go up the navigation stack and always returns true, even when navigateUp throws.
     */
    override fun isLocked(): Boolean {
        val navController = findNavController()
        try {
            navController.navigateUp()
        } catch (e: Exception) {
        }
        return true
    }

    companion object {
        /** No dialog (FragmentClickListener's kind 1 reads it beside the others). */
        const val NONE = 0

        /**
         * The ID_ values select the branch in showDialog.
         */
        private const val ID_ERROR = 1

        private const val ID_INSTALL = 2

        private const val ID_REQUEST_PERMISSION = 3
    }
}
