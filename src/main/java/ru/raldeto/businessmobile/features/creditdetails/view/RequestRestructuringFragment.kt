/*
 * Shows a form for requesting a credit restructuring. onCreate chains providers around a module
 * built from this fragment, gets the view model from them and stores the screen arguments;
 * onCreateView inflates the binding and gives it a RestructuringFormState. That inner class reads
 * the view model once when it is created, copying the current request's fields and the credit
 * product's terms, and exposes MediatorLiveData fields that follow the view model's state.
 * onCreate must run before onCreateView, because the form state reads viewModel as soon as it is
 * constructed.
 */
package ru.raldeto.businessmobile.features.creditdetails.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import app.creditinfo.ui.RequestRestructuringArgs as RestructuringFragmentArgs
import app.credit.binding.RestructuringBindingBase
import com.idamobile.android.RaldeTo.R
import app.support.fragmentUserComponent
import app.biometrics.view.ArgumentSupplier as ModuleFactory
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import restructuring.CreditListServiceProvider as MappingProvider
import app.di.factory.SecondarySwitchProvider as ModuleBoundProvider
import app.creditdetails.args.CreditInfoProvider as ArgsProvider
import app.injection.providers.FeatureComponentProvider as ComponentDependencyProvider
import creditrename.RepositoryDependencyProvider as ComponentServiceProvider
import app.creditdetails.args.RestructuringFragmentArgs as RequestRestructuringModule
import ru.raldeto.businessmobile.features.creditdetails.viewmodel.RequestRestructuringViewModel
import ru.raldeto.businessmobile.features.creditdetails.viewmodel.RequestRestructuringViewModel.ViewState as CreditPaymentsScreen
import ru.raldeto.businessmobile.features.creditdetails.viewmodel.RequestRestructuringViewModelImpl
import restructuring.CreditListServiceBinding as ServiceProvider
import app.ui.ActivityAttachable
import app.ui.BaseActivity
import viewmodels.RequestRestructuringViewModelProvider
import confirmation.wiring.ServiceFactory as ModuleBindingProvider
import restructuring.RestructuringRepositoryProvider as WrappingProvider

/**
 * As an ActivityAttachable, the fragment hands the activity the toolbar from its current binding.
 */
class RequestRestructuringFragment : Fragment(), ActivityAttachable {

    /**
     * Non-null only between onCreateView and onDestroyView, so code outside that window must
     * handle null.
     */
    private var binding: RestructuringBindingBase? = null
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException, which
     * is why the form state can only be built after onCreate.
     */
    lateinit var viewModel: RequestRestructuringViewModel
    lateinit var fragmentArgs: RestructuringFragmentArgs

    /** The arguments under the binding's name (its done button reads their action); set with [fragmentArgs]. */
    @JvmField var params: RestructuringFragmentArgs? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Builds the screen's dependency graph, then creates the view model and reads the arguments
        val component = fragmentUserComponent()
        val module = RequestRestructuringModule(this)
        val moduleFactory = ModuleFactory(8, module)
        val argsProvider = ArgsProvider(module, moduleFactory)
        val dependencyProvider = ComponentDependencyProvider(component)
        val boundProvider = ModuleBoundProvider(module, dependencyProvider, 18)
        val wrappingProvider = WrappingProvider(boundProvider, 7)
        val bindingProvider = ModuleBindingProvider(module, wrappingProvider, 17)
        val mappingProvider = MappingProvider(bindingProvider, 10)
        val serviceProvider = ServiceProvider(module, mappingProvider, 16)
        val componentServiceProvider = ComponentServiceProvider(component)
        val viewModelProvider = RequestRestructuringViewModelProvider(
            argsProvider,
            moduleFactory,
            serviceProvider,
            componentServiceProvider
        )
        // DoubleCheck.provider memoizes the view model provider, so the factory builds at most one
        // view model from it.
        val factory = DaggerViewModelFactory(dagger.internal.DoubleCheck.provider(viewModelProvider))
        val fragment = module.fragment
        // ViewModelProvider keys the instance to the fragment held by the module, so an existing
        // view model is returned instead of a new one while that owner keeps it.
        val viewModelImpl = ViewModelProvider(fragment, factory).get(RequestRestructuringViewModelImpl::class.java)
        // The view model is registered as a lifecycle observer of that fragment, so it receives
        // its lifecycle events.
        fragment.lifecycle.addObserver(viewModelImpl)
        viewModel = viewModelImpl
        // The arguments come from the module's args holder, not directly from the fragment's
        // Bundle.
        fragmentArgs = module.args.value
        params = fragmentArgs
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = RestructuringBindingBase.inflate(inflater, container, false).also {
            this.binding = it
        }
        binding.lifecycleOwner = viewLifecycleOwner
        // The form state is built here, after onCreate has set viewModel; its plain fields are a
        // snapshot taken at this moment.
        binding.item = RestructuringFormState()
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding releases the views after they are destroyed; attachActivity called
        // afterwards passes a null toolbar.
        binding = null
        super.onDestroyView()
    }

    override fun attachActivity(activity: BaseActivity) {
        activity.setToolbar(binding?.toolbar)
    }

    /**
     * Only the MediatorLiveData fields change later; title, the request fields, termsText and
     * hasTerms keep the values read at construction. Each live field sets an initial value from
     * state.value as well as subscribing, so the binding has a value before the mediator becomes
     * active. Those two branches repeat the same mapping and must be changed together.
     */
    inner class RestructuringFormState {

        val title: String? = viewModel.title
        val subtitle: String? = viewModel.subtitle
        val accountNumber: String? = viewModel.description
        val isLoading = viewModel.sendEnabled
        val accountName = viewModel.currentRequest?.label
        val amount = viewModel.currentRequest?.value
        val currency = viewModel.currentRequest?.unit
        /**
         * maxValue feeds monthsCount, step feeds minMonthsCount and minValue feeds monthsLive.
         * minValue must be a LiveData, because monthsPostfix subscribes to it.
         */
        val monthsCount = viewModel.currentRequest?.maxValue
        @JvmField val minMonthsCount = viewModel.currentRequest?.step
        val monthsLive = viewModel.currentRequest?.minValue
        val isAgreed = viewModel.creditProduct?.isRequired

        // The binding's names: the counter line shows the request's label, the months input's
        // lower bound is the request's step (minMonthsCount above), the checkbox writes isAgreed,
        // and its buttons reach the screen.
        val monthsCountAlt: String? = accountName
        @JvmField val agreed = isAgreed
        @JvmField val fragment = this@RequestRestructuringFragment

        /**
         * Null when there is no credit product. Otherwise every "{termsLink}" placeholder is
         * replaced with an anchor built from termsUrl and termsLink, and text without the
         * placeholder is returned unchanged.
         */
        val termsText = viewModel.creditProduct?.let { product ->
            val link = "<a href=\"${product.termsUrl}\">${product.termsLink}</a>"
            product.text.replace("{termsLink}", link)
        }

        /**
         * Tracks monthsLive. A null request or a null month count falls back to
         * months_postfix_plural.
         */
        val monthsPostfix = MediatorLiveData<String>().apply {
            monthsLive?.let {
                addSource(it, { months ->
                    value = getString(months?.toMonthsPostfix() ?: R.string.months_postfix_plural)
                })
            }
            value = getString((monthsLive?.value?.toMonthsPostfix() ?: R.string.months_postfix_plural))
        }

        /**
         * Picks the word form from the number. For example, 12 is in 10..20 and gives plural; 21 %
         * 10 = 1 gives plural1; 3 gives plural234; 25 % 10 = 5 gives plural. Only 10..20 itself is
         * checked against the teens, not the last two digits.
         */
        private fun Int.toMonthsPostfix() = if (this in 10..20) {
            R.string.months_postfix_plural
        } else when (this % 10) {
            1 -> R.string.months_postfix_plural1
            in 2..4 -> R.string.months_postfix_plural234
            else -> R.string.months_postfix_plural
        }

        /**
         * True only in the Idle state and when the request's maxValue differs from its step. For
         * example, maxValue 12 with step 12 gives false. A null request also gives false, and a
         * null state leaves the previous value.
         */
        val isEditable = MediatorLiveData<Boolean>().apply {
            addSource(viewModel.state) {
                if (it != null) {
                    value = it is CreditPaymentsScreen.Idle &&
                        viewModel.currentRequest?.let { request -> request.maxValue != request.step } == true
                }
            }
            viewModel.state.value?.let { state ->
                value = state is CreditPaymentsScreen.Idle &&
                    viewModel.currentRequest?.let { request -> request.maxValue != request.step } == true
            }
        }

        /**
         * Computed once, so it does not follow later changes to creditProduct.
         */
        val hasTerms = viewModel.creditProduct != null

        /**
         * True for any Message subtype (Error, Success or Failure), and false for Idle, Sending
         * and null.
         */
        val isLoadingLive = MediatorLiveData<Boolean>().apply {
            addSource(viewModel.state) { value = it is CreditPaymentsScreen.Message }
            value = viewModel.state.value is CreditPaymentsScreen.Message
        }

        /**
         * True only in the Idle state.
         */
        val isSuccessLive = MediatorLiveData<Boolean>().apply {
            addSource(viewModel.state) { value = it is CreditPaymentsScreen.Idle }
            value = viewModel.state.value is CreditPaymentsScreen.Idle
        }

        /**
         * True only in the Sending state.
         */
        val isErrorLive = MediatorLiveData<Boolean>().apply {
            addSource(viewModel.state) { value = it is CreditPaymentsScreen.Sending }
            value = viewModel.state.value is CreditPaymentsScreen.Sending
        }

        /**
         * Shows the message title. Only Failure falls back to R.string.error when its title is
         * null; Error and Success pass their title as is.
         */
        val errorText = MediatorLiveData<String?>().apply {
            addSource(viewModel.state) {
                value = when (it) {
                    null -> null
                    is CreditPaymentsScreen.Idle -> null
                    is CreditPaymentsScreen.Sending -> null
                    is CreditPaymentsScreen.Message.Error -> it.title
                    is CreditPaymentsScreen.Message.Success -> it.title
                    is CreditPaymentsScreen.Message.Failure -> it.title ?: getString(R.string.error)
                }
            }
            value = when (val state = viewModel.state.value) {
                null -> null
                is CreditPaymentsScreen.Idle -> null
                is CreditPaymentsScreen.Sending -> null
                is CreditPaymentsScreen.Message.Error -> state.title
                is CreditPaymentsScreen.Message.Success -> state.title
                is CreditPaymentsScreen.Message.Failure -> state.title ?: getString(R.string.error)
            }
        }

        /**
         * Mirrors errorText but uses the message's text, and a Failure with no text falls back to
         * R.string.err_server.
         */
        val serverErrorText = MediatorLiveData<String?>().apply {
            addSource(viewModel.state) {
                value = when (it) {
                    null -> null
                    is CreditPaymentsScreen.Idle -> null
                    is CreditPaymentsScreen.Sending -> null
                    is CreditPaymentsScreen.Message.Error -> it.text
                    is CreditPaymentsScreen.Message.Success -> it.text
                    is CreditPaymentsScreen.Message.Failure -> it.text ?: getString(R.string.err_server)
                }
            }
            value = when (val state = viewModel.state.value) {
                null -> null
                is CreditPaymentsScreen.Idle -> null
                is CreditPaymentsScreen.Sending -> null
                is CreditPaymentsScreen.Message.Error -> state.text
                is CreditPaymentsScreen.Message.Success -> state.text
                is CreditPaymentsScreen.Message.Failure -> state.text ?: getString(R.string.err_server)
            }
        }

        /**
         * Error and Failure share the error picture, Success gets the success picture, and the
         * other states give no icon.
         */
        val resultIcon = MediatorLiveData<Int?>().apply {
            addSource(viewModel.state) {
                value = when (it) {
                    null -> null
                    is CreditPaymentsScreen.Idle -> null
                    is CreditPaymentsScreen.Sending -> null
                    is CreditPaymentsScreen.Message.Error -> R.drawable.pic_confirmation_error
                    is CreditPaymentsScreen.Message.Success -> R.drawable.pic_confirmation_success
                    is CreditPaymentsScreen.Message.Failure -> R.drawable.pic_confirmation_error
                }
            }
            value = when (viewModel.state.value) {
                null -> null
                is CreditPaymentsScreen.Idle -> null
                is CreditPaymentsScreen.Sending -> null
                is CreditPaymentsScreen.Message.Error -> R.drawable.pic_confirmation_error
                is CreditPaymentsScreen.Message.Success -> R.drawable.pic_confirmation_success
                is CreditPaymentsScreen.Message.Failure -> R.drawable.pic_confirmation_error
            }
        }
    }
}
