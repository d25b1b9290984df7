/*
 * Hosts step 1 of the credit card request. onCreate chains the providers into a
 * DaggerViewModelFactory, gets CreditCardRequestStep1ViewModelImpl from a ViewModelProvider and
 * registers it as a lifecycle observer. It then sends the view model's options to
 * FragmentEventHandler. onCreateView inflates the binding and gives it a ViewBindings, which wraps
 * the view model's fields with error mappers and mirrors its state and loading into two Boolean
 * flags. The binding reference lives only between onCreateView and onDestroyView.
 */
package ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep1.view

import app.support.fragmentUserComponent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import app.biometrics.view.ArgumentSupplier
import app.binding.CreditCardRequestStep1Binding
import dagger.internal.DoubleCheck
import app.di.viewmodels.ViewModelFactory as CombinedProvider
import com.idamobile.android.RaldeTo.R
import cylezo.CreditCardRequestStep1ViewModel
import app.viewmodels.SwitchingProvider as DependentProvider
import app.di.factory.SecondarySwitchProvider as ModuleDependentProvider
import app.di.factory.SwitchProvider as ModuleProvider
import app.forms.FieldError
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.observeNonNull
import app.transfers.data.ViewModelFactory as SingleDependencyProvider
import app.creditcard.step1.CreditCardStep1Holder as CreditCardRequestStep1Module
import app.modules.ApiProvider as UserComponentProvider
import app.util3.AppUtils
import viewmodels.ModuleBoundProvider

class CreditCardRequestStep1Fragment : Fragment() {

    lateinit var viewModel: CreditCardRequestStep1ViewModel

    internal var binding: CreditCardRequestStep1Binding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Builds the screen's dependency graph and obtains the view model through it
        val userComponent = fragmentUserComponent()
        val module = CreditCardRequestStep1Module(this)
        val componentProvider = UserComponentProvider(userComponent)
        val moduleProvider = ModuleProvider(module, componentProvider, 15)
        val singleDependencyProvider = SingleDependencyProvider(moduleProvider, 7)
        val moduleDependentProvider = ModuleDependentProvider(module, singleDependencyProvider, 10)
        val dependentProvider = DependentProvider(moduleDependentProvider, 10)
        val moduleBoundProvider = ModuleBoundProvider(module, dependentProvider, 15)
        val argumentSupplier = ArgumentSupplier(7, module)
        val combinedProvider = CombinedProvider(moduleBoundProvider, argumentSupplier, 2)
        // DoubleCheck caches the first result of combinedProvider, so the chain builds the view
        // model only once per factory.
        val factory = DaggerViewModelFactory(DoubleCheck.provider(combinedProvider))
        val fragment = module.fragment
        // The provider is scoped to the fragment the module holds. An instance already stored
        // there is returned as it is, and the factory runs only when none exists.
        val viewModelImpl = ViewModelProvider(fragment, factory).get(CreditCardRequestStep1ViewModelImpl::class.java)
        fragment.lifecycle.addObserver(viewModelImpl)
        // viewModel must be set before the observe call below and before onCreateView, because
        // both read it.
        viewModel = viewModelImpl
        super.onCreate(savedInstanceState)
        observeNonNull(viewModel.options, FragmentEventHandler(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = CreditCardRequestStep1Binding.inflate(inflater, container, false)
        this.binding = binding
        // Tying the bindings to the view's lifecycle stops their LiveData updates when the view is
        // destroyed, even though the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        // ViewBindings reads viewModel in its initializers, so it can only be built after
        // onCreate.
        binding.listener = ViewBindings()
        return binding.root
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so the binding is dropped to release the view
        // hierarchy.
        binding = null
        super.onDestroyView()
    }

    private fun mapFieldError(error: FieldError): String =
        AppUtils.getFieldErrorMessage(requireContext(), error)

    private fun mapDateFieldError(error: FieldError): String =
        AppUtils.getDateErrorMessage(requireContext(), error)

    inner class ViewBindings {
        @JvmField val fragment = this@CreditCardRequestStep1Fragment
        // True only while the state holds Loading. The value is seeded from the current state so
        // the layout is right before the first change, and a null state gives false.
        @JvmField val padVisible: MediatorLiveData<Boolean> = viewModel.state.let { state ->
            MediatorLiveData<Boolean>().apply {
                if (state != null) {
                    addSource(state) { value = it is CreditCardRequestStep1ViewState.Loading }
                }
                value = state?.value is CreditCardRequestStep1ViewState.Loading
            }
        }
        // The mappers call requireContext(), so errors can only be turned into text while the
        // fragment is attached.
        @JvmField val patronymicField = viewModel.hint.withErrorMapper(this@CreditCardRequestStep1Fragment::mapFieldError)
        @JvmField val nameField = viewModel.name.withErrorMapper(this@CreditCardRequestStep1Fragment::mapFieldError)
        @JvmField val surnameField = viewModel.label.withErrorMapper(this@CreditCardRequestStep1Fragment::mapFieldError)
        // This field and commentField map errors with the date message, unlike the other fields.
        @JvmField val birthDateField = viewModel.errorDialog.withErrorMapper(this@CreditCardRequestStep1Fragment::mapDateFieldError)
        @JvmField val phoneField = viewModel.fieldState.withErrorMapper(this@CreditCardRequestStep1Fragment::mapFieldError)
        @JvmField val passportField = viewModel.address.withErrorMapper(this@CreditCardRequestStep1Fragment::mapFieldError)
        @JvmField val commentField = viewModel.navigation?.withErrorMapper(this@CreditCardRequestStep1Fragment::mapDateFieldError)
        @JvmField val emailField = viewModel.datePicker.withErrorMapper(this@CreditCardRequestStep1Fragment::mapFieldError)
        @JvmField val addressField = viewModel.dialogEvents.withErrorMapper(this@CreditCardRequestStep1Fragment::mapFieldError)

        // Mirrors loading as it is. If loading is null, no source is added and the value stays
        // null.
        @JvmField val submitProgress: MediatorLiveData<Boolean> = viewModel.loading.let { loading ->
            MediatorLiveData<Boolean>().apply {
                if (loading != null) {
                    addSource(loading) { value = it }
                }
                value = loading?.value
            }
        }
    }

    companion object {
        /** The result code the error dialog's listener reads before it leaves the flow (app.dialogs.DialogActionListener). */
        const val DEFAULT_INT = 0
    }
}
