/*
 * Shows one nested sub-screen of the credit-application documents wizard, with its title,
 * attachment list and toolbar. onCreate builds the SubScreenViewModel and a file-sharing
 * interactor by hand. onCreateView binds an AttachmentListHolder whose adapter follows
 * viewModel.attachments. onStart turns each WizardAction from actionFlow into navigation, a
 * snackbar, the attachment picker or a file share, and files picked in the picker flow back into
 * viewModel.addFiles. The screen pops itself off the back stack whenever emptyState is true, both
 * at start and later.
 */
package ru.raldeto.businessmobile.personal.creditapplicationprovidedocs.view

import app.support.fragmentUserComponent
import app.ui.ActivityAttachable
import app.ui.BaseActivity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import api.ApiModule as FilesApiModule
import app.dialogs.AttachmentPicker
import app.dialogs.SeparatorDecoration
import bundles.asBundle
import dagger.internal.DoubleCheck
import com.idamobile.android.RaldeTo.R
import app.component.FeatureComponent
import app.vellaro.databinding.VellaRoSubScreenBinding
import credit.docs.ProvideDocsSubScreenArgs as SubScreenModule
import app.files.FileRepositoryImpl as FilesRepository
import app.files.ShareFileInteractor
import app.files.FileShareRepositoryImpl as ShareFileInteractorImpl
import app.settings.di.AppComponent
import app.binding8.BaseItem
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.observeInViewDirect
import app.livedata.observeNonNull
import app.modules.ServiceProvider
import app.dialog.ResultHolder
import app.dialog.SubScreenId
import app.pinlogin.ArgumentProvider as SubScreenIdProvider
import ru.raldeto.businessmobile.personal.creditapplicationprovidedocs.viewmodel.SubScreenViewModel
import ru.raldeto.businessmobile.personal.creditapplicationprovidedocs.viewmodel.SubScreenViewModelImpl
import ru.raldeto.businessmobile.personal.creditapplicationprovidedocs.viewmodel.WizardViewModel
import app.ui2.Amount
import app.ui2.showSnackbarWithAction
import util.AppUtils
import app.factory.ViewModelFactory as SubScreenViewModelProvider
import app.fragment.host.FragmentArgumentProvider as WizardViewModelProvider

/**
 * Фрагмент для вложенного под-экрана, в частности, для вложенных под-экранов формы.
 */
internal class CreditApplicationProvideDocsSubScreenFragment : Fragment(), ActivityAttachable {

    lateinit var viewModel: SubScreenViewModel
    lateinit var shareFileInteractor: ShareFileInteractor
    /**
     * Only a FileSelectedEvent reaches the view model; a DismissEvent, any other event type and
     * null are all ignored. The callback reads viewModel, so it relies on onCreate having set it.
     */
    val attachmentPicker: AttachmentPicker =
        AttachmentPicker(this) { event: AttachmentPicker.PickerEvent? ->
            if (event !is AttachmentPicker.PickerEvent.DismissEvent) {
                if (event is AttachmentPicker.PickerEvent.FileSelectedEvent) {
                    viewModel.addFiles(event.files)
                }
            }
        }
    /**
     * Set only between onCreateView and onDestroyView and null outside that window, which is why
     * attachActivity reads the toolbar through a safe call.
     */
    var binding: VellaRoSubScreenBinding? = null

    /**
     * Set by the first onStart that gets past the empty check and never reset afterwards.
     */
    private var observersAdded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        val component: FeatureComponent =
            fragmentUserComponent()

        val subScreenModule = SubScreenModule(this)
        val filesApiModule = FilesApiModule()
        val subScreenIdProvider = SubScreenIdProvider(12, subScreenModule)
        val wizardViewModelProvider = WizardViewModelProvider(11, subScreenModule)
        // Wrapped in DoubleCheck so the factory reuses one SubScreenViewModelProvider instead
        // of building it again on each request.
        val viewModelProvider = DoubleCheck.provider(
            SubScreenViewModelProvider(subScreenIdProvider, wizardViewModelProvider, 12)
        )
        val factory = DaggerViewModelFactory(viewModelProvider)
        // The module hands back this same fragment. ViewModelProvider keeps the
        // SubScreenViewModelImpl in this fragment's ViewModelStore and asks the factory for a new
        // one only when none is stored yet.
        val fragment = subScreenModule.fragment
        val subScreenViewModel = ViewModelProvider(fragment, factory)
            .get(SubScreenViewModelImpl::class.java)
        // Added on every onCreate, because a recreated fragment has a new lifecycle even when the
        // stored view model is reused.
        fragment.lifecycle.addObserver(subScreenViewModel)
        viewModel = subScreenViewModel

        val appComponent = component as AppComponent
        // Builds the share chain: ServiceProvider creates the files API from filesApiModule and
        // the app's API client, FilesRepository wraps it, and the interactor also gets the
        // application context and the app config.
        shareFileInteractor = ShareFileInteractorImpl(
            FilesRepository(
                ServiceProvider.createApi(
                    filesApiModule,
                    appComponent.apiClient()
                )
            ),
            fragment.requireContext().applicationContext,
            appComponent.appConfig()
        )
        // Runs after both lateinit fields are set. onStart, attachActivity and the picker callback
        // read them, and reading either before it is assigned throws
        // UninitializedPropertyAccessException.
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding: VellaRoSubScreenBinding = VellaRoSubScreenBinding.inflate(
            inflater,
            container,
            false
        )
        // AttachmentListHolder reads viewLifecycleOwner and viewModel when it is constructed, so
        // it is built here, once per view, after onCreate has set viewModel.
        binding.viewModel = AttachmentListHolder()
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        return binding.root
    }


    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        observeNonNull(this, viewModel.actionFlow) { action ->
            when (action) {
                is WizardViewModel.WizardAction.EventReceived -> {
                    AppUtils.sendProvideDocsEvent(this, action.event)
                }
                is WizardViewModel.WizardAction.ErrorShown -> {
                    // A null errorMessage falls back to the generic R.string.error text.
                    showSnackbarWithAction(
                        this,
                        action.errorMessage ?: getString(R.string.error)
                    )
                }
                is WizardViewModel.WizardAction.ResultReady -> {
                    // Hands the ResultState to the result screen inside a ResultHolder bundle.
                    findNavController().navigate(
                        R.id.action_creditApplicationProvideDocsSubScreenFragment_to_creditApplicationProvideDocsResultFragment,
                        ResultHolder(action.result).asBundle()
                    )
                }
                is WizardViewModel.WizardAction.ActionRequested -> {
                    // здесь не обрабатывается
                }
                is WizardViewModel.WizardAction.OpenScreen -> {
                    // The self action pushes another instance of this fragment whose arguments
                    // carry the new SubScreenId, so nested sub-screens stack up and Back returns
                    // to the parent one.
                    findNavController().navigate(
                        R.id.action_creditApplicationProvideDocsSubScreenFragment_self,
                        SubScreenId(action.id).asBundle()
                    )
                }
                is WizardViewModel.WizardAction.AttachmentSelected -> {
                    // Clears the picker's pending fields before showing it, so state left from an
                    // earlier pick does not mix with the new option.
                    attachmentPicker.run {
                        attachmentOption = action.attachmentOption
                        pendingFiles = null
                        pendingResult = null
                        pendingFile = null
                        show(action.attachmentOption, true)
                    }
                }
                is WizardViewModel.WizardAction.FileReady -> {
                    shareFileInteractor.shareFile(action.file)
                }
            }
        }

        // Под-экран без вложений закрывается.
        if (viewModel.emptyState.value == true) {
            // Returning here skips registering the emptyState observer, so observersAdded stays
            // false.
            findNavController().popBackStack()
            return
        }
        // The empty-state observer lives as long as the fragment, so it is added on the first start only.
        if (observersAdded) return
        observersAdded = true
        observeNonNull(this, viewModel.emptyState) {
            // Pops the screen when the attachment list later becomes empty or null.
            if (it) findNavController()
                .popBackStack()
        }
    }

    override fun attachActivity(activity: BaseActivity) {
        activity.attachToolbar(binding?.toolbar)
        observeInViewDirect(this, viewModel.title, activity::setDialogTitle)
    }

    @Suppress("UNUSED")
    inner class AttachmentListHolder {
        @JvmField val formatter = SeparatorDecoration(resources)
        /**
         * Seeded with the current attachments, or an empty list when there is no value yet. It is
         * then kept in sync by updateItems on every change, again mapping null to an empty list.
         */
        @JvmField val attachmentsAdapter: Amount<BaseItem> =
            Amount<BaseItem>(0, 2, viewLifecycleOwner, viewModel.attachments.value ?: emptyList()).apply {
                observeInViewDirect(this@CreditApplicationProvideDocsSubScreenFragment, viewModel.attachments) {
                    updateItems(it ?: emptyList())
                }
            }
    }
}
