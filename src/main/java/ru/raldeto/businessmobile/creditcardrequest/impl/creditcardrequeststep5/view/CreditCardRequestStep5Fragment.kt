/*
 * Hosts step 5 of the credit card request. onCreate builds a chain of provider factories, obtains
 * the view model from a ViewModelProvider and registers it as a lifecycle observer. It then routes
 * form events to a CommandDispatcher and registers three fragment result listeners, keyed by
 * attribute strings. onCreateView inflates the binding and hands it a Step5Bindings object that
 * exposes the view model's LiveData to the layout. Step5Bindings reads viewModel as it is built,
 * so it only works once onCreate has assigned the view model.
 */
package ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep5.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import app.cells.CellValue
import combinedproviders.CombinedProviderFactory
import components.ComponentLocator
import app.core.di.CoreApiFactoryProvider
import app.core.di.CreditCardStep5Holder
import biometrics.ui.IndexedFactory as CoreProviderFactory
import talverix.CreditCardRequestStep5View
import talverix.OnPrimaryResultListener
import talverix.OnSecondaryResultListener
import talverix.StepFiveAnswerListener
import talverix.StepFiveInputCallback
import dagger.internal.DoubleCheck
import app.binding.CreditCardRequestStep5Binding
import fragmentproviders.FragmentModuleFactory
import app.di.factory.SecondarySwitchProvider as FragmentProviderFactory
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.map
import app.livedata.observeNonNull
import moduleproviders.ModuleProviderFactory
import fragmentresults.setResultListener
import app.forms.FieldError
import app.viewmodels.SwitchingProvider as DependencyProviderFactory
import app.util3.AppUtils
import wrappedproviders.WrappedProviderFactory

class CreditCardRequestStep5Fragment : Fragment() {

    internal inner class Step5Bindings {

        @JvmField val fragment = this@CreditCardRequestStep5Fragment

        /**
         * True only while the state is LoadingState, and false for every other state.
         */
        @JvmField val isFooterVisible = viewModel.state.map {
            it is Step5State.LoadingState
        }

        /**
         * Each FieldError is turned into a localized message through mapFieldError, the same
         * mapping that the three cell bindings below use.
         */
        @JvmField val errorMapping = viewModel.termsState.mapErrors {
            mapFieldError(it)
        }

        /**
         * This and the following LiveData fields pass view model state through unchanged, under
         * the names the layout binds to.
         */
        @JvmField val isCourierDelivery: LiveData<Boolean> = viewModel.timerState

        @JvmField val isBranchDelivery: LiveData<Boolean> = viewModel.hintState

        @JvmField val isCityEnabled: LiveData<Boolean> = viewModel.progressState

        @JvmField val isBranchEnabled: LiveData<Boolean> = viewModel.amountState

        @JvmField val addressBinding: CellValue = viewModel.outputs.mapErrors {
            mapFieldError(it)
        }

        @JvmField val cityBinding: CellValue = viewModel.productState.mapErrors {
            mapFieldError(it)
        }

        @JvmField val branchBinding: CellValue = viewModel.paymentState.mapErrors {
            mapFieldError(it)
        }

        @JvmField val isToWorkVisible: LiveData<Boolean> = viewModel.warningState
        @JvmField val isToWorkSelected: LiveData<Boolean> = viewModel.errorState

        @JvmField val isCityVisible: LiveData<Boolean> = viewModel.submitState

        @JvmField val isHomeSelected: LiveData<Boolean> = viewModel.cardState

        @JvmField val isSubmitEnabled: LiveData<Boolean> = viewModel.limitState

    }

    companion object {

        const val DEFAULT_INDEX = 0

    }

    lateinit var viewModel: CreditCardRequestStep5View

    /**
     * Calls requireContext, which throws if the fragment is detached when a binding asks for an
     * error text.
     */
    private fun mapFieldError(error: FieldError): String {
        val context = requireContext()
        return AppUtils.getFieldErrorMessage(context, error)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Wires the screen's dependencies and obtains the view model
        val coreApi = ComponentLocator.getCoreApi(this)
        val holder = CreditCardStep5Holder(this)
        val coreApiProvider = CoreApiFactoryProvider(coreApi)
        // Each factory wraps the one built before it, together with the shared holder, so the
        // order of these lines is the order of dependency.
        val coreDependencyProvider = CoreProviderFactory(holder, coreApiProvider, 10)
        val dependencyProvider = DependencyProviderFactory(coreDependencyProvider, 11)
        val moduleProvider = ModuleProviderFactory(holder, dependencyProvider, 10)
        val wrappedProvider = WrappedProviderFactory(moduleProvider, 8)
        val fragmentProvider = FragmentProviderFactory(holder, wrappedProvider, 12)
        val fragmentModuleProvider = FragmentModuleFactory(2, holder)
        val combinedProvider = CombinedProviderFactory(fragmentProvider, fragmentModuleProvider, 6)
        // DoubleCheck.provider memoizes the combined provider, so the view model factory reuses
        // one instance instead of rebuilding the chain on each request.
        val viewModelFactory = DaggerViewModelFactory(DoubleCheck.provider(combinedProvider))
        val hostFragment = holder.fragment
        // The view model is scoped to the holder's fragment, so it is reused for as long as that
        // fragment's ViewModelStore lives.
        val createdViewModel = ViewModelProvider(hostFragment, viewModelFactory)
            .get(CreditCardRequestStep5ViewModelImpl::class.java)
        // Registering it as an observer lets the view model react to the host fragment's lifecycle
        // events.
        hostFragment.lifecycle.addObserver(createdViewModel)
        viewModel = createdViewModel
        // The view model is assigned before super.onCreate and before anything that observes it is
        // set up.
        super.onCreate(savedInstanceState)
        // Form events are observed with this fragment as the lifecycle owner and are handled by a
        // CommandDispatcher bound to it.
        observeNonNull(this, viewModel.formEvents, CommandDispatcher(this))

        // Each listener is registered under an attribute key, and it only fires when a result
        // arrives under exactly that key.
        setResultListener(
            fragment = this,
            attribute = "courierDeliveryAddress",
            listener = StepFiveAnswerListener(
                fragment = this
            )
        )

        setResultListener(
            fragment = this,
            attribute = "branchDeliveryCity",
            listener = OnPrimaryResultListener(
                fragment = this,
            )
        )

        setResultListener(
            fragment = this,
            attribute = "branchDeliveryBranch",
            listener = OnSecondaryResultListener(
                fragment = this
            )
        )

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = CreditCardRequestStep5Binding.inflate(
            inflater,
            container,
            false
        )
        // With viewLifecycleOwner, the LiveData used in binding expressions updates the views and
        // stops once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        // A new Step5Bindings is built for each view creation; by then onCreate has run, so
        // viewModel is initialized.
        val handler = Step5Bindings()
        binding.setHandler(handler)
        val inputCallback = StepFiveInputCallback(this)
        // The input callback is bound to this fragment and attached to the input field for as long
        // as this view exists.
        binding.inputField.addListener(inputCallback)

        return binding.root

    }

}
