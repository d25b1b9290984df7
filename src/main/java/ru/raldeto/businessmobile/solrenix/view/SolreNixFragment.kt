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
import api.ApiModuleProvides
import app.ui.ActivityAttachable
import app.ui.BaseActivity
import checks.NullChecks
import com.idamobile.android.RaldeTo.R
import app.livedata.KeyboardStatus
import app.livedata.KeyboardStatusLiveData
import common.ProviderFactory
import app.livedata.observeInViewDirect
import app.livedata.observeInViewLifecycle
import databinding.CreditDocSignBinding
import app.confirmation.ui.ClientProvider
import app.confirmation.ui.SolreNixModule
import app.solrenix.FragmentHolder
import app.confirmation.ui.InteractorDependencyProvider
import app.confirmation.ui.ViewModelDependencyProvider
import app.ui2.showSnackbar
import document.DocumentItemsFactory
import document.DocumentViewModel
import utils.ViewUtils.Companion.toBundle
import app.support.trackScreen
import app.di.factory.ArgumentProvider
import factories.FragmentDependencyProvider
import app.di.factory.SecondarySwitchProvider
import feature.FeatureComponent
import interactor.InteractorProvider
import loading.LoadingProvider
import mapping.MapperProvider
import modules.CreditDocSignDataModule
import navigation.NavigationHelper
import navoptions.NavigationOptions
import network.NetworkProvider
import provision.ProviderAdapter
import repository.RepositoryProvider
import app.processing.ProcessRequest
import ru.raldeto.businessmobile.solrenix.viewmodel.CreditDocListViewModel
import ru.raldeto.businessmobile.solrenix.viewmodel.CreditDocListViewModel.DocListState
import ru.raldeto.businessmobile.solrenix.viewmodel.SolreNixViewModelImpl
import screens.CreditDocSignResultArgs
import screens.CreditDocSignSmsArgs
import screens.ErrorCallback
import docsign.TitleUpdater
import dagger.internal.DoubleCheck
import service.ServiceProvider
import app.files.ShareFileInteractor
import sharefile.ShareFileInteractorImpl
import sharefile.ShareFileRepository
import viewmodels.ViewModelFactory

class SolreNixFragment : Fragment(), ActivityAttachable {

    var binding: CreditDocSignBinding? = null
    lateinit var viewModel: CreditDocListViewModel
    lateinit var shareFileInteractor: ShareFileInteractor

    lateinit var args: ProcessRequest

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
        val documentItemsFactory = DocumentItemsFactory.InstanceHolder.INSTANCE
        val documentItemsProvider = ProviderAdapter.of(documentItemsFactory)
        val argumentProvider = ArgumentProvider(module, documentItemsProvider, 13)
        val loadingProvider = LoadingProvider(module, argumentProvider, 11)
        val clientProvider = ClientProvider(injector)
        val repositoryProvider = RepositoryProvider(module, clientProvider, 10)
        val serviceProvider = ServiceProvider(repositoryProvider, 4)
        val mapperProvider = MapperProvider(module, serviceProvider, 11)
        val mapperAdapter = ProviderAdapter(mapperProvider, 12)
        val switchProvider = SecondarySwitchProvider(module, mapperAdapter, 18)
        val interactorProvider = MapperProvider.create(
            dataModule,
            InteractorProvider.create(
                SecondarySwitchProvider.create(
                    dataModule,
                    NetworkProvider.create(ApiModuleProvides.provideApi(dataModule, clientProvider))
                ),
                FragmentDependencyProvider(3, fragmentHolder),
                InteractorDependencyProvider(injector)
            )
        )
        val viewModelDependencyProvider = ViewModelDependencyProvider(injector)
        val viewModelFactory = ViewModelFactory(
            loadingProvider,
            switchProvider,
            interactorProvider,
            viewModelDependencyProvider,
            1
        )
        val request = ArgumentProvider.provide(
            module,
            ProviderFactory(DoubleCheck.provider(documentItemsFactory))
        ).request()
        // Fails before args is assigned, so a missing request stops screen creation instead of
        // leaving args unset for the click tracking that reads args.documentId.
        NullChecks.checkProvided(request)
        args = request
        val viewModelProviderFactory = ProviderFactory(DoubleCheck.provider(viewModelFactory))
        val fragment = fragmentHolder.fragment
        val screenViewModel = ViewModelProvider(fragment, viewModelProviderFactory)
            .get(SolreNixViewModelImpl::class.java)
        // Registering the view model as a lifecycle observer lets it react to the fragment's
        // lifecycle events for as long as the fragment lives, not just the view.
        fragment.lifecycle.addObserver(screenViewModel)
        viewModel = screenViewModel
        val featureComponent = injector as FeatureComponent
        val fileLoader = featureComponent.fileLoader()
        NullChecks.checkComponent(fileLoader)
        val shareRepository = ShareFileRepository(
            ApiModuleProvides.provideShareSource(dataModule, fileLoader)
        )
        val context = fragment.requireContext()
        val scheduler = featureComponent.scheduler()
        NullChecks.checkComponent(scheduler)
        shareFileInteractor = ShareFileInteractorImpl(shareRepository, context, scheduler)
        // Runs only after viewModel and shareFileInteractor are assigned above, because the effect
        // observer and ScreenState read them; moving it earlier would touch unset lateinit
        // properties.
        super.onCreate(savedInstanceState)

        observeInViewDirect(viewModel.effects) { command ->
            when (command) {
                is CreditDocListViewModel.CommandValue.Success -> NavigationHelper.get(this)
                    .navigate(
                        R.id.action_docSignFragment_to_solreNixSmsFragment,
                        toBundle(CreditDocSignSmsArgs(viewModel.status.value, command.payload)),
                        null
                    )
                is CreditDocListViewModel.CommandValue.Result -> NavigationHelper.get(this)
                    .navigate(
                        R.id.solreNixResultFragment,
                        toBundle(CreditDocSignResultArgs(command.payload)),
                        NavigationOptions(
                            false, false, R.id.navigation_credit_doc_sign,
                            false, false, -1, -1, -1, -1
                        )
                    )
                is CreditDocListViewModel.CommandValue.Failure -> showSnackbar(
                    command.text ?: getString(R.string.credit_doc_sign_error),
                    ErrorCallback(this)
                )
                is CreditDocListViewModel.CommandValue.Doc -> {
                    // The view event is tracked before the share starts, so it is recorded even if
                    // sharing fails.
                    trackScreen(
                        getString(R.string.appmetrica_screen_credit_doc_sign),
                        getString(R.string.appmetrica_event_credit_doc_sign_view_doc)
                    )
                    shareFileInteractor.share(command.documentId)
                }
            }
        }
        // Tracked once per fragment creation, not on each view recreation.
        trackScreen(
            getString(R.string.appmetrica_screen_credit_doc_sign)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = CreditDocSignBinding.inflate(inflater, container, false)
            .also { this.binding = it }
        // ScreenState is created per view, so its mediators and adapters are tied to the current
        // view lifecycle and rebuilt after view recreation.
        binding.screenState = ScreenState()
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        // Drops the binding so the destroyed view hierarchy is not held by the fragment;
        // attachActivity then sees a null toolbar.
        binding = null
        super.onDestroyView()
    }

    override fun attachActivity(activity: BaseActivity) {
        // Uses the nullable binding, so attaching before onCreateView or after onDestroyView
        // clears the toolbar rather than failing.
        activity.toolbar = binding?.toolbar
        activity.getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)
        // The title follows status for the view lifecycle only, so it stops updating once the view
        // is gone.
        observeInViewLifecycle(viewModel.status, TitleUpdater(activity, this))
    }

    inner class ScreenState {
        /** The screen this state belongs to (the binding's click handler reads it). */
        val fragment: SolreNixFragment get() = this@SolreNixFragment

        /**
         * Declared as a getter so the string is looked up on each use, not when ScreenState is
         * built.
         */
        private val defaultText: String get() = getString(R.string.credit_doc_sign_error)

        val isSubmitting = MediatorLiveData<Boolean>().apply {
            val state = viewModel.state
            // When the view model exposes no state, no source is added and the flag keeps its
            // initial value for the life of the screen.
            if (state != null) {
                addSource(state) {
                    // The empty state counts as submitting as well as loading, so both show the
                    // same progress UI.
                    value = it is DocListState.DocListLoading || it is DocListState.DocListEmpty
                }
            }
            // The initial value is set by hand so the binding gets a value before the source
            // emits; with no state at all, null is neither loading nor empty, so the result is
            // false.
            value = state?.value.let {
                it is DocListState.DocListLoading || it is DocListState.DocListEmpty
            }
        }

        val isSmsStep = MediatorLiveData<Boolean>().apply {
            val state = viewModel.state
            if (state != null) {
                addSource(state) { value = it is DocListState.DocListReady }
            }
            value = state?.value is DocListState.DocListReady
        }

        val isSuccess = MediatorLiveData<Boolean>().apply {
            val state = viewModel.state
            if (state != null) {
                // Despite its name, this flag is true only in the error state.
                addSource(state) { value = it is DocListState.DocListError }
            }
            value = state?.value is DocListState.DocListError
        }

        val errorText = MediatorLiveData<String>().apply {
            val state = viewModel.state
            if (state != null) {
                addSource(state) {
                    // Outside the error state the text is null so any error label clears; an error
                    // without its own text falls back to the generic message.
                    value = if (it is DocListState.DocListError) it.text ?: defaultText else null
                }
            }
            value = state?.value.let {
                if (it is DocListState.DocListError) it.text ?: defaultText else null
            }
        }

        val isDocumentNotOpen = MediatorLiveData<Boolean>().apply {
            val keyboardStatus = viewModelLazy.value
            // The keyboard live data is created lazily on first use here; this flag is false only
            // while the keyboard is open.
            addSource(keyboardStatus) {
                value = it?.let { visibility ->
                    visibility != KeyboardStatus.OPEN
                }
            }
            // Only seeds a value when keyboard status is already known; otherwise it stays unset
            // until the first emission.
            keyboardStatus.value?.let { i -> this.value = i != KeyboardStatus.OPEN }
        }

        val documentsVisibility = viewModel.documentsVisibility

        val documentItems = MediatorLiveData<DocSignCellAdapter>().apply {
            val items = viewModel.getItems()
            // A new adapter is built on every items emission; a null list sets the value to null.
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

        private fun onClickDocumentItem(item: DocumentViewModel) {
            viewModel.performAction(item)
            this@SolreNixFragment.trackScreen(
                getString(R.string.appmetrica_screen_credit_doc_sign),
                getString(R.string.appmetrica_event_credit_doc_sign_doc_view, args.documentId)
            )
        }
    }

}
