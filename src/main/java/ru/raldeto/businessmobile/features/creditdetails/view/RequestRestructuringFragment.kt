package ru.raldeto.businessmobile.features.creditdetails.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import app.creditdetails.args.RestructuringFragmentArgs
import app.credit.binding.RestructuringBindingBase
import com.idamobile.android.RaldeTo.R
import di.provider2.ModuleProviderDispatcher
import factories.ModuleFactory
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import mapping.MappingProvider
import providers.ModuleBoundProvider
import restructuring.ArgsProvider
import restructuring.ComponentDependencyProvider
import restructuring.ComponentServiceProvider
import restructuring.RequestRestructuringModule
import ru.raldeto.businessmobile.features.creditdetails.viewmodel.RequestRestructuringViewModel
import ru.raldeto.businessmobile.features.creditdetails.viewmodel.RequestRestructuringViewModel.CreditPaymentsScreen
import ru.raldeto.businessmobile.features.creditdetails.viewmodel.RequestRestructuringViewModelImpl
import services.ServiceProvider
import app.ui.ActivityAttachable
import app.ui.BaseActivity
import viewmodels.RequestRestructuringViewModelProvider
import wiring.ModuleBindingProvider
import wrappers.WrappingProvider

class RequestRestructuringFragment : Fragment(), ActivityAttachable {

    private var binding: RestructuringBindingBase? = null
    lateinit var viewModel: RequestRestructuringViewModel
    lateinit var fragmentArgs: RestructuringFragmentArgs

    /**
     * The view model and arguments are assigned before super.onCreate, so they are ready before
     * onCreateView builds RestructuringFormState, which reads viewModel as soon as it is
     * constructed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Builds the screen's dependency graph, then creates the view model and reads the arguments
        val component = ModuleProviderDispatcher.inject(this)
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
        val factory = DaggerViewModelFactory(dagger.internal.DoubleCheck.provider(viewModelProvider))
        val fragment = module.fragment
        // The view model is scoped to module.fragment, so it survives configuration changes.
        // Registering it as a lifecycle observer lets it react to that fragment's lifecycle
        // events.
        val viewModelImpl = ViewModelProvider(fragment, factory).get(RequestRestructuringViewModelImpl::class.java)
        fragment.lifecycle.addObserver(viewModelImpl)
        viewModel = viewModelImpl
        fragmentArgs = module.args.value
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
        // Binding to viewLifecycleOwner stops LiveData updates once the view is destroyed, even
        // while the fragment itself is still alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.item = RestructuringFormState()
        return binding.root
    }

    override fun onDestroyView() {
        // This drops the reference to the destroyed view hierarchy. After this point,
        // attachActivity passes a null toolbar.
        binding = null
        super.onDestroyView()
    }

    override fun attachActivity(activity: BaseActivity) {
        activity.setToolbar(binding?.toolbar)
    }

    /**
     * Plain fields are read once, when the state is built in onCreateView. Later changes to
     * currentRequest or creditProduct appear only through the LiveData members, or when the view
     * is recreated.
     */
    inner class RestructuringFormState {

        val title: String? = viewModel.header
        val subtitle: String? = viewModel.title
        val accountNumber: String? = viewModel.description
        val isLoading = viewModel.sendEnabled
        val accountName = viewModel.currentRequest?.accountName
        val amount = viewModel.currentRequest?.amount
        val currency = viewModel.currentRequest?.currency
        val monthsCount = viewModel.currentRequest?.minMonths
        val monthsCountAlt = viewModel.currentRequest?.maxMonths
        val monthsLive = viewModel.currentRequest?.months
        val isAgreed = viewModel.creditProduct?.agreed

        /**
         * Every "{termsLink}" in the template is replaced by the anchor. This stays null when
         * there is no credit product, and hasTerms is false in that case.
         */
        val termsText = viewModel.creditProduct?.let { product ->
            val link = "<a href=\"${product.linkUrl}\">${product.linkText}</a>"
            product.template.replace("{termsLink}", link)
        }

        /**
         * A null months source or a null value falls back to the general plural suffix. The value
         * is also set directly so it can be read before any observer attaches.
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
         * This picks the plural form from the number. 10..20 give the general plural, 1 and 21
         * give plural1, 2..4 and 22 give plural234, and 5 and 25 give the general plural.
         */
        private fun Int.toMonthsPostfix() = if (this in 10..20) {
            R.string.months_postfix_plural
        } else when (this % 10) {
            1 -> R.string.months_postfix_plural1
            in 2..4 -> R.string.months_postfix_plural234
            else -> R.string.months_postfix_plural
        }

        /**
         * The screen is editable only in the Editing state and only when minMonths differs from
         * maxMonths, which leaves a range to choose from. A null state keeps the previous value.
         */
        val isEditable = MediatorLiveData<Boolean>().apply {
            addSource(viewModel.state) {
                if (it != null) {
                    value = it is CreditPaymentsScreen.Editing &&
                        viewModel.currentRequest?.let { request -> request.minMonths != request.maxMonths } == true
                }
            }
            viewModel.state.value?.let { state ->
                value = state is CreditPaymentsScreen.Editing &&
                    viewModel.currentRequest?.let { request -> request.minMonths != request.maxMonths } == true
            }
        }

        val hasTerms = viewModel.creditProduct != null

        /**
         * Loading here covers its subtypes Partial, Complete and Failed, so this is true on every
         * result screen.
         */
        val isLoadingLive = MediatorLiveData<Boolean>().apply {
            addSource(viewModel.state) { value = it is CreditPaymentsScreen.Loading }
            value = viewModel.state.value is CreditPaymentsScreen.Loading
        }

        val isSuccessLive = MediatorLiveData<Boolean>().apply {
            // Editing is the state that counts as success for this flag.
            addSource(viewModel.state) { value = it is CreditPaymentsScreen.Editing }
            value = viewModel.state.value is CreditPaymentsScreen.Editing
        }

        val isErrorLive = MediatorLiveData<Boolean>().apply {
            addSource(viewModel.state) { value = it is CreditPaymentsScreen.Error }
            value = viewModel.state.value is CreditPaymentsScreen.Error
        }

        /**
         * The title is only used for Loading subtypes. Failed with no title falls back to the
         * generic error string.
         */
        val errorText = MediatorLiveData<String?>().apply {
            addSource(viewModel.state) {
                value = when (it) {
                    null -> null
                    is CreditPaymentsScreen.Editing -> null
                    is CreditPaymentsScreen.Error -> null
                    is CreditPaymentsScreen.Loading.Partial -> it.title
                    is CreditPaymentsScreen.Loading.Complete -> it.title
                    is CreditPaymentsScreen.Loading.Failed -> it.title ?: getString(R.string.error)
                }
            }
            // The value is seeded from the current state so the binding has it before the source
            // first dispatches. The mapping must stay in step with the addSource branch above.
            value = when (val state = viewModel.state.value) {
                null -> null
                is CreditPaymentsScreen.Editing -> null
                is CreditPaymentsScreen.Error -> null
                is CreditPaymentsScreen.Loading.Partial -> state.title
                is CreditPaymentsScreen.Loading.Complete -> state.title
                is CreditPaymentsScreen.Loading.Failed -> state.title ?: getString(R.string.error)
            }
        }

        /**
         * This follows the same mapping as errorText but uses the message, with the server-error
         * string as the fallback for Failed.
         */
        val serverErrorText = MediatorLiveData<String?>().apply {
            addSource(viewModel.state) {
                value = when (it) {
                    null -> null
                    is CreditPaymentsScreen.Editing -> null
                    is CreditPaymentsScreen.Error -> null
                    is CreditPaymentsScreen.Loading.Partial -> it.message
                    is CreditPaymentsScreen.Loading.Complete -> it.message
                    is CreditPaymentsScreen.Loading.Failed -> it.message ?: getString(R.string.err_server)
                }
            }
            value = when (val state = viewModel.state.value) {
                null -> null
                is CreditPaymentsScreen.Editing -> null
                is CreditPaymentsScreen.Error -> null
                is CreditPaymentsScreen.Loading.Partial -> state.message
                is CreditPaymentsScreen.Loading.Complete -> state.message
                is CreditPaymentsScreen.Loading.Failed -> state.message ?: getString(R.string.err_server)
            }
        }

        /**
         * Partial uses the error picture, the same as Failed. Only Complete shows the success
         * picture.
         */
        val resultIcon = MediatorLiveData<Int?>().apply {
            addSource(viewModel.state) {
                value = when (it) {
                    null -> null
                    is CreditPaymentsScreen.Editing -> null
                    is CreditPaymentsScreen.Error -> null
                    is CreditPaymentsScreen.Loading.Partial -> R.drawable.pic_confirmation_error
                    is CreditPaymentsScreen.Loading.Complete -> R.drawable.pic_confirmation_success
                    is CreditPaymentsScreen.Loading.Failed -> R.drawable.pic_confirmation_error
                }
            }
            value = when (viewModel.state.value) {
                null -> null
                is CreditPaymentsScreen.Editing -> null
                is CreditPaymentsScreen.Error -> null
                is CreditPaymentsScreen.Loading.Partial -> R.drawable.pic_confirmation_error
                is CreditPaymentsScreen.Loading.Complete -> R.drawable.pic_confirmation_success
                is CreditPaymentsScreen.Loading.Failed -> R.drawable.pic_confirmation_error
            }
        }
    }
}
