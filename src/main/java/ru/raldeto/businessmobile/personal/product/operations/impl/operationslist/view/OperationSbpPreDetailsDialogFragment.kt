/*
 * A dialog that builds its view model by hand through a chain of providers made from
 * OperationSbpPreDetailsModule and the app component. It registers the view model as a lifecycle
 * observer of the module's fragment and reacts to its events. An OperationSelected event opens
 * OperationDetailsBottomDialogFragment with that operation's OperationInfo and then dismisses this
 * dialog. The layout binds to BindingModel, which maps the view model's state to progress
 * visibility, error visibility and the error text. viewModel is set in onCreate, so onCreateView
 * and BindingModel depend on onCreate having run first.
 */
package ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.map
import app.livedata.observeNonNull
import app.operation.OperationInfo
import app.operations.binding.OperationSbpPreDetailsBinding
import bindings.ModuleBindingFactory as ModuleBindingProvider
import com.idamobile.android.RaldeTo.R
import combiners.CombinedProvider
import dagger.internal.DoubleCheck
import injection.ComponentHolder as ComponentDependencies
import app.confirmation.ui.OperationSbpPreDetailsModule
import app.support.findComponent
import modules.ModuleValueProvider
import providers.ModuleDependencyProvider
import ru.raldeto.businessmobile.personal.operationdetails.impl.view.OperationDetailsBottomDialogFragment
import utils.opDetailsType
import app.utils.toBundle
import wrappers.SingleProvider
import ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view.OperationListContract as OperationSbpPreDetailsViewModel

internal class OperationSbpPreDetailsDialogFragment : DialogFragment() {

    /**
     * Assigned in onCreate. BindingModel reads it when it is created in onCreateView, which the
     * fragment lifecycle calls after onCreate.
     */
    lateinit var viewModel: OperationSbpPreDetailsViewModel

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        val module = OperationSbpPreDetailsModule(this)
        val appComponent = findComponent(this)
        val dependencies = ComponentDependencies(appComponent)
        val moduleDependencyProvider = ModuleDependencyProvider(module, dependencies, 10)
        val singleProvider = SingleProvider(moduleDependencyProvider, 29)
        val moduleBindingProvider = ModuleBindingProvider(module, singleProvider, 19)
        val moduleValueProvider = ModuleValueProvider(14, module)
        val combinedProvider = CombinedProvider(moduleBindingProvider, moduleValueProvider, 15)
        val owner = module.fragment
        // ViewModelProvider keyed on module.fragment returns the existing
        // OperationSbpPreDetailsViewModelImpl for that owner if there is one. DoubleCheck.provider
        // builds the combined provider's value only once.
        val viewModelImpl = ViewModelProvider(owner, DaggerViewModelFactory(DoubleCheck.provider(combinedProvider)))
            .get(OperationSbpPreDetailsViewModelImpl::class.java)
        // The view model must be a LifecycleObserver for this call, and it then receives the
        // owner's lifecycle callbacks.
        owner.lifecycle.addObserver(viewModelImpl)

        viewModel = viewModelImpl
        observeNonNull(this, viewModel.events) { event ->
            when (event) {
                is OperationSbpPreDetailsViewModel.OperationListEvent.OperationSelected -> {
                    val operation = event.operation
                    OperationDetailsBottomDialogFragment()
                        .apply {
                            // accountId, direction and the opDetailsType() value come from the
                            // selected operation, and the last OperationInfo argument is passed as
                            // null.
                            arguments = OperationInfo(
                                operation.paymentId,
                                operation.accountId,
                                operation.opDetailsType(),
                                operation.direction,
                                null
                            ).toBundle()
                        }.show(parentFragmentManager, "sbp_operation_details")
                    // The details dialog was shown on parentFragmentManager, not on this dialog's
                    // child manager, so dismissing this dialog leaves it open.
                    dismiss()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?
    ): View {
        val binding: OperationSbpPreDetailsBinding = OperationSbpPreDetailsBinding.inflate(
            inflater, container, false
        )
        binding.apply {

            // Lets the binding observe the mapped LiveData values and stop when the dialog's view
            // is destroyed.
            lifecycleOwner = viewLifecycleOwner
            bindingModel = BindingModel()

        }
        return binding.root
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    inner class BindingModel {

        /**
         * Progress is visible only in IdleState.
         */
        val progressVisible = viewModel.state.map { it is OperationSbpPreDetailsViewModel.OperationListState.IdleState }

        val errorMessage = viewModel.state.map { state ->
            if (state is OperationSbpPreDetailsViewModel.OperationListState.ErrorState) {
                // An ErrorState without a message falls back to R.string.err_server, and every
                // other state gives null, so the text and errorVisible always agree.
                state.errorMessage ?: getString(R.string.err_server)
            } else null
        }

        val errorVisible = viewModel.state.map { state ->
            state is OperationSbpPreDetailsViewModel.OperationListState.ErrorState
        }

    }
}
