/*
 * Hosts one step of a credit sub-screen wizard. onCreate wires the view model and the file sharing
 * interactor by hand, and the layout binds ItemsBinding's adapter to the view model's offer list.
 * onStart turns the view model's events into snackbars, navigation or file sharing. The view model
 * must exist from onCreate onwards, because both the view and the observers read it. The flow also
 * navigates up when the screen reports itself empty, and it sets the toolbar and the title once an
 * activity is attached.
 */
package ru.raldeto.businessmobile.jalrirex.view

import app.support.fragmentUserComponent
import app.ui.ActivityAttachable
import app.ui.BaseActivity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import chatui.FragmentValueProvider as ModuleValueProvider
import app.utils.toBundle
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.observeInViewDirect
import app.livedata.observeNonNull
import app.subscreen.SubScreenArgs
import app.subscreen.SubScreenResultArgs
import app.subscreen.SubScreenTitleUpdater
import jalrirex.databinding.JalriRexSubBinding
import app.di.providers2.JalriRexSubModule
import tokens.TokenHolder
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import app.dialogs.SeparatorDecoration
import app.modules.SwitchProvider as ModuleProvider
import diproviders.ShareModuleProviders
import app.component.FeatureComponent
import app.binding8.BaseItem
import ru.raldeto.businessmobile.jalrirex.viewmodel.SubScreenViewModel
import ru.raldeto.businessmobile.jalrirex.viewmodel.SubScreenViewModelImpl
import ru.raldeto.businessmobile.jalrirex.viewmodel.WizardViewModel
import sharedi.ShareFileModule
import app.files.ShareFileInteractor
import app.files.FileShareRepositoryImpl as ShareFileInteractorImpl
import app.files.FileRepositoryImpl as ShareFileUseCase
import app.ui2.Amount as ItemsAdapter
import app.ui2.showSnackbarWithAction
import androidx.navigation.fragment.findNavController as controllerFor
import viewmodelproviders.SubScreenViewModelImplProvider

class JalriRexSubScreenFragment : Fragment(), ActivityAttachable {

    /**
     * Assigned in onCreate. Both onCreateView, through ItemsBinding, and onStart read it, so
     * neither may run before onCreate.
     */
    lateinit var viewModel: SubScreenViewModel
    private lateinit var shareFileInteractor: ShareFileInteractor
    /**
     * Holds a value only between onCreateView and onDestroyView. attachActivity passes a null
     * toolbar outside that window.
     */
    private var binding: JalriRexSubBinding? = null
    /**
     * Belongs to the fragment instance, not to its view, so the emptyState check runs only on the
     * first start of this fragment.
     */
    private var observersAdded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Builds the view model and the file sharing interactor from the fragment's component
        val appComponent = fragmentUserComponent()
        val module = JalriRexSubModule(this)
        val shareModule = ShareFileModule()
        // DoubleCheck memoizes the provider, so every request through the factory gets the same
        // view model implementation instance.
        val viewModelImplProvider = DoubleCheck.provider(
            SubScreenViewModelImplProvider(ModuleProvider(15, module), ModuleValueProvider(18, module), 11)
        )
        val viewModelFactory = DaggerViewModelFactory(viewModelImplProvider)
        val fragment = module.fragment
        // ViewModelProvider returns the instance already stored for this owner if there is one, so
        // the factory is used only when none exists yet.
        val viewModelImpl = ViewModelProvider(fragment, viewModelFactory).get(SubScreenViewModelImpl::class.java)
        // Registered so the view model receives the fragment's lifecycle callbacks.
        fragment.lifecycle.addObserver(viewModelImpl)
        viewModel = viewModelImpl
        // Throws ClassCastException if the fragment's component does not implement
        // FeatureComponent.
        val featureComponent = appComponent as FeatureComponent
        val serviceFactory = featureComponent.getServiceFactory()
        // Throws if the component returned null, instead of passing null into the repository.
        Preconditions.checkNotNullFromComponent(serviceFactory)
        val repository = ShareModuleProviders.provideRepository(shareModule, serviceFactory)
        val useCase = ShareFileUseCase(repository)
        // requireContext throws unless the fragment is attached to a context.
        val applicationContext = fragment.requireContext().applicationContext
        val fileStorage = featureComponent.getFileStorage()
        Preconditions.checkNotNullFromComponent(fileStorage)
        shareFileInteractor = ShareFileInteractorImpl(useCase, applicationContext, fileStorage)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: JalriRexSubBinding =
            JalriRexSubBinding.inflate(inflater, container, false)
        // ItemsBinding reads viewLifecycleOwner, which is valid only from onCreateView onwards.
        binding.viewData = ItemsBinding()
        binding.lifecycleOwner = viewLifecycleOwner
        // Stored so that attachActivity can reach the toolbar.
        this@JalriRexSubScreenFragment.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // Dropped so that the fragment does not keep the destroyed view alive.
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        // A TextEvent with null text shows the generic error string. A ResultEvent opens the
        // result screen with the result wrapped in SubScreenResultArgs. An IdEvent opens another
        // instance of this screen for the new id, and a null event does nothing.
        observeNonNull(viewModel.events) { event ->
            when (event) {
                is WizardViewModel.WizardEvent.TextEvent ->
                    showSnackbarWithAction(event.text ?: getString(R.string.error))
                is WizardViewModel.WizardEvent.ResultEvent ->
                    controllerFor().navigate(
                        R.id.action_jalriRexSubScreenFragment_to_jalriRexResultFragment,
                        SubScreenResultArgs(event.result).toBundle(),
                        null
                    )

                is WizardViewModel.WizardEvent.IdEvent ->
                    controllerFor().navigate(
                        R.id.action_jalriRexSubScreenFragment_self, SubScreenArgs(event.id).toBundle(), null
                    )

                is WizardViewModel.WizardEvent.StartupRequestEvent ->
                    controllerFor().navigate(
                        R.id.action_jalriRexSubScreenFragment_to_navigation_credit_request,
                        TokenHolder(event.creditRequestStartupModel).toBundle(),
                        null
                    )

                is WizardViewModel.WizardEvent.FileEvent ->
                    shareFileInteractor.shareFile(event.file)

                null -> Unit

            }
        }

        // The current value is checked before observing, so a screen that is already empty leaves
        // at once instead of waiting for the next change. The observer is added once per fragment.
        if (observersAdded)
            return
        observersAdded = true
        // A null value counts as not empty, so a screen whose state is still unknown waits for the
        // observer.
        if (viewModel.emptyState.value == true)
            controllerFor().navigateUp()
        else
        observeNonNull(viewModel.emptyState) { empty ->
            if (empty)
                controllerFor().navigateUp()
        }
    }

    override fun attachActivity(baseActivity: BaseActivity) {
        // If the activity attaches before the view exists, the toolbar passed here is null.
        baseActivity.setToolbar(binding?.toolbar)
        // Keeps the activity's title in step with the view model's title while the view exists.
        observeInViewDirect(viewModel.title, SubScreenTitleUpdater(baseActivity))
    }

    inner class ItemsBinding {

        /**
         * Starts with the offers already loaded. If renriRo or its current value is null, the
         * adapter starts with an empty list.
         */
        val itemsAdapter = ItemsAdapter<BaseItem>(0, viewLifecycleOwner, viewModel.renriRo?.value ?: listOf())
        /**
         * Built from the fragment's resources, which requires the fragment to be attached.
         */
        val itemFormatter: SeparatorDecoration = SeparatorDecoration(resources)

        init {
            // Later offer lists replace the adapter contents. A null list clears it; a sub-screen
            // with no offers at all (an unknown id) has nothing to observe.
            viewModel.renriRo?.let { offers ->
                this@JalriRexSubScreenFragment.observeInViewDirect(offers) { items ->
                    itemsAdapter.setItems(items ?: listOf())
                }
            }
        }

    }

}
