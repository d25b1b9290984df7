/*
 * Builds a document-signing list screen. onCreate wires the dependencies by hand, reads the
 * signing request, gets SolreNixViewModelImpl from a ViewModelProvider and builds a file-sharing
 * interactor. It then turns the view model's effects into navigation, a snackbar or a file share.
 * onCreateView hands the binding a ScreenState, whose MediatorLiveData fields map the view model's
 * state, the keyboard status and the item list into flags, error text and an adapter. viewModel
 * and args are lateinit and set in onCreate, so ScreenState must not be built before that.
 */
package ru.raldeto.businessmobile.solrenix.view

import app.support.fragmentUserComponent
import app.solrenix.adapter.DocSignCellAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import diproviders.ShareModuleProviders as ApiModuleProvides
import app.ui.ActivityAttachable
import app.ui.BaseActivity
import dagger.internal.Preconditions as NullChecks
import com.idamobile.android.RaldeTo.R
import app.livedata.KeyboardStatus
import app.livedata.KeyboardStatusLiveData
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory as ProviderFactory
import app.livedata.observeDirect
import app.livedata.observeInViewLifecycle
import solrenix.binding.AbstractSolreNixBinding as CreditDocSignBinding
import app.provider4.ServiceFactoryProvider as ClientProvider
import app.confirmation.ui.SolreNixModule
import app.solrenix.FragmentHolder
import app.provider2.FileStorageProvider as InteractorDependencyProvider
import app.provider4.ErrorClassifierProvider as ViewModelDependencyProvider
import app.ui2.showSnackbar
import solrenix.SolreNixViewModelFactory as DocumentItemsFactory
import document.DocumentViewModel
import utils.ViewUtils.Companion.toBundle
import app.support.trackScreen
import app.di.factory.SwitchProvider
import app.di.factory.SecondarySwitchProvider
import app.component.FeatureComponent
import io.reactivex.rxjava3.core.Scheduler
import app.solrenix.model.SolreNixArgsProvider
import biometrics.ui.IndexedFactory as MapperProvider
import sharedi.ShareFileModule as CreditDocSignDataModule
import androidx.navigation.fragment.NavHostFragment as NavigationHelper
import navoptions.NavigationOptions
import app.navigation2.NavigationKey
import app.viewmodels.SwitchingProvider as ProviderAdapter
import confirmation.wiring.ServiceFactory as RepositoryProvider
import app.processing.ProcessRequest
import ru.raldeto.businessmobile.solrenix.viewmodel.CreditDocListViewModel
import ru.raldeto.businessmobile.solrenix.viewmodel.CreditDocListViewModel.DocListState
import ru.raldeto.businessmobile.solrenix.viewmodel.SolreNixViewModelImpl
import docsign.SignResultHolder as CreditDocSignResultArgs
import docsign.ConfirmableDocument as CreditDocSignSmsArgs
import docsign.StatusSnackbarBinder as ErrorCallback
import docsign.TitleUpdater
import dagger.internal.DoubleCheck
import app.factory2.ViewModelFactory as ServiceProvider
import app.files.ShareFileInteractor
import app.files.FileShareRepositoryImpl as ShareFileInteractorImpl
import app.files.FileRepositoryImpl as ShareFileRepository
import app.confirmation.bycode.ViewModelFactory

class SolreNixFragment : Fragment(), ActivityAttachable {

    /**
     * Non-null only between onCreateView and onDestroyView; attachActivity reads it with a safe
     * call, so outside that window the toolbar it passes is null.
     */
    var binding: CreditDocSignBinding? = null
    /**
     * Assigned in onCreate before the base call; ScreenState reads it while its fields are
     * initialised, so it must be set before any view is created.
     */
    lateinit var viewModel: CreditDocListViewModel
    /**
     * Built in onCreate from the feature component's service factory and file storage scheduler;
     * only the DocCodeEntry effect uses it.
     */
    lateinit var shareFileInteractor: ShareFileInteractor

    /**
     * The signing request resolved in onCreate; its documentId is added to the analytics event
     * sent when a document is clicked.
     */
    lateinit var args: ProcessRequest

    /**
     * Lazy, so the keyboard live data is created only when ScreenState's isDocumentNotOpen first
     * reads it, once a view exists.
     */
    private val viewModelLazy = lazy { KeyboardStatusLiveData(this) }


    companion object {
        const val defaultIndex = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Wires the screen's dependencies; the trailing numbers select the provider variant
        val injector = fragmentUserComponent()
        val fragmentHolder = FragmentHolder(this)
        val module = SolreNixModule(this)
        val dataModule = CreditDocSignDataModule()
        val documentItemsFactory = DocumentItemsFactory.Holder.INSTANCE
        val documentItemsProvider = ProviderAdapter(documentItemsFactory, 8)
        // The cast in loadingProvider below relies on this provider yielding a
        // SolreNixArgsProvider.
        val argumentProvider = SecondarySwitchProvider(module, documentItemsProvider, 13)
        // The document's key, from the signing flow's request (no switch of the tree has this
        // provider's case: it is the request's key, as the view model's documentId takes it).
        val loadingProvider = javax.inject.Provider<NavigationKey?> {
            (argumentProvider.get() as SolreNixArgsProvider).getSignArgs().request
        }
        // Each provider from here to switchProvider wraps the one before it: client, repository,
        // service, mapper, adapter, switch; the view model factory receives the last one.
        val clientProvider = ClientProvider(injector)
        val repositoryProvider = RepositoryProvider(module, clientProvider, 10)
        val serviceProvider = ServiceProvider(repositoryProvider, 4)
        val mapperProvider = MapperProvider(module, serviceProvider, 11)
        val mapperAdapter = ProviderAdapter(mapperProvider, 12)
        val switchProvider = SwitchProvider(module, mapperAdapter, 18)
        // The file sharing over the file API, the screen's context and the component's scheduler
        // (as the share interactor below).
        val interactorProvider = dagger.internal.Factory<ShareFileInteractor> {
            // Each get() builds a new interactor and reads the fragment's context at that moment;
            // requireContext throws if the fragment is detached by then.
            ShareFileInteractorImpl(
                ShareFileRepository(ApiModuleProvides.provideRepository(dataModule, clientProvider.get())),
                fragmentHolder.fragment.requireContext(),
                InteractorDependencyProvider(injector).get() as Scheduler
            )
        }
        val viewModelDependencyProvider = ViewModelDependencyProvider(injector)
        val viewModelFactory = ViewModelFactory(
            loadingProvider,
            switchProvider,
            interactorProvider,
            viewModelDependencyProvider,
            1
        )
        // Reads the sign arguments again, through the module and a DoubleCheck-wrapped items
        // factory, without going through argumentProvider.
        val request = SecondarySwitchProvider.resolveSolreNix(
            module,
            ProviderFactory(DoubleCheck.provider(documentItemsFactory))
        ).getSignArgs()
        // Fails with an exception before args is assigned if the resolved request is null.
        NullChecks.checkNotNullFromProvides(request)
        args = request
        // DoubleCheck makes the wrapped view model factory a single instance, even if the
        // ViewModelProvider asks for it more than once.
        val viewModelProviderFactory = ProviderFactory(DoubleCheck.provider(viewModelFactory))
        val fragment = fragmentHolder.fragment
        // Scoped to this fragment, so a fragment recreated while its ViewModelStore is kept runs
        // this whole wiring again but gets the retained view model.
        val screenViewModel = ViewModelProvider(fragment, viewModelProviderFactory)
            .get(SolreNixViewModelImpl::class.java)
        // The view model receives this fragment's lifecycle events; a recreated fragment registers
        // the retained instance on its own new lifecycle.
        fragment.lifecycle.addObserver(screenViewModel)
        viewModel = screenViewModel
        // Throws ClassCastException if the user component is not a FeatureComponent.
        val featureComponent = injector as FeatureComponent
        val fileLoader = featureComponent.getServiceFactory()
        NullChecks.checkNotNullFromComponent(fileLoader)
        // A second sharing stack built straight from the component; this instance, not
        // interactorProvider's, is the one the effect handler uses.
        val shareRepository = ShareFileRepository(
            ApiModuleProvides.provideRepository(dataModule, fileLoader)
        )
        val context = fragment.requireContext()
        val scheduler = featureComponent.getFileStorage()
        NullChecks.checkNotNullFromComponent(scheduler)
        shareFileInteractor = ShareFileInteractorImpl(shareRepository, context, scheduler)
        // The base call runs after all injected fields are set, and effects are observed only
        // after it.
        super.onCreate(savedInstanceState)

        // DocConfirmation passes the current status value, possibly null, with the confirmable.
        // DocLoaded throws IllegalArgumentException if its state is null and passes
        // R.id.navigation_credit_doc_sign in its options. DocMessage falls back to the default
        // error string when the message is null.
        observeDirect(viewModel.effects) { command ->
            when (command) {
                is CreditDocListViewModel.DocItem.DocConfirmation -> NavigationHelper.findNavController(this)
                    .navigate(
                        R.id.action_docSignFragment_to_solreNixSmsFragment,
                        toBundle(CreditDocSignSmsArgs(viewModel.status.value, command.confirmable)),
                        null
                    )
                is CreditDocListViewModel.DocItem.DocLoaded -> NavigationHelper.findNavController(this)
                    .navigate(
                        R.id.solreNixResultFragment,
                        toBundle(CreditDocSignResultArgs(requireNotNull(command.state))),
                        NavigationOptions(
                            false, false, R.id.navigation_credit_doc_sign,
                            false, false, -1, -1, -1, -1
                        )
                    )
                is CreditDocListViewModel.DocItem.DocMessage -> showSnackbar(
                    command.message ?: getString(R.string.credit_doc_sign_error),
                    null,
                    ErrorCallback(this)
                )
                is CreditDocListViewModel.DocItem.DocCodeEntry -> {
                    // The document-view event is tracked before the file is handed to the share
                    // interactor.
                    trackScreen(
                        getString(R.string.appmetrica_screen_credit_doc_sign),
                        getString(R.string.appmetrica_event_credit_doc_sign_view_doc)
                    )
                    shareFileInteractor.share(command.file)
                }
            }
        }
        // The screen view is tracked on every onCreate, so a recreated fragment tracks it again.
        trackScreen(
            getString(R.string.appmetrica_screen_credit_doc_sign)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Stored in the field right away so attachActivity can reach the toolbar.
        val binding = CreditDocSignBinding.inflate(inflater, container, false)
            .also { this.binding = it }
        // A new ScreenState is built for each view, so its MediatorLiveData sources are registered
        // again each time the view is recreated.
        binding.setViewState(ScreenState())
        // Binds the layout's LiveData observation to the view lifecycle, so updates reach only a
        // live view.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        // Drops the view hierarchy reference; after this, attachActivity would set a null toolbar.
        binding = null
        super.onDestroyView()
    }

    override fun attachActivity(activity: BaseActivity) {
        activity.setToolbar(binding?.toolbar)
        activity.getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)
        // The title observer is tied to the view lifecycle; each call to attachActivity adds
        // another one.
        observeInViewLifecycle(viewModel.status, TitleUpdater(activity, this))
    }

    /**
     * Every field is built once, when the view is created. It takes the current value right away
     * and later updates from its sources.
     */
    inner class ScreenState {
        /** The screen this state belongs to (the binding's click handler reads it). */
        val fragment: SolreNixFragment get() = this@SolreNixFragment

        private val defaultText: String get() = getString(R.string.credit_doc_sign_error)

        /**
         * True for loading or empty states. For example, Loading gives true and Ready gives false.
         * If viewModel.state is null, no source is added and the value stays false, because null
         * matches neither type.
         */
        val isSubmitting = MediatorLiveData<Boolean>().apply {
            val state = viewModel.state
            if (state != null) {
                addSource(state) {
                    value = it is DocListState.DocListLoading || it is DocListState.DocListEmpty
                }
            }
            value = state?.value.let {
                it is DocListState.DocListLoading || it is DocListState.DocListEmpty
            }
        }

        /**
         * True only while the state is DocListReady; false when there is no state.
         */
        val isSmsStep = MediatorLiveData<Boolean>().apply {
            val state = viewModel.state
            if (state != null) {
                addSource(state) { value = it is DocListState.DocListReady }
            }
            value = state?.value is DocListState.DocListReady
        }

        /**
         * True exactly when the state is DocListError.
         */
        val isSuccess = MediatorLiveData<Boolean>().apply {
            val state = viewModel.state
            if (state != null) {
                addSource(state) { value = it is DocListState.DocListError }
            }
            value = state?.value is DocListState.DocListError
        }

        /**
         * An error state with null text yields defaultText; an error with text "x" yields "x"; any
         * other state yields null.
         */
        val errorText = MediatorLiveData<String>().apply {
            val state = viewModel.state
            if (state != null) {
                addSource(state) {
                    value = if (it is DocListState.DocListError) it.text ?: defaultText else null
                }
            }
            value = state?.value.let {
                if (it is DocListState.DocListError) it.text ?: defaultText else null
            }
        }

        /**
         * The initial value is set only if the keyboard status is already known. Until then it
         * stays unset, and a null emission sets it to null.
         */
        val isDocumentNotOpen = MediatorLiveData<Boolean>().apply {
            val keyboardStatus = viewModelLazy.value
            addSource(keyboardStatus) {
                value = it?.let { visibility ->
                    visibility != KeyboardStatus.OPEN
                }
            }
            keyboardStatus.value?.let { i -> this.value = i != KeyboardStatus.OPEN }
        }

        /**
         * Exposes the view model's LiveData itself rather than a mapped copy.
         */
        val documentsVisibility = viewModel.canSubmit

        /**
         * Builds a new adapter on each list emission, tied to the view lifecycle; a null list
         * yields a null adapter.
         */
        val documentItems = MediatorLiveData<DocSignCellAdapter>().apply {
            val items = viewModel.getItems()
            addSource(items) { itemList ->
                val docItems = itemList?.let { docItems ->
                    DocSignCellAdapter(docItems, viewLifecycleOwner, ::onClickDocumentItem)
                }
                value = docItems
            }
            items.value?.let { itemList ->
                value = DocSignCellAdapter(itemList, viewLifecycleOwner, ::onClickDocumentItem)
            }
        }

        /**
         * Passes the item to the view model first, then sends the click event with the request's
         * documentId.
         */
        private fun onClickDocumentItem(item: DocumentViewModel) {
            viewModel.performAction(item)
            this@SolreNixFragment.trackScreen(
                getString(R.string.appmetrica_screen_credit_doc_sign),
                getString(R.string.appmetrica_event_credit_doc_sign_doc_view, args.documentId)
            )
        }
    }

}
