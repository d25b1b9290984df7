/*
 * Runs the main screen of a document-provision flow. Dagger fills the view model and the
 * file-sharing helper in onCreate. The layout binds to an inner ScreenBindings object, which turns
 * the view model's state, attachments and actions into LiveData. From onStart, one-shot actions
 * from viewModel.actionFlow are dispatched: errors show a snackbar, ready files are shared,
 * results and sub-screens navigate with a bundled argument, attachment requests open the picker,
 * and cancel or send report a tracking event before leaving. Files chosen in the picker go back
 * into the view model through addFiles, and the hosting activity calls attachActivity to set up
 * the toolbar and title.
 */
package ru.raldeto.businessmobile.personal.creditapplicationprovidedocs.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.navigation.fragment.findNavController
import app.dialog.ResultHolder
import app.dialog.SetTitleFunction
import app.dialog.SubScreenId
import app.dialogs.AttachmentPicker
import app.dialogs.SeparatorDecoration
import com.idamobile.android.RaldeTo.R
import util.AppUtils.sendProvideDocsEvent
import app.vellaro.databinding.VellaRoMainScreenBinding as CreditApplicationProvideDocsMainScreenBinding
import app.confirmation.ui.CreditApplicationProvideDocsMainScreenModule
import app.confirmation.ui.DaggerCreditApplicationProvideDocsMainScreenComponent
import app.support.trackScreen as reportAppMetricaEvent
import app.utils.toBundle
import app.files.ShareFileInteractor
import injection.appComponent
import app.binding8.BaseItem
import app.binding8.ButtonItem
import items.ProvideDocsMainAction
import app.livedata.KeyboardStatus
import app.livedata.KeyboardStatusLiveData
import app.livedata.map
import app.livedata.map as mapNotNull
import app.livedata.mapNullable
import app.livedata.observeInViewDirect
import app.livedata.observeInViewLifecycle
import ru.raldeto.businessmobile.personal.creditapplicationprovidedocs.viewmodel.MainScreenViewModel
import ru.raldeto.businessmobile.personal.creditapplicationprovidedocs.viewmodel.WizardViewModel
import app.ui.ActivityAttachable
import app.ui.BaseActivity
import app.ui2.Amount
import app.ui2.ItemLayoutRegistry
import app.ui2.StatusBarUtils
import app.ui2.showSnackbarWithAction
import javax.inject.Inject

class CreditApplicationProvideDocsMainScreenFragment : Fragment(), ActivityAttachable {

    @Inject
    lateinit var viewModel: MainScreenViewModel

    @Inject
    lateinit var shareFileInteractor: ShareFileInteractor

    private var binding: CreditApplicationProvideDocsMainScreenBinding? = null

    /**
     * The picker is built with the fragment, but viewModel is only read when the callback runs, so
     * injection in onCreate must already have happened by then; picker events other than
     * FileSelectedEvent are ignored.
     */
    private val attachmentPicker =
        AttachmentPicker(fragment = this@CreditApplicationProvideDocsMainScreenFragment) { event ->
            if (event is AttachmentPicker.PickerEvent.FileSelectedEvent) {
                viewModel.addFiles(event.file)
            }
        }

    /**
     * Lazy, so the keyboard source is only created when ScreenBindings first reads it in
     * onCreateView.
     */
    private val statusSource by lazy { KeyboardStatusLiveData(this@CreditApplicationProvideDocsMainScreenFragment) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so both lateinit fields are set before anything
        // started by the superclass call can read them; reading them earlier throws
        // UninitializedPropertyAccessException.
        DaggerCreditApplicationProvideDocsMainScreenComponent.builder()
            .appComponent(appComponent())
            .creditApplicationProvideDocsMainScreenModule(CreditApplicationProvideDocsMainScreenModule(this))
            .build()
            .inject(this)

        super.onCreate(savedInstanceState)

        reportAppMetricaEvent(getString(R.string.appmetrica_screen_credit_application_provide_docs))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = CreditApplicationProvideDocsMainScreenBinding.inflate(
            inflater, container, false
        ).apply {
            // The layout's viewModel variable receives the ScreenBindings adapter, not
            // MainScreenViewModel itself.
            viewModel = ScreenBindings()
            // With the view lifecycle as owner, LiveData bound in the layout stops updating once
            // the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }
        // Kept so attachActivity can reach the toolbar; it is cleared in onDestroyView so the
        // fragment does not keep a dead view hierarchy.
        this.binding = binding

        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        observeInViewLifecycle(viewModel.actionFlow) { action ->
            when (action) {
                is WizardViewModel.WizardAction.ErrorShown -> {
                    // A null errorMessage falls back to the generic error string.
                    showSnackbarWithAction(action.errorMessage ?: getString(R.string.error))
                }
                is WizardViewModel.WizardAction.FileReady -> {
                    shareFileInteractor.shareFile(action.file)
                }
                is WizardViewModel.WizardAction.ResultReady -> {
                    // The result travels wrapped in a ResultHolder bundle, which
                    // CreditApplicationProvideDocsResultFragment unpacks from its arguments.
                    findNavController().navigate(
                        R.id.action_creditApplicationProvideDocsMainScreenFragment_to_creditApplicationProvideDocsResultFragment,
                        ResultHolder(action.result).toBundle(),
                    )
                }
                is WizardViewModel.WizardAction.OpenScreen -> {
                    // The sub-screen to open is identified only by the id carried in the
                    // SubScreenId bundle.
                    findNavController().navigate(
                        R.id.action_creditApplicationProvideDocsMainScreenFragment_to_creditApplicationProvideDocsSubScreenFragment,
                        SubScreenId(action.id).toBundle(),
                    )
                }
                is WizardViewModel.WizardAction.AttachmentSelected -> {
                    attachmentPicker.pick(action.attachmentOption)
                }
                is WizardViewModel.WizardAction.ActionRequested -> {
                    when (action.action.type) {
                        ProvideDocsMainAction.CANCEL -> {
                            reportAppMetricaEvent(
                                screen = getString(R.string.appmetrica_screen_credit_application_provide_docs),
                                event = getString(R.string.appmetrica_event_credit_application_provide_docs_cancel)
                            )

                            // Cancel ends the whole hosting activity; the safe call skips this
                            // when the fragment is no longer attached.
                            activity?.finish()
                        }
                        ProvideDocsMainAction.SEND -> {
                            reportAppMetricaEvent(
                                screen = getString(R.string.appmetrica_screen_credit_application_provide_docs),
                                event = getString(R.string.appmetrica_event_credit_application_provide_docs_send)
                            )

                            // Send does not finish the activity; it hands control back to the view
                            // model through goBack.
                            viewModel.goBack()
                        }
                    }
                }
                is WizardViewModel.WizardAction.EventReceived -> {
                    sendProvideDocsEvent(this, action.event)
                }
            }
        }
    }

    override fun attachActivity(activity: BaseActivity) {
        // If the view is gone, binding is null and setToolbar receives null.
        activity.setToolbar(binding?.toolbar)

        observeInViewDirect(viewModel.title, SetTitleFunction(activity))
        StatusBarUtils.makeStatusBarTransparent(activity)
    }

    inner class ScreenBindings {
        /**
         * True only for LoadingState; every other state, including null mapping results, yields
         * false.
         */
        @JvmField val isLoading =
            viewModel.state.mapNotNull { it is WizardViewModel.ViewState.LoadingState }

        /**
         * The action buttons show in LoadedState or ReadyState and are hidden in every other
         * state.
         */
        @JvmField val isActionVisible = viewModel.state.mapNotNull {
            it is WizardViewModel.ViewState.LoadedState || it is WizardViewModel.ViewState.ReadyState
        }

        /**
         * Starts from the current attachments snapshot, or an empty list when none is set yet;
         * later changes arrive through the init block.
         */
        @JvmField val documents: Amount<BaseItem> = Amount(
            viewLifecycleOwner,
            viewModel.attachments.value ?: emptyList()
        )

        @JvmField val formatter = SeparatorDecoration(resources)

        /**
         * Each new actions list builds a fresh ItemLayoutRegistry bound to the view lifecycle.
         */
        @JvmField val actions = viewModel.actions.map {
            ItemLayoutRegistry<ButtonItem>(viewLifecycleOwner, it)
        }

        // Hidden while the keyboard is open
        @JvmField val isNotOpen: MediatorLiveData<Boolean> = statusSource.mapNullable { it != KeyboardStatus.OPEN }

        init {
            // Runs after the field initializers, so documents already exists; it keeps the list in
            // step with the view model, and a null value clears the list.
            observeInViewDirect(viewModel.attachments) {
                documents.submitItems(it ?: emptyList())
            }
        }
    }
}
