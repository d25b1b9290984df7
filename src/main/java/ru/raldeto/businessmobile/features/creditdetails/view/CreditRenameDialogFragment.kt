/*
 * Shows a dialog for renaming a credit. onCreate chains a set of factories into a view model
 * factory, gets the view model, reads the dialog's arguments, and then listens for view model
 * events that close the dialog and, after a rename, may post a fragment result. onCreateView
 * inflates the data-bound layout and gives it a DialogBindings object, which turns the view
 * model's state, name and save result into LiveData for visibility, button enablement and error
 * text. DialogBindings reads viewModel as soon as it is created, so it must only be built after
 * onCreate has set that field.
 */
package ru.raldeto.businessmobile.features.creditdetails.view

import app.support.fragmentUserComponent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider

import app.results.setFragmentResult
import checks.NullChecks
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.map
import app.livedata.observeNonNull
import app.creditinfo.ui.RenameCreditArgs
import app.creditdetails.args.CreditRenameArgs as CreditRenameModule
import creditrename.RepositoryDependencyProvider
import creditrename.ServiceDependencyProvider
import app.credit.binding.RenameDialogBindingBase
import app.di.providers.ProviderSwitch as DataSourceFactory
import app.fragment.host.FragmentArgumentProvider as ModuleBoundFactory
import interactors.InteractorFactory
import app.di.factory.SwitchProvider as RepositoryFactory
import dagger.internal.DoubleCheck
import confirmation.wiring.ServiceFactory
import app.modules.ServiceProvider as UseCaseFactory
import app.notifications4.ViewModelProvider as ViewModelImplFactory
import ru.raldeto.businessmobile.features.creditdetails.viewmodel.CreditRenameViewModel
import ru.raldeto.businessmobile.features.creditdetails.viewmodel.CreditRenameViewModelImpl

class CreditRenameDialogFragment : DialogFragment() {

    lateinit var viewModel: CreditRenameViewModel
    lateinit var params: RenameCreditArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        // Builds the dependency graph for the view model by hand
        val appComponent = fragmentUserComponent()
        val module = CreditRenameModule(this)
        val moduleFactory = ModuleBoundFactory(7, module)
        val serviceDependency = ServiceDependencyProvider(appComponent)
        val serviceFactory = ServiceFactory(module, serviceDependency, 16)
        val dataSourceFactory = DataSourceFactory(serviceFactory, 15)
        val repositoryFactory = RepositoryFactory(module, dataSourceFactory, 23)
        val repositoryDependency = RepositoryDependencyProvider(appComponent)
        val interactorFactory = InteractorFactory(repositoryFactory, repositoryDependency, 6)
        val useCaseFactory = UseCaseFactory(module, interactorFactory, 16)
        val viewModelImplFactory = ViewModelImplFactory(moduleFactory, useCaseFactory, 3)
        // DoubleCheck.provider memoizes the first result of the wrapped provider, so later
        // requests through this factory reuse that one object.
        val factory = DaggerViewModelFactory(DoubleCheck.provider(viewModelImplFactory))

        val fragment = module.fragment
        // On recreation, ViewModelProvider returns the instance already stored for this owner, so
        // the factory chain is only used the first time.
        val createdViewModel = ViewModelProvider(fragment, factory).get(CreditRenameViewModelImpl::class.java)
        // The cast throws if the implementation is not a LifecycleObserver. Registering it lets
        // the view model receive the owner's lifecycle callbacks.
        fragment.lifecycle.addObserver(createdViewModel as LifecycleObserver)
        viewModel = createdViewModel

        val providedParams = module.args.value
        NullChecks.checkProvided(providedParams)
        params = providedParams

        // super.onCreate runs only after viewModel and params are set, so any later lifecycle step
        // that reads them finds them ready.
        super.onCreate(savedInstanceState)

        observeNonNull(this, viewModel.events) {
            when (it) {
                CreditRenameViewModel.Event.Cancel -> dismiss()
                CreditRenameViewModel.Event.Renamed -> {
                    // A result is posted only when the arguments carry an action. With a null
                    // action, the dialog still closes but posts no result.
                    params.action?.let { trackerAction ->
                        setFragmentResult(Bundle(0), this@CreditRenameDialogFragment, trackerAction)
                    }
                    dismiss()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
        // attachToRoot is false because the dialog itself adds the returned root view.
        val binding = DataBindingUtil.inflate<RenameDialogBindingBase>(
            inflater,
            R.layout.credit_rename_dialog,
            container,
            false)
        binding.item = DialogBindings()
        // Without a lifecycle owner, the LiveData bound in the layout would not update the views.
        // The view's lifecycle stops those updates once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    inner class DialogBindings {
        /** The screen, whose view model the dialog's buttons (RenameDialogBinding) cancel or submit through. */
        @JvmField val fragment: CreditRenameDialogFragment = this@CreditRenameDialogFragment

        @Suppress("MemberVisibilityCanBePrivate")
        val progressVisibility = viewModel.state.map {
            // While loading, the progress indicator shows and the content hides. INVISIBLE keeps
            // the hidden views' space, so the dialog does not change size.
            if (it is CreditRenameViewModel.ViewState.Loading) View.VISIBLE else View.INVISIBLE
        }

        val contentVisibility = viewModel.state.map {
            if (it is CreditRenameViewModel.ViewState.Loading) View.INVISIBLE else View.VISIBLE
        }

        /**
         * This is the view model's own instance, so text entered through two-way binding lands in
         * the view model directly.
         */
        val inputText: MutableLiveData<String> = viewModel.name

        /**
         * Only the length is checked: "" disables submit, while "  " enables it.
         */
        val submitEnabled = inputText.map {
            it.isNotEmpty()
        }

        val errorText = MediatorLiveData<String?>()

        val errorVisibility = MediatorLiveData<Int>()

        init {
            val saveResult = viewModel.saveEnabled
            // A null save result clears the error. A NameError with a null message falls back to
            // the generic error string.
            errorText.addSource(saveResult) {
                errorText.value =
                    when (it) {
                        null -> null
                        is CreditRenameViewModel.NameState.NameError -> {
                            it.message ?: getString(R.string.error)
                        }
                    }
            }
            // A MediatorLiveData only hears from its sources while it is observed, so the same
            // mapping is applied here at once to give errorText a value before the layout binds.
            errorText.value =
                when (val current = saveResult.value) {
                    null -> null
                    is CreditRenameViewModel.NameState.NameError -> {
                        current.message ?: getString(R.string.error)
                    }
                }

            val state = viewModel.state
            state?.let { vs ->
                errorVisibility.addSource(vs) {
                    errorVisibility.value =
                        if (it == null
                            || it is CreditRenameViewModel.ViewState.Loading
                            || errorText.value.isNullOrEmpty()
                        ) {
                            View.INVISIBLE
                        } else {
                            View.VISIBLE
                        }
                }
            }

            // When the error text changes, the rule is checked against whatever the state holds at
            // that moment.
            errorVisibility.addSource(errorText) { value ->
                val vs = state?.value
                errorVisibility.value =
                    if (vs == null || vs is CreditRenameViewModel.ViewState.Loading || value.isNullOrEmpty()) {
                        View.INVISIBLE
                    } else {
                        View.VISIBLE
                    }
            }

            val initialState = state?.value
            // The starting value follows the same rule, so the error row stays hidden until the
            // first source update.
            errorVisibility.value =
                if (initialState == null
                    || initialState is CreditRenameViewModel.ViewState.Loading
                    || errorText.value.isNullOrEmpty()
                ) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
        }
    }
}
