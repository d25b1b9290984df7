/*
 * A screen that builds its own dependency graph by hand in onCreate, gets its view model from
 * ViewModelProvider and registers that view model as an observer of the fragment's lifecycle.
 * onCreateView inflates a data-bound layout and hands it a ScreenBindings object, whose LiveData
 * fields are derived from the view model's state, the keyboard status and the item list. onStart
 * observes the view model's events and turns each one into a snackbar, a file share or a
 * navigation action. onCreate must run before onCreateView, onStart and attachActivity, because
 * all three read the viewModel set there.
 */
package ru.raldeto.businessmobile.jalrirex.view

import app.support.fragmentUserComponent
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import app.ui.ActivityAttachable
import app.ui.BaseActivity
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import apifactory.CreditApiFactory
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.idamobile.android.RaldeTo.R
import app.component.FeatureComponent as CoreDependencies
import creditmodule.CreditInteractorModule
import tokens.TokenHolder
import app.dialogs.SeparatorDecoration
import repository.ChatRepositoryFactory as DocumentApiFactory
import service.ChatServiceFactory as DocumentInteractorFactory
import module.ComponentBuilder as DocumentModule
import client.ChatClientFactory as DocumentModuleFactory
import interactor.ChatInteractorFactory as DocumentRepositoryFactory
import api.ChatApiFactory as DocumentServiceFactory
import app.support.trackScreen as fragmentStart
import app.utils.toBundle as toArgsBundle
import app.pinlogin.ArgumentProvider as FragmentDependencyFactory
import app.binding8.BaseItem
import app.livedata.KeyboardStatus
import app.livedata.KeyboardStatusLiveData
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.observeInViewDirect
import app.livedata.observeNonNull
import app.subscreen.SubScreenArgs
import app.subscreen.SubScreenResultArgs
import app.subscreen.SubScreenTitleSetter
import mapperfactory.CreditMapperFactory
import mapperprovider.CreditMapperProvider
import offersfactory.RenriRoFactory
import offersinteractor.RenriRoInteractorFactory
import jalrirex.databinding.JalriRexMainBinding
import preapprovedcreditdi.GetAnalyticsProvider
import app.di.network.ProvideTokenFactory as GetApiClientProvider
import preapprovedcreditdi.GetResourcesProvider
import app.di.providers2.ProfileProvider as GetServerConfigProvider
import app.di.network.ProvideProfileFactory as GetSessionProvider
import app.di.providers2.JalriRexMainModule as MainScreenFragmentModule
import repositoryfactory.CreditRepositoryFactory
import ru.raldeto.businessmobile.jalrirex.viewmodel.WizardViewModel.WizardEvent
import ru.raldeto.businessmobile.jalrirex.viewmodel.WizardViewModel.WizardState
import ru.raldeto.businessmobile.jalrirex.viewmodel.MainScreenViewModel
import ru.raldeto.businessmobile.jalrirex.viewmodel.MainScreenViewModelImpl
import servicefactory.ServiceFactory
import app.files.ShareFileInteractor
import app.files.FileShareRepositoryImpl as ShareFileInteractorImpl
import app.files.FileRepositoryImpl as ShareFileRepository
import app.ui2.Amount
import app.ui2.StatusBarUtils.makeStatusBarTransparent
import app.ui2.showSnackbarWithAction
import viewmodeldependencies.MainScreenDependenciesFactory
import viewmodelimpl.MainScreenViewModelImplFactory
import viewmodelinstance.ViewModelInstanceFactory
import app.di4.ModuleBindingFactory as MainScreenViewModelProvider
import kotlin.math.abs

class JalriRexMainScreenFragment : Fragment(), ActivityAttachable {

    /**
     * Created on first access, which happens when ScreenBindings builds dividerVisible during the
     * first onCreateView.
     */
    val keyboardStatus by lazy {
        KeyboardStatusLiveData(this)
    }

    lateinit var viewModel: MainScreenViewModel

    /**
     * Null until onCreateView assigns it; attachActivity reads it with ?., so a call made before
     * the view exists passes a null toolbar.
     */
    var binding: JalriRexMainBinding? = null

    /**
     * Assigned in onCreate; onStart uses it for every FileEvent.
     */
    lateinit var shareFileInteractor: ShareFileInteractor

    override fun onCreate(savedInstanceState: Bundle?) {
        // Wires the screen's dependencies and obtains the view model
        val component = fragmentUserComponent()
        val fragmentModule = MainScreenFragmentModule(this)
        val creditInteractorModule = CreditInteractorModule()
        val documentModule = DocumentModule()
        // Combines the credit interactor module with a repository whose two providers are read
        // from the user component.
        val serviceFactory = ServiceFactory.create(
            creditInteractorModule,
            CreditRepositoryFactory.create(GetApiClientProvider(component), GetSessionProvider(component))
        )
        val resourcesProvider = GetResourcesProvider(component)
        val mapperFactory = CreditMapperFactory(fragmentModule, resourcesProvider, 16)
        val mapperProvider = CreditMapperProvider(mapperFactory, 25)
        val apiFactory = CreditApiFactory(fragmentModule, mapperProvider, 13)
        val serverConfigProvider = GetServerConfigProvider(component)
        val offersFactory = RenriRoFactory(apiFactory, serverConfigProvider, 18)
        val offersInteractorFactory = RenriRoInteractorFactory(fragmentModule, offersFactory, 24)
        // The nested chain is built from the innermost call outward: the DocumentModuleFactory
        // result feeds DocumentServiceFactory, then DocumentApiFactory, then
        // DocumentRepositoryFactory, and finally DocumentInteractorFactory.
        val documentInteractorFactory = DocumentInteractorFactory.create(
            documentModule,
            DocumentRepositoryFactory.create(
                DocumentApiFactory.create(
                    documentModule,
                    DocumentServiceFactory.create(DocumentModuleFactory.create(documentModule, resourcesProvider))
                ),
                FragmentDependencyFactory(16, fragmentModule),
                GetAnalyticsProvider(component)
            )
        )
        // Gathers the three factories built above into the dependencies that the view model
        // implementation is created from.
        val viewModelImplFactory = MainScreenViewModelImplFactory.create(
            MainScreenDependenciesFactory(serviceFactory, offersInteractorFactory, documentInteractorFactory, 4)
        )
        val viewModelProvider = MainScreenViewModelProvider(fragmentModule, viewModelImplFactory, 17)
        // DoubleCheck.provider memoizes the wrapped provider, so every get() after the first
        // returns the same instance.
        val cachedViewModelProvider = DoubleCheck.provider(ViewModelInstanceFactory(viewModelProvider, 26))
        val viewModelFactory = DaggerViewModelFactory(cachedViewModelProvider)
        val fragment = fragmentModule.fragment
        // ViewModelProvider returns any instance already held in this fragment's ViewModelStore,
        // such as one kept across a configuration change, and calls the factory only when none
        // exists.
        val mainScreenViewModel =
            ViewModelProvider(fragment, viewModelFactory).get(MainScreenViewModelImpl::class.java)
        // Runs on every onCreate, so a view model kept across recreation is attached to each new
        // fragment lifecycle.
        fragment.lifecycle.addObserver(mainScreenViewModel as LifecycleObserver)
        // The implementation must also implement MainScreenViewModel, otherwise this cast throws
        // ClassCastException.
        viewModel = mainScreenViewModel as MainScreenViewModel
        val coreDependencies = component as CoreDependencies
        val fileDownloader = coreDependencies.PDFFileDownloader()
        // Throws NullPointerException if the component returned null, before the downloader
        // reaches the file source.
        Preconditions.checkNotNullFromComponent(fileDownloader)
        val fileSource = DocumentModuleFactory.provideFileSource(documentModule, fileDownloader)
        val fileRepository = ShareFileRepository(fileSource)
        val applicationContext = fragment.requireContext().applicationContext
        val externalDataStorage = coreDependencies.externalDataStorage()
        Preconditions.checkNotNullFromComponent(externalDataStorage)
        shareFileInteractor = ShareFileInteractorImpl(
            fileRepository,
            applicationContext,
            externalDataStorage
        )
        // Called only after both lateinit fields are assigned, so they are already set when the
        // base class runs its create step.
        super.onCreate(savedInstanceState)

        // Reports the screen under the localized string's value, once per fragment creation,
        // recreation included.
        getString(R.string.appmetrica_screen_preapproved_credit).also { fragmentStart(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        return JalriRexMainBinding.inflate(inflater, container, false)
            .also {
                // A new ScreenBindings is built for each view, so its LiveData fields and adapter
                // follow the current viewLifecycleOwner.
                it.viewData = ScreenBindings()
                it.lifecycleOwner = viewLifecycleOwner
                binding = it
                val offsetChangeListener = AppBarOffsetListener(it.collapsingToolbar, it.toolbar)
                // The app bar reports every scroll offset to the listener, which recolors the
                // toolbar.
                with(it.appBar) { addOnOffsetChangedListener(offsetChangeListener) }
            }
            .root
    }

    override fun onStart() {
        super.onStart()
        // Maps each event to one UI action: a TextEvent with null text falls back to
        // R.string.error, the result, id and startup events navigate with their payload packed
        // into an argument bundle, and any other event type is ignored.
        observeNonNull(viewModel.events) { event ->
            when (event) {
                is WizardEvent.TextEvent -> showSnackbarWithAction(
                    event.text ?: getString(R.string.error)
                )
                is WizardEvent.FileEvent -> shareFileInteractor.shareFile(event.file)
                is WizardEvent.ResultEvent -> findNavController()
                    .navigate(
                        R.id.action_jalriRexMainScreenFragment_to_jalriRexResultFragment,
                        SubScreenResultArgs(event.result).toArgsBundle(),
                        null
                    )
                is WizardEvent.IdEvent -> findNavController()
                    .navigate(
                        R.id.action_jalriRexMainScreenFragment_to_jalriRexSubScreenFragment,
                        SubScreenArgs(event.id).toArgsBundle(),
                        null
                    )
                is WizardEvent.StartupRequestEvent -> findNavController()
                    .navigate(
                        R.id.action_jalriRexMainScreenFragment_to_navigation_credit_request,
                        TokenHolder(event.creditRequestStartupModel).toArgsBundle(),
                        null
                    )
                else -> {}
            }
        }
    }

    override fun attachActivity(activity: BaseActivity) {
        // Installs the bound toolbar as the activity's action bar, then keeps the title in step
        // with the view model's title LiveData for as long as the view lives.
        activity.setSupportActionBar(binding?.toolbar)
        observeInViewDirect(viewModel.title, SubScreenTitleSetter(activity))
        makeStatusBarTransparent(activity)
    }

    /**
     * Properties are initialized in declaration order, so itemsAdapter already exists when the
     * init block at the end subscribes to the item list.
     */
    inner class ScreenBindings {

        /** The screen, which the binding's accept button reports and proceeds through. */
        val owner = this@JalriRexMainScreenFragment

        val titleText = viewModel.subtitle

        val subtitleText = viewModel.errorMessage

        /**
         * True only for SuccessState, false for any other state, and left unset while the state is
         * null; the current state is also copied in directly, so the field has a value before any
         * observer attaches.
         */
        val loadingVisible = MediatorLiveData<Boolean>().apply {
            val state = viewModel.state
            addSource(state) { value = it?.let { current -> current is WizardState.SuccessState } }
            state.value?.let { value = it is WizardState.SuccessState }
        }

        /**
         * True for LoadingState or FailureState and false for any other state, seeded from the
         * current value in the same way as loadingVisible.
         */
        val buttonEnabled = MediatorLiveData<Boolean>().apply {
            val state = viewModel.state
            addSource(state) {
                value = it?.let { current ->
                    current is WizardState.LoadingState || current is WizardState.FailureState
                }
            }
            state.value?.let { value = it is WizardState.LoadingState || it is WizardState.FailureState }
        }

        /**
         * Starts with the view model's current list, or an empty one; the init block replaces the
         * items on every later change.
         */
        val itemsAdapter = Amount<BaseItem>(
            0,
            viewLifecycleOwner,
            viewModel.renriRo.value ?: emptyList()
        )

        val resourceProvider =
            SeparatorDecoration(resources)

        val submitEnabled = viewModel.canProceed

        // Shown only while the keyboard is not open and the state is a success
        val dividerVisible = MediatorLiveData<Boolean>().apply {
            val keyboardStatusLiveData = keyboardStatus
            val viewModelState = viewModel.state
            // Each source callback re-reads the other source's current value, so a change in
            // either one recomputes the flag; a null keyboard status counts as not open.
            addSource(keyboardStatusLiveData) { status ->
                value = status != KeyboardStatus.OPEN && viewModelState.value is WizardState.SuccessState
            }
            addSource(viewModelState) { state ->
                value = keyboardStatusLiveData.value != KeyboardStatus.OPEN && state is WizardState.SuccessState
            }
            // Seeds the flag from both current values, e.g. a null status with a SuccessState
            // gives true.
            value = keyboardStatusLiveData.value != KeyboardStatus.OPEN && viewModelState.value is WizardState.SuccessState
        }

        init {
            // Bound to the view's lifecycle; a null payload clears the adapter instead of leaving
            // stale items.
            observeInViewDirect(viewModel.renriRo) { payload ->
                itemsAdapter.setItems(payload.orEmpty())
            }
        }
    }

    // Switches the toolbar to dark colors once the collapsing toolbar passes its scrim trigger
    inner class AppBarOffsetListener(
        val collapsingToolbar: CollapsingToolbarLayout,
        val toolbar: Toolbar,
    ) : AppBarLayout.OnOffsetChangedListener {

        /**
         * verticalOffset is 0 when fully expanded and grows negative while collapsing. Example:
         * height 600 and trigger 200; an offset of -450 leaves 150, below 200, so the toolbar
         * turns black, while -300 leaves 300 and it stays white.
         */
        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
            val isCollapsed =
                collapsingToolbar.height - abs(verticalOffset) < collapsingToolbar.scrimVisibleHeightTrigger
            toolbar.setTitleTextColor(if (isCollapsed) Color.BLACK else Color.WHITE)
            // With no navigation icon only the title color changes.
            toolbar.navigationIcon?.let {
                DrawableCompat.setTint(it, if (isCollapsed) Color.BLACK else Color.WHITE)
            }
        }
    }
}
