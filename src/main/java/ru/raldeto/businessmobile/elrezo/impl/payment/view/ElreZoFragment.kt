/*
 * Runs a camera QR scanner screen: scanned text goes into the view model, and the view model's
 * state decides which screen opens next. onCreate builds the provider chain and the view model and
 * reads the session arguments before super.onCreate, so both exist when onCreateView binds the
 * layout and starts observing state. onViewCreated attaches a BarcodeScanner to the preview, and
 * startCamera binds the camera once the permission asked for in onResume is granted. Redirect
 * states close this screen and open the subscription navigation graph, TransferOpen opens a
 * transfer, and Error shows a dialog whose dismissal is sent back to the view model as a Dismiss
 * action.
 */
package ru.raldeto.businessmobile.elrezo.impl.payment.view

import app.support.fragmentUserComponent
import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import checks.Checks
import com.idamobile.android.RaldeTo.R
import common.CommonModule
import component.FeatureComponent as CoreComponent
import app.qrcode.binding.ElreZoBinding
import app.confirmation.ui.ComponentConfigProvider as ErrorMapperProvider
import app.core.di.CoreApiFactoryProvider as ServiceProvider
import confirmation.wiring.ServiceFactory as InteractorProvider
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.observeNonNull
import lifecycle.relayWith
import maps.ProviderMaps
import component.ModuleFactory as ApiProvider
import app.util.AppUtils.Companion.requestPermission as requestPermissionIfNeeded
import providers.ServiceProvider as Providers
import app.payment.TypedPayload as SubscriptionArgs
import app.qrpayment.ElreZoViewModel
import graph.GraphFactory as RepositoryProvider
import router.TransferRouter
import ru.raldeto.businessmobile.common.utils.activity.NavHostActivity
import app.barcode.BarcodeScanner
import app.session2.SessionToken
import sollarel.TransferIntentFactory
import viewmodels.QrCodeViewModelProvider

class ElreZoFragment : Fragment() {

    /**
     * Created in onCreate; onCreateView, the scanner callback and the dialog all read it, so it
     * must be set before the view exists.
     */
    lateinit var viewModel: ElreZoViewModel

    /**
     * Holds the inflated layout only between onCreateView and onDestroyView and is null outside
     * that span, which is why every use goes through a safe call.
     */
    @JvmField var binding: ElreZoBinding? = null
    /**
     * Set in onCreate from the host activity; it builds the intent launched for the TransferOpen
     * state.
     */
    private lateinit var routerInterface: TransferIntentFactory

    /**
     * Main-thread handler that moves scan results onto the main thread before they are written to
     * LiveData.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Created in onViewCreated only when the binding has a camera preview; while it is null,
     * startCamera does nothing.
     */
    @JvmField var qrCodeAnalyzer: BarcodeScanner? = null
    /**
     * Session arguments read in onCreate; their token becomes the debit account number of an
     * opened transfer.
     */
    private lateinit var qrCodeArgs: SessionToken

    /**
     * Permission request handed to requestPermissionIfNeeded in onResume; the camera starts only
     * when the user grants it.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isPermissionGranted ->
        if (isPermissionGranted == true) {
            startCamera()
        }
    }

    @JvmField val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            startCamera()
        }
    }

    /**
     * Bound to the layout as its viewModel variable, giving the layout the fragment and a combined
     * enabled flag.
     */
    inner class ButtonStateHolder {
        /** The screen, which the binding's back, torch and gallery buttons act on. */
        @JvmField val fragment = this@ElreZoFragment
        /**
         * The lambda yields true while the state is Loading or the action is Dismiss; it reads
         * viewModel at construction, so a holder can only be built after onCreate.
         */
        val enabled = viewModel.state.relayWith(viewModel.observeEffects()) { state, action ->
            state is QrCodeState.Loading || action is QrCodeAction.Dismiss
        }
    }

    /**
     * Call the onCreate() method to get viewModel and parse arguments
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Dependencies are nested inside out: the API factory and error mapper feed the
        // repository, the repository feeds the interactor, and the cached interactor feeds the
        // view model provider.
        val component = fragmentUserComponent()
        val module = CommonModule()
        val viewModelProvider = QrCodeViewModelProvider.create(
            module,
            Providers.cached(
                InteractorProvider.create(
                    module,
                    RepositoryProvider.create(
                        ApiProvider.create(module, ServiceProvider(component)),
                        ErrorMapperProvider(component)
                    )
                )
            )
        )
        // Factory that ViewModelProvider uses below to build ElreZoViewModelImpl for this
        // fragment.
        val factory = DaggerViewModelFactory(ProviderMaps.of(Providers(viewModelProvider, 28)))

        viewModel = ViewModelProvider(this, factory)[ElreZoViewModelImpl::class.java]
        // Registering the view model as a lifecycle observer makes its onStart set the Shown
        // action each time this fragment starts.
        lifecycle.addObserver(viewModel as LifecycleObserver)

        Checks.notNullFromComponent((component as CoreComponent).sessionManager())
        routerInterface = TransferRouter(requireActivity())

        // requireArguments throws when no arguments were set, and the cast throws when they hold
        // another type; a null result is then passed to Checks.notNull.
        val args = CommonModule.readArgs(requireArguments()) as SessionToken?
        qrCodeArgs = Checks.notNull(args)

        super.onCreate(savedInstanceState)

        // Log appmetrica onOpen report
        CommonModule.reportScreen(this, R.string.appmetrica_screen_qr_code)
    }

    /*
    Init layout
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = ElreZoBinding.inflate(
            inflater,
            container,
            false
        )
        // Lets LiveData used in layout bindings follow the view lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = ButtonStateHolder()
        this.binding = binding
        // Loading changes nothing here; only the enabled flag in ButtonStateHolder depends on it.
        viewLifecycleOwner.observeNonNull(viewModel.state) { state ->
            when (state) {
                QrCodeState.Loading -> {
                }
                is QrCodeState.Redirect -> {
                    // Closes this screen first, then opens the subscription graph with the raw
                    // scanned text.
                    activity?.onBackPressed()
                    startActivity(
                        NavHostActivity.Launcher.newIntent(
                            requireContext(),
                            CommonModule.toBundle(SubscriptionArgs(3, state.qrCodeContent, null)),
                            R.navigation.ctob_subscription_navigation
                        )
                    )
                }
                is QrCodeState.TransferOpen -> {
                    // Fills the form's debit account from the session token before launching; a
                    // null token gives an empty string.
                    state.transferInfo.debitAccountNumber = qrCodeArgs.token.orEmpty()
                    activity?.startActivity(
                        routerInterface.createTransferIntent(
                            state.transferInfo,
                            null,
                            null
                        )
                    )
                }
                is QrCodeState.Error -> {
                    // A null message picks dialog type 3 with the generic load-error text, while a
                    // message picks type 2 and shows it; for example Error(null) gives the
                    // qr_code_error_title dialog.
                    val errorMessage = state.errorMessage
                    showErrorDialog(
                        if (errorMessage == null) 3 else 2,
                        errorMessage ?: getString(R.string.qr_code_load_error)
                    )
                }
                is QrCodeState.SubscriptionRedirect -> {
                    // Same close-then-open order as Redirect, but the bundle carries the whole
                    // fetched result instead of the scanned text.
                    activity?.onBackPressed()
                    startActivity(
                        NavHostActivity.Launcher.newIntent(
                            requireContext(),
                            CommonModule.toBundle(SubscriptionArgs(2, null, state.result)),
                            R.navigation.ctob_subscription_navigation
                        )
                    )
                }
            }

        }
        return this.binding?.root
    }

    /**
     * Drops the binding so the destroyed view is not held; the scanner's camera is cleared at once
     * while its shutdown is posted to run 10000 ms later.
     */
    override fun onDestroyView() {
        binding = null
        qrCodeAnalyzer?.also {
            Handler(Looper.getMainLooper()).postDelayed({ it.shutdown() }, 10000L)
            it.camera = null
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Asks for the camera permission with a rationale text through permissionLauncher; the
        // trailing lambda is a second path that calls startCamera.
        requestPermissionIfNeeded(
            Manifest.permission.CAMERA,
            getString(R.string.qr_code_camera_permisssion), permissionLauncher) { startCamera() }

        // Replaces any earlier Dismiss action each time the screen resumes.
        viewModel.observeEffects().value = QrCodeAction.Shown
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The scanner is tied to viewLifecycleOwner and this view's preview, so a new one is made
        // for each new view.
        binding?.cameraPreview?.let {
            qrCodeAnalyzer = BarcodeScanner(
                requireContext(),
                viewLifecycleOwner,
                it
            ) { result ->
                mainHandler.post {
                    // LiveData.setValue must run on the main thread, so the decoded text is posted
                    // there; the view model's observer then starts the lookup.
                    viewModel.qrCodeText.value = result.text
                }
            }
        }

        if (
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Without the camera permission the preview is hidden; startCamera later binds the
            // camera and shows the preview again.
            binding?.cameraPreview?.visibility = View.GONE
        }
    }

    /**
     * Open the camera to receive QR codes
     */
    fun startCamera() {
        // The provider future completes asynchronously; its listener runs on the main executor,
        // shows the preview and binds the camera to the provider.
        qrCodeAnalyzer?.also {
            val future = ProcessCameraProvider.getInstance(it.context)
            future.addListener({
                binding?.cameraPreview?.visibility = View.VISIBLE
                it.bindCamera(future.get())
            }, ContextCompat.getMainExecutor(it.context))
        }
    }

    /**
     * Initialize error dialog
     *
     * @param errorType 1 - damaged data or wrong charset, 2 - partially not supported, 3 - general error
     * @param errorText error message
     */
    private fun showErrorDialog(errorType: Int, errorText: String) {
        val builder = AlertDialog.Builder(requireContext(), R.style.CustomDialogWithMinWidth)
        // This fragment only passes 2 or 3; any other value throws NoWhenBranchMatchedException.
        val titleID = when (errorType) {
            1 -> R.string.qr_code_partially_damaged_wrong_charset_dialog_title
            2 -> R.string.qr_code_partially_not_supported_dialog_title
            3 -> R.string.qr_code_error_title
            else -> throw NoWhenBranchMatchedException()
        }

        builder
            .setTitle(titleID)
            .setMessage(errorText)
            .setPositiveButton(R.string.qr_code_confirmation) { dialog, _ ->
                dialog.dismiss()
            }
            .setOnDismissListener {
                // Fires on every dismissal, by button or otherwise, and reports Dismiss so the
                // enabled flag's lambda sees it.
                viewModel.observeEffects().value = QrCodeAction.Dismiss
            }
            .show()
    }

    companion object {
        const val CAMERA_PERMISSION_REQUEST = 0
    }
}
