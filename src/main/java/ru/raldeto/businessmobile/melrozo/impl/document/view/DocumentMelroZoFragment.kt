/*
 * Fragment for one signable document: it builds its view model by hand, shows the document as a
 * list of items and reacts to the view model's LiveData. The view model's document state feeds
 * both the item list and the loading and error flags in SigningBindings. The signing result either
 * shows an error dialog or leaves the screen, and the file state opens a ready file. Start and
 * retry events go to DocumentMelroZoCommandHandler.
 */
package ru.raldeto.businessmobile.melrozo.impl.document.view

import app.support.fragmentUserComponent
import app.ui2.Amount
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import app.modules.ServiceProvider as ModuleServiceProvider
import checks.Preconditions
import com.idamobile.android.RaldeTo.R
import app.viewmodels.SwitchingProvider as ServiceProvider
import app.databinding.melrozo.MelroZoDocumentBinding
import app.core.di.CoreApiFactoryProvider as DocumentMelroZoDependencies
import app.melrozo.ui.DocumentFragmentHolder as DocumentMelroZoModule
import domain.InteractorProvider
import app.selection2.ViewModelSwitchFactory as ViewModelImplProvider
import app.encoding.proto.LazyFactory.Companion as FileHelper
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.map
import app.livedata.observeNonNull
import app.livedata.map as transform
import app.document.SignableDocument
import androidx.navigation.fragment.NavHostFragment
import network.ModuleDependencyProvider
import org.threeten.bp.format.DateTimeFormatter
import chatui.FragmentValueProvider as ModuleArgumentProvider
import dagger.internal.DoubleCheck
import confirmation.wiring.ServiceFactory as ModuleInteractorProvider
import app.docsigning.RalsaBexViewModel
import java.util.Locale

class DocumentMelroZoFragment : Fragment() {
    /**
     * Set in onCreate from the user component and used for the month names in the creation date.
     */
    lateinit var locale: Locale

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the fragment is created. Only RESULT_CANCELED triggers a retry, and other result codes are
     * ignored.
     */
    val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        when (it.resultCode) {
            Activity.RESULT_CANCELED -> viewModel.retrySigning()
        }
    }
    lateinit var viewModel: RalsaBexViewModel
    /**
     * Non-null only between onCreateView and onDestroyView, so callers go through safe calls.
     */
    private var binding: MelroZoDocumentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Builds the dependency chain by hand, each provider wrapping earlier ones, ending in the
        // factory that creates DocumentMelroZoViewModelImpl.
        val module = DocumentMelroZoModule(this)
        val component = fragmentUserComponent()
        val dependencies = DocumentMelroZoDependencies(component)
        val dependencyProvider = ModuleDependencyProvider(module, dependencies, 13)
        val serviceProvider = ServiceProvider(dependencyProvider, 13)
        val moduleServiceProvider = ModuleServiceProvider(module, serviceProvider, 14)
        val interactorProvider = InteractorProvider(moduleServiceProvider, 10)
        val moduleInteractorProvider = ModuleInteractorProvider(module, interactorProvider, 13)
        val argumentProvider = ModuleArgumentProvider(6, module)
        val viewModelImplProvider = ViewModelImplProvider(moduleInteractorProvider, argumentProvider, 8)
        // DoubleCheck.provider caches the first instance the wrapped provider returns.
        val factory = DaggerViewModelFactory(DoubleCheck.provider(viewModelImplProvider))
        val fragment = module.fragment
        // Scoped to module.fragment through ViewModelProvider, so the same view model is returned
        // when that fragment is recreated.
        val viewModelImpl = ViewModelProvider(fragment, factory).get(DocumentMelroZoViewModelImpl::class.java)
        // Registering makes the view model's onCreate run when this lifecycle reaches CREATED, and
        // that call starts the document load.
        fragment.lifecycle.addObserver(viewModelImpl)
        viewModel = viewModelImpl
        val componentLocale = component.getLocale()
        // Throws if the component has no locale, before any observer is registered.
        Preconditions.checkNotNull(componentLocale)
        locale = componentLocale
        super.onCreate(savedInstanceState)
        // For the file state, an error with no message falls back to err_server and FileIdle does
        // nothing.
        observeNonNull(viewModel.signingStatus) { fileState ->
            when (fileState) {
                is DocumentFileState.FileError ->
                    showErrorDialog(fileState.errorMessage ?: getString(R.string.err_server))

                is DocumentFileState.FileReady -> {
                    // Skipped when the fragment has no activity, so a file ready after detaching
                    // is not opened.
                    activity?.let {
                        val authority = getString(R.string.file_provider_authority)
                        // FileProvider gives a content URI under the app's authority; it throws if
                        // the file is outside the provider's configured paths.
                        val uri = FileProvider.getUriForFile(it, authority, fileState.file)
                        FileHelper.openFile(
                            it,
                            uri,
                        )
                    }
                }

                DocumentFileState.FileIdle -> {
                }
            }
        }
        // A successful sign leaves the screen, while Loading and Idle only drive the dialog flags
        // in SigningBindings.
        observeNonNull(viewModel.signingResult) { dialogState ->
            when (dialogState) {
                is DialogState.ErrorDialogState ->
                    showErrorDialog(dialogState.errorMessage ?: getString(R.string.err_server))

                is DialogState.SuccessDialogState -> {
                    NavHostFragment.findNavController(this).navigateBack()
                }

                DialogState.LoadingDialogState -> { /*...do nothing*/ }

                DialogState.IdleDialogState -> { /*...do nothing*/ }
            }
        }
        // Start and retry events from the view model are handed to the command handler with this
        // fragment.
        observeNonNull(viewModel.getDocumentInfo(), DocumentMelroZoCommandHandler(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A new SigningBindings is made for each view, so its adapter and mapped LiveData are
        // rebuilt whenever the view is recreated.
        val binding = MelroZoDocumentBinding.inflate(inflater, container, false)
        this.binding = binding
        // Using the view lifecycle stops the binding's LiveData observers when the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = SigningBindings()
        binding.toolbar.setNavigationOnClickListener {
            NavHostFragment.findNavController(this).navigateBack()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not kept alive by the fragment.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val stateLiveData = viewModel.state

        // Any state other than DocumentLoaded maps to an empty list, so the list clears while
        // loading or on error.
        val itemsLiveData = stateLiveData.map {
            (it as? RalsaBexState.DocumentLoaded)?.let { loaded -> buildListItems(loaded.data) } ?: emptyList()
        }
        itemsLiveData.observe(viewLifecycleOwner) { items ->
            binding?.viewModel?.itemsAdapter?.submitList(items ?: emptyList())
        }
    }

    /**
     * Items run in a fixed order: main info, a divider only if there are headers, one InfoItem per
     * header, then the PDF item. With two headers the list has five items. With null or empty
     * headers it has two.
     */
    private fun buildListItems(data: SignableDocument): ArrayList<Any> {
        val list = ArrayList<Any>()
        // The pattern gives a two-digit day and the full month name, so 5 March in an English
        // locale becomes "05 March". A null date gives an empty string.
        val creationDate = data.creationDate?.format(
            DateTimeFormatter.ofPattern("dd MMMM", locale),
        ).orEmpty()
        list.add(
            MainInfoItem(
                documentType = data.name,
                documentDescription = data.information,
                creationDate = creationDate,
            ),
        )
        if (data.headers.orEmpty().isNotEmpty()) {
            list.add(DividerItem)
        }
        // Header value and name go into InfoItem's value and description.
        data.headers.orEmpty().forEach {
            list.add(
                InfoItem(
                    value = it.value,
                    description = it.name,
                ),
            )
        }
        list.add(
            PdfItem(
                id = data.id,
                name = data.name,
            ),
        )
        return list
    }

    private fun showErrorDialog(message: String) {
        // requireContext throws if the fragment is no longer attached.
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext(), R.style.CustomDialogWithMinWidth)
        builder.setTitle(getString(R.string.docs_singing_error_dialog_title))
            .setMessage(message)
            .setPositiveButton(R.string.docs_singing_dialog_ok_button, null)
        val dialog: AlertDialog = builder.create()
        dialog.show()
    }

    /**
     * Bound as the layout's viewModel; each field is derived from the view model's LiveData,
     * except the fragment and the adapter.
     */
    inner class SigningBindings {
        /** The screen, for the binding's close and sign clicks. */
        @JvmField val fragment: DocumentMelroZoFragment = this@DocumentMelroZoFragment

        /**
         * DocumentIdle is the state the view model sets while a load runs, so it reads as loading
         * here.
         */
        @JvmField val isLoading: MediatorLiveData<Boolean> = viewModel.state.transform {
            it is RalsaBexState.DocumentIdle
        }

        @JvmField val isError: MediatorLiveData<Boolean> = viewModel.state.transform {
            it is RalsaBexState.DocumentError
        }

        /**
         * Non-error states, and errors with a null message, show err_conn.
         */
        @JvmField val errorText: MediatorLiveData<String> = viewModel.state.transform {
            (it as? RalsaBexState.DocumentError)?.errorMessage
                ?: getString(R.string.err_conn)
        }

        /**
         * One layout is registered for each item class that buildListItems produces, and a new
         * item class needs its own register call.
         */
        @JvmField val itemsAdapter = Amount<Any>(11, this@DocumentMelroZoFragment, emptyList()).apply {
            register(
                MainInfoItem::class.java,
                R.layout.document_docs_signing_main_info_item,
                null,
            )
            register(
                DividerItem::class.java,
                R.layout.document_docs_signing_divider,
                null,
            )
            register(
                InfoItem::class.java,
                R.layout.document_docs_signing_additional_info_item,
                null,
            )
            register(
                PdfItem::class.java,
                R.layout.document_docs_signing_pdf_item,
                null,
            )
        }

        /**
         * isDialogLoading and isDialogEnabled are opposites: enabled is false exactly while
         * signing is loading.
         */
        @JvmField val isDialogLoading: MediatorLiveData<Boolean> = viewModel.signingResult.transform {
            it is DialogState.LoadingDialogState
        }

        @JvmField val isDialogEnabled: MediatorLiveData<Boolean> = viewModel.signingResult.transform {
            it !is DialogState.LoadingDialogState
        }

        /**
         * errorMessage holds the SigningStatus, so this is true only while a sign start is in
         * progress.
         */
        @JvmField val isSigning: MediatorLiveData<Boolean> = viewModel.errorMessage.transform {
            it is SigningStatus.InProgressStatus
        }
    }

    inner class MainInfoItem(
        @JvmField val documentType: String,
        @JvmField val documentDescription: String,
        @JvmField val creationDate: String,
    )

    /**
     * A single shared instance, added at most once per list.
     */
    object DividerItem

    inner class InfoItem(
        val value: String,
        val description: String,
    )

    inner class PdfItem(
        @JvmField val id: String,
        val name: String,
    ) {
        /** The screen, whose view model attaches the opened PDF. */
        @JvmField val fragment: DocumentMelroZoFragment = this@DocumentMelroZoFragment
    }

    companion object {
        /** Read, and not used, by R8's merged listener app.ui.listener2.ClickListener (kind 3) before its cast. */
        const val NO_RESULT_CODE = 0
    }
}
